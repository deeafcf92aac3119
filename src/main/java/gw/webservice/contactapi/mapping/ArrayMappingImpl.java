/*
 * Maps an array property of entity E, whose elements are entities T, between a bean and its XML
 * form, in an allowed direction and under an AB name. Constructors store the resolvers and the
 * property, and the with-methods build new mappings from those values. populateXml and
 * populateBean first check the direction through BaseMapping.checkDirection, then hand the
 * resolver for T, the property, the AB name and the callback to the populator.
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IProcedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;

import manifold.internal.runtime.Bootstrap;

public class ArrayMappingImpl<E extends KeyableBean, T extends KeyableBean> extends BaseMapping<E> implements ArrayMapping<E, T>, IGosuClassObject {
  LazyTypeResolver resolverE;
  LazyTypeResolver resolverT;

  static {
    Bootstrap.init();
  }

  // Defaults to both directions and the property's own name as the AB name
  public ArrayMappingImpl( LazyTypeResolver resolverE, LazyTypeResolver resolverT, PropertyReference<E,Object> propertyRef ) {
    // The AB name is the property's own name, or null when the reference or its property info is
    // null; a property named Addresses maps under AB name Addresses.
    this( resolverE, resolverT, propertyRef, MappingDirection.BOTH,
        propertyRef == null || propertyRef.getPropertyInfo() == null ? null : propertyRef.getPropertyInfo().getName() );
  }

  public ArrayMappingImpl( PropertyReference<E,Object> propertyRef ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef );
  }

  protected ArrayMappingImpl( LazyTypeResolver resolverE, LazyTypeResolver resolverT, PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    // BaseMapping gets a wrapper that resolves E only when asked, while this class keeps its own
    // resolverE field, which hides the base class field of the same name.
    super( new LazyTypeResolver( () -> resolverE.get() ), propertyRef, direction, ABName );
    this.resolverE = resolverE;
    this.resolverT = resolverT;

    // Same reference as BaseMapping's property, also returned by the array-specific getter.
    this._arrayProperty = propertyRef;
  }

  protected ArrayMappingImpl( PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef, direction, ABName );
  }
  PropertyReference<E,Object> _arrayProperty;

  @Override
  public PropertyReference<E,Object> getArrayProperty() {
    return (( this._arrayProperty ));
  }

  public ArrayMappingImpl<E, T>  withMappingDirection(MappingDirection md) {
    // Returns a new mapping with the other values copied; this instance is not changed.
    return new ArrayMappingImpl<E, T>(this.resolverE, this.resolverT, this._arrayProperty, md, this.getABName() );
  }

  public ArrayMappingImpl<E, T>  withABName(String ABName) {
    return new ArrayMappingImpl<E, T>(this.resolverE, this.resolverT, this._arrayProperty, this.getDirection(), ABName );
  }

  @Override
  public void populateXml( XmlPopulator<E> xp, IProcedure1<XmlPopulator<T>> b ) {
    // Throws if this mapping is restricted to TO_BEAN.
    checkDirection( MappingDirection.TO_XML );
    xp.populateXmlArrayWithAbName(this.resolverT, (this.getProperty()), (this.getABName()), b );
  }
  @Override
  public void populateBean( BeanPopulator<E> bp, IProcedure1<BeanPopulator<T>> b ) {
    checkDirection( MappingDirection.TO_BEAN );
    bp.populateBeanArrayWithAbName(this.resolverT, (this.getProperty()), (this.getABName()), b );
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(( this )).getParameterizedType( this.resolverE.get(), this.resolverT.get() );
  }

}
