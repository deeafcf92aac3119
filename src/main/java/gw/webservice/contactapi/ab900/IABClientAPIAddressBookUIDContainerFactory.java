/*
 * Declares a factory whose newInstance() returns a fresh IABClientAPIAddressBookUIDContainer;
 * initializing the interface runs Bootstrap.init() through begin$.
 */
package gw.webservice.contactapi.ab900;

import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public interface IABClientAPIAddressBookUIDContainerFactory extends IGosuClassObject {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  IABClientAPIAddressBookUIDContainer newInstance();
}
