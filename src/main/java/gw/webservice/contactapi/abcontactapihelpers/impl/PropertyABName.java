/*
 * Pairs a scalar property reference with an AB name and two lazy resolvers whose types
 * parameterize the Gosu type returned by getIntrinsicType. The constructors chain to the
 * four-argument form. Leaving out the name copies the property's own name, and leaving out the
 * resolvers uses Object for both type arguments.
 */
package gw.webservice.contactapi.abcontactapihelpers.impl;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

class PropertyABName<E, PI> implements IGosuClassObject {
  PropertyReference<E, PI> _property;
  String _abName;
  LazyTypeResolver entityTypeResolver;
  LazyTypeResolver itemTypeResolver;

  static {
    Bootstrap.init();
  }

  public PropertyABName(LazyTypeResolver _entityTypeResolver, LazyTypeResolver _itemTypeResolver, PropertyReference<E, PI> prop, String abName) {
    this.entityTypeResolver = _entityTypeResolver;
    this.itemTypeResolver = _itemTypeResolver;
    _property = prop;
    _abName = abName;
  }

  public PropertyABName(PropertyReference<E, PI> prop, String abName) {
    this(ClassLazyTypeResolver.Object, ClassLazyTypeResolver.Object, prop, abName);
  }

  public PropertyABName(LazyTypeResolver _entityTypeResolver, LazyTypeResolver _itemTypeResolver, PropertyReference<E, PI> prop) {
    // A null reference, or one without property info, gives a null AB name rather than an
    // exception.
    this(_entityTypeResolver, _itemTypeResolver, prop, propertyNameOf(prop));
  }

  public PropertyABName(PropertyReference<E, PI> prop) {
    this(ClassLazyTypeResolver.Object, ClassLazyTypeResolver.Object, prop);
  }

  // Name of the referenced property, or null when the reference or its info is missing.
  private static String propertyNameOf(PropertyReference<?, ?> prop) {
    IPropertyInfo info = prop == null ? null : prop.getPropertyInfo();
    return info == null ? null : info.getName();
  }

  public PropertyReference<E, PI> getProperty() {
    return _property;
  }

  public void setProperty(PropertyReference<E, PI> prop) {
    _property = prop;
  }

  public String getABName() {
    return _abName;
  }

  public void setABName(String s) {
    _abName = s;
  }

  public String getPropertyName() {
    // Derived from the current reference on each call; setProperty does not update _abName, so the
    // two names can diverge.
    return propertyNameOf(_property);
  }

  @Override
  public IType getIntrinsicType() {
    IType type = GosuRuntimeMethods.getType(this);
    IType[] types = new IType[2];
    types[0] = (IType) entityTypeResolver.get();
    types[1] = (IType) itemTypeResolver.get();
    // Builds the parameterized type from this object's runtime Gosu type, with the entity type
    // first and the item type second.
    return type.getParameterizedType(types);
  }
}
