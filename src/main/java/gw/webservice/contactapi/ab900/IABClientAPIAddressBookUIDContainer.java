/*
 * Declares an object that carries a contact's ABUID, which can be read and set, and that can be
 * updated from a list of AddressBookUIDTuple values; initializing the interface runs
 * Bootstrap.init() through begin$.
 */
package gw.webservice.contactapi.ab900;

import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.AddressBookUIDTuple;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

public interface IABClientAPIAddressBookUIDContainer extends IGosuClassObject {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  String getContactABUID();

  void setContactABUID(String value);

  void updateAddressBookUIDTuples(List<AddressBookUIDTuple> abUIDTuples);
}
