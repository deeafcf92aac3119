/*
 * Declares a context that reports the entity type name of a pending change; initializing the
 * interface runs Bootstrap.init() through begin$.
 */
package gw.webservice.contactapi.ab900;

import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public interface IABClientAPIPendingChangeContext extends IGosuClassObject {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  String getChangeEntityTypeName();
}
