/*
 * Exposes an object's XmlBackedInstance together with the entity IType it maps to; the begin$
 * field forces Bootstrap.init() when the interface is initialized.
 */
package gw.webservice.contactapi.abcontactapihelpers.core;

import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import manifold.internal.runtime.Bootstrap;

public interface HasXmlBackedInstance extends IGosuClassObject {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  XmlBackedInstance getXmlBackedInstance();

  IType getEntityType();
}
