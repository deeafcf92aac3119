/*
 * Holds no state of its own; it reports its Gosu type, and Bootstrap.init runs once when the class
 * loads, before any instance exists.
 */
package gw.webservice.contactapi;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

/**
 * The address book UIDs that a container hands to updateAddressBookUIDTuples; made through an
 * AddressBookUIDTupleFactory.
 */
public class AddressBookUIDTuple implements IGosuClassObject
{

  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }

  static
  {
    Bootstrap.init();
  }
}
