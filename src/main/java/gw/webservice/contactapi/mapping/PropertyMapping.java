/*
 * Declares a mapping that ties a property of a keyable bean type E to a direction and an address
 * book name.
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public interface PropertyMapping<E extends KeyableBean> extends IGosuClassObject {
  // Forces runtime bootstrap when the interface is initialized
  boolean begin$ = begin$();

  PropertyReference<E, Object> getProperty();
  MappingDirection getDirection();
  String getABName();
  /**
   * Always returns true after bootstrapping, so the begin$ field has a value to hold.
   */
  static boolean begin$() {
    Bootstrap.init();
    return true;
  }
}
