/*
 * Marks an object that carries a KeyableBean, returned by getBean; the begin$ initializer runs
 * Bootstrap.init() when the interface is initialized.
 */
package gw.webservice.contactapi.abcontactapihelpers.core;

import entity.KeyableBean;

import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public interface HasBean<E extends KeyableBean> extends IGosuClassObject {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  KeyableBean getBean();
}
