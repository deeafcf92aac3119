/*
 * Declares the operations a client exposes for address book contacts: merging two contacts,
 * updating one from an XmlBackedInstance, checking whether one can be deleted, and removing one,
 * most of them taking a trackingID.
 */
package gw.webservice.contactapi;

import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import manifold.internal.runtime.Bootstrap;

@gw.lang.Deprecated(value = "Since 8.0.0.  Please use the ab800 package.", version = "")
public interface ABClientAPI extends IGosuClassObject
{
  /**
   * Initializing this constant runs Bootstrap.init when the interface is initialized.
   */
  public static final boolean begin$ = begin$();

  public static boolean begin$() {
      Bootstrap.init();
      return true;
  }

  public abstract void mergeContacts(String firstPublicID, String firstVersion, String trackingID);

  public abstract void updateContact(XmlBackedInstance contactXmlBackedInstance, String trackingID);

  public abstract boolean isContactDeletable(String publicID);

  public abstract void removeContact(String publicID, String trackingID);
}
