/*
 * Supplies AddressBookUIDTuple instances through a single newInstance method.
 */
package gw.webservice.contactapi;

public interface AddressBookUIDTupleFactory
{

  public abstract AddressBookUIDTuple newInstance();
}
