/*
 * Maps a single property of entity E between a bean and its XML form under an AB name and an
 * allowed direction. Constructors fill BaseMapping's state, the with-methods return altered
 * copies, and the populate methods check direction before passing the property and AB name to the
 * populator with an Object type resolver.
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;

import manifold.internal.runtime.Bootstrap;

public class FieldMappingImpl<E extends KeyableBean> extends BaseMapping<E> implements FieldMapping<E>, IGosuClassObject {
  LazyTypeResolver resolverE;

  static {
    Bootstrap.init();
  }

  // Defaults to both directions and the property's own name as the AB name
  public FieldMappingImpl( LazyTypeResolver resolverE, PropertyReference<E,Object> propertyRef ) {
    // The AB name defaults to the property's own name, or null when the reference or its info is
    // null.
    this( resolverE, propertyRef, MappingDirection.BOTH,
        propertyRef == null || propertyRef.getPropertyInfo() == null ? null : propertyRef.getPropertyInfo().getName() );
  }

  public FieldMappingImpl( PropertyReference<E,Object> propertyRef ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef );
  }
  protected FieldMappingImpl( LazyTypeResolver resolverE, PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    // The base class receives a deferred wrapper around resolverE; this class keeps the original
    // in a field that hides BaseMapping's resolverE.
    super( new LazyTypeResolver( () -> resolverE.get() ), propertyRef, direction, ABName );
    this.resolverE = resolverE;
  }

  protected FieldMappingImpl( PropertyReference<E,Object> propertyRef, MappingDirection direction, String ABName ) {
    this( new LazyTypeResolver( () -> TypeSystem.getByFullName( "entity.KeyableBean", "_default_" ) ), propertyRef, direction, ABName );
  }

  public FieldMappingImpl<E>  withMappingDirection(MappingDirection md) {
    // Copies the property and AB name into a new mapping; this one stays unchanged.
    return new FieldMappingImpl<E>(this.resolverE, (this.getProperty()), md, (this.getABName()) );
  }

  public FieldMappingImpl<E>  withABName(String ABName) {
    return new FieldMappingImpl<E>(this.resolverE, (this.getProperty()), (this.getDirection()), ABName );
  }

  @Override
  public void populateXml( XmlPopulator<E> xp ) {
    checkDirection( MappingDirection.TO_XML );
    // The value type is passed as ClassLazyTypeResolver.Object rather than an entity resolver, and
    // no nested callback is involved.
    xp.populateXmlFieldWithAbName(ClassLazyTypeResolver.Object, (this.getProperty()), (this.getABName()) );
  }
  @Override
  public void populateBean( BeanPopulator<E> bp ) {
    // Throws when this mapping is restricted to TO_XML.
    checkDirection( MappingDirection.TO_BEAN );
    bp.populateBeanFieldWithAbName(ClassLazyTypeResolver.Object, (this.getProperty()), (this.getABName()) );
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(( this )).getParameterizedType( this.resolverE.get() );
  }

}
