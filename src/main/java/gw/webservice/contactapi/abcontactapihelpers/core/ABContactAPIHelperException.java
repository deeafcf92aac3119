/*
 * Unchecked exception for failures in the contact API helpers, optionally carrying a cause; it
 * reports its Gosu runtime type through getIntrinsicType.
 */
package gw.webservice.contactapi.abcontactapihelpers.core;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class ABContactAPIHelperException extends RuntimeException implements IGosuClassObject {
  static {
    // Runs the runtime bootstrap once, when the class is initialized.
    Bootstrap.init();
  }

  public ABContactAPIHelperException(String msg) {
    super(msg);
  }

  public ABContactAPIHelperException(String msg, Throwable theCause) {
    super(msg, theCause);
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
