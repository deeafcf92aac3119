/*
 * Pairs a reference to an array property with an AB name, plus two lazy type resolvers that supply
 * the entity and item type arguments reported by getIntrinsicType. The constructors chain toward
 * the four-argument one. Leaving out the name copies the property's own name. Leaving out the
 * resolvers uses Object for the entity type and KeyableBean for the item type. Setters replace the
 * reference or the name independently.
 */
package gw.webservice.contactapi.abcontactapihelpers.impl;

import entity.KeyableBean;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

class ArrayPropertyABName<E, PI extends KeyableBean> implements IGosuClassObject {

  PropertyReference<E, Object> _property;
  String _abName;
  LazyTypeResolver entityTypeResolver;
  LazyTypeResolver itemTypeResolver;

  static {
    Bootstrap.init();
  }

  public ArrayPropertyABName(LazyTypeResolver _entityTypeResolver,
      LazyTypeResolver _itemTypeResolver,
      PropertyReference<E, Object> prop,
      String abName) {
    this.entityTypeResolver = _entityTypeResolver;
    this.itemTypeResolver = _itemTypeResolver;
    _property = prop;
    _abName = abName;
  }

  public ArrayPropertyABName(LazyTypeResolver _entityTypeResolver,
      LazyTypeResolver _itemTypeResolver,
      PropertyReference<E, Object> prop) {
    // With no name given, the AB name is the property's own name: a reference to Addresses yields
    // Addresses, and a null reference or one without property info yields null.
    this(_entityTypeResolver, _itemTypeResolver, prop, propertyNameOf(prop));
  }

  public ArrayPropertyABName(PropertyReference<E, Object> prop,
      String abName) {
    this(ClassLazyTypeResolver.Object, new LazyTypeResolver(ArrayPropertyABName::keyableBeanType), prop, abName);
  }

  public ArrayPropertyABName(PropertyReference<E, Object> prop) {
    this(ClassLazyTypeResolver.Object, new LazyTypeResolver(ArrayPropertyABName::keyableBeanType), prop);
  }

  // Default item type when none is given.
  private static IType keyableBeanType() {
    return TypeSystem.getByFullName("entity.KeyableBean", "_default_");
  }

  // Name of the referenced property, or null when the reference or its info is missing.
  private static String propertyNameOf(PropertyReference<?, ?> prop) {
    IPropertyInfo info = prop == null ? null : prop.getPropertyInfo();
    return info == null ? null : info.getName();
  }

  public PropertyReference<E, Object> getProperty() {
    return _property;
  }

  public void setProperty(PropertyReference<E, Object> prop) {
    _property = prop;
  }

  public String getABName() {
    return _abName;
  }

  public void setABName(String s) {
    _abName = s;
  }

  public String getPropertyName() {
    // Read from the current reference on each call, so after setProperty this can differ from
    // getABName, which setProperty leaves unchanged.
    return propertyNameOf(_property);
  }

  @Override
  public IType getIntrinsicType() {
    IType type = GosuRuntimeMethods.getType(this);
    IType[] types = new IType[2];
    // The resolvers are only evaluated here; a result that is not an IType fails the cast with
    // ClassCastException.
    types[0] = (IType) entityTypeResolver.get();
    types[1] = (IType) itemTypeResolver.get();
    return type.getParameterizedType(types);
  }

}
