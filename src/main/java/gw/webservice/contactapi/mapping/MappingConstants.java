/*
 * Defines string constants for link, external and public identifier names and for the Add and
 * Remove markers, on a Gosu class object that reports its runtime type.
 */
package gw.webservice.contactapi.mapping;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class MappingConstants implements IGosuClassObject {
  //~ Static fields/initializers -------------------------------------------------------------------------------------------------------------------------------------------------
  static {
    // Initializes the runtime when this class is initialized.
    Bootstrap.init();
  }

  public static final String LINK_ID = "LinkID";
  public static final String EXTERNAL_PUBLIC_ID = "External_PublicID";
  public static final String EXTERNAL_UNIQUE_ID = "External_UniqueID";
  public static final String EXTERNAL_UPDATE_APP = "External_UpdateApp";
  public static final String EXTERNAL_UPDATE_USER = "External_UpdateUser";
  public static final String PUBLIC_ID = "PublicID";
  public static final String ADDRESSBOOK_UID = "AddressBookUID";
  public static final String ADD = "Add";
  public static final String REMOVE = "Remove";

  /**
   * Package-private, so instances can be created only from within this package.
   */
  MappingConstants() {}

  @Override
  public IType getIntrinsicType() {
    // Resolves the type from the instance at runtime rather than returning a fixed type.
    return GosuRuntimeMethods.getType(this);
  }
}
