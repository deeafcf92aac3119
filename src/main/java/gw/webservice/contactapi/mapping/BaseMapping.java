/*
 * Holds the state common to every mapping: the property reference, the allowed direction, the AB
 * name and a lazy resolver for E. Subclasses call checkDirection before populating, and toString
 * builds the text used in its error message.
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.config.CommonServices;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.EvaluationException;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public abstract class BaseMapping<E extends KeyableBean> implements PropertyMapping<E>, IGosuClassObject {
  final LazyTypeResolver resolverE;

  static {
    Bootstrap.init();
  }

  protected BaseMapping( PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    // Without an explicit resolver, E resolves lazily to entity.KeyableBean in the _default_
    // module.
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef, direction, ABName );
  }
  protected BaseMapping( LazyTypeResolver resolverE, PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    this.resolverE = resolverE;
    _property = propertyRef;
    _direction = direction;
    _abName = ABName;
  }
  MappingDirection _direction;
  String _abName;
  PropertyReference<E,Object> _property;

  @Override
  public MappingDirection getDirection() {
    return (( this._direction ));
  }

  @Override
  public String getABName() {
    return (( this._abName ));
  }

  @Override
  public PropertyReference<E,Object> getProperty() {
    return (( this._property ));
  }

  // Rejects use in the direction opposite to the one this mapping is restricted to
  protected void checkDirection( MappingDirection direction ) {
    // Maps TO_XML to TO_BEAN and TO_BEAN to TO_XML; any other argument, such as BOTH or null,
    // yields null and is rejected below.
    var opposite = (direction == MappingDirection.TO_XML) ? MappingDirection.TO_BEAN : ((direction == MappingDirection.TO_BEAN) ? MappingDirection.TO_XML : null);
    if( opposite == null ) {
      throw new EvaluationException( "Unexpected direction: " + (direction == null ? null : CommonServices.getCoercionManager().makeStringFrom( direction )) );
    }
    // A mapping fails only when its own direction is the opposite one: a TO_XML mapping checked
    // for TO_BEAN throws, while a BOTH mapping passes either check.
    if (this.getDirection() == opposite) {
      throw new EvaluationException( "This mapping " + toString() + " can\'t be used for the " + CommonServices.getCoercionManager().makeStringFrom( direction ) + " MappingDirection" );
    }
  }

  @Override
  public String toString() {
    PropertyReference<E,Object> property = getProperty();
    IPropertyInfo info = property == null ? null : property.getPropertyInfo();
    MappingDirection direction = getDirection();
    // A null property info, direction or AB name each prints as null, so the string can be built
    // for a partly filled mapping.
    return "[Property: " + (info == null ? null : info.getName()) + ", Direction: " + (direction == null ? null : CommonServices.getCoercionManager().makeStringFrom( direction )) + ", ABName: " + getABName() + "]";
  }

  @Override
  public IType getIntrinsicType() {
    // Resolves E on each call and parameterizes this object's runtime type with it.
    return GosuRuntimeMethods.getType(( this )).getParameterizedType( this.resolverE.get() );
  }

}
