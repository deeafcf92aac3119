/*
 * Enumerates the directions a field mapping may run in and reports its Gosu intrinsic type through
 * the runtime; the static block runs Bootstrap.init when the enum class initializes.
 */
package gw.webservice.contactapi.mapping;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * The directions a mapping may be used in: from bean to XML, from XML to bean, or both.
 */
public enum MappingDirection implements IGosuClassObject {
  TO_XML,
  TO_BEAN,
  BOTH;

  static {
    Bootstrap.init();
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
