/*
 * Declares a link mapping that also exposes its foreign-key property, typed from E to T;
 * initializing the interface runs Bootstrap.init().
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.lang.reflect.features.PropertyReference;

import manifold.internal.runtime.Bootstrap;

public interface FkMapping<E extends KeyableBean, T extends KeyableBean> extends LinkMapping<E, T> {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  PropertyReference<E, T> getFkProperty();
}
