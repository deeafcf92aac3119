/*
 * Maps a foreign-key property leading from entity E to a single entity T between a bean and its
 * XML form. The typed reference is kept in _fkProperty and, cast to a raw type, in BaseMapping's
 * property field, so both refer to the same object. The populate methods check direction, then
 * hand the resolver for T, the property, the AB name and the callback b to the populator's
 * foreign-key methods.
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

public class FkMappingImpl<E extends KeyableBean, T extends KeyableBean> extends BaseMapping<E> implements FkMapping<E, T>, IGosuClassObject {
  LazyTypeResolver resolverE;
  LazyTypeResolver resolverT;

  static {
    Bootstrap.init();
  }

  // Defaults to both directions and the property's own name as the AB name
  public FkMappingImpl( LazyTypeResolver resolverE, LazyTypeResolver resolverT, PropertyReference<E,T> propertyRef ) {
    // The AB name is the property's own name, or null if the reference or its property info is
    // null.
    this( resolverE, resolverT, propertyRef, MappingDirection.BOTH,
        propertyRef == null || propertyRef.getPropertyInfo() == null ? null : propertyRef.getPropertyInfo().getName() );
  }

  public FkMappingImpl( PropertyReference<E,T> propertyRef ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef );
  }
  protected FkMappingImpl( LazyTypeResolver resolverE, LazyTypeResolver resolverT, PropertyReference<E,T> propertyRef, MappingDirection direction, String ABName ) {
    // The raw cast lets a reference typed to T fit BaseMapping's Object-valued property field; E
    // is resolved only when the wrapper is asked.
    super( new LazyTypeResolver( () -> resolverE.get() ), (PropertyReference) propertyRef, direction, ABName );
    this.resolverE = resolverE;
    this.resolverT = resolverT;

    this._fkProperty = propertyRef;
  }

  protected FkMappingImpl( PropertyReference<E,T> propertyRef, MappingDirection direction, String ABName ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef, direction, ABName );
  }
  PropertyReference<E,T> _fkProperty;

  @Override
  public PropertyReference<E, T> getFkProperty() {
    return (( this._fkProperty ));
  }

  public FkMappingImpl<E, T>  withMappingDirection(MappingDirection md) {
    // Rebuilds from getFkProperty, which holds the same reference BaseMapping stores.
    return new FkMappingImpl<E, T>(this.resolverE, this.resolverT, (this.getFkProperty()), md, (this.getABName()) );
  }

  public FkMappingImpl<E, T>  withABName(String ABName) {
    return new FkMappingImpl<E, T>(this.resolverE, this.resolverT, (this.getFkProperty()), (this.getDirection()), ABName );
  }

  @Override
  public void populateXml( XmlPopulator<E> xp, IProcedure1<XmlPopulator<T>> b ) {
    checkDirection( MappingDirection.TO_XML );
    // The stored reference is cast to a raw type again before it is handed on with resolverT and
    // b.
    xp.populateXmlFkWithAbName(this.resolverT, (PropertyReference) (this.getProperty()), (this.getABName()), b );
  }
  @Override
  public void populateBean( BeanPopulator<E> bp, IProcedure1<BeanPopulator<T>> b ) {
    // Throws if this mapping is restricted to TO_XML.
    checkDirection( MappingDirection.TO_BEAN );
    bp.populateBeanFkWithAbName(this.resolverT, (PropertyReference) (this.getProperty()), (this.getABName()), b );
  }

  @Override
  public IType getIntrinsicType() {
    // Resolves both E and T on each call to parameterize this object's runtime type.
    return GosuRuntimeMethods.getType(( this )).getParameterizedType( this.resolverE.get(), this.resolverT.get() );
  }

}
