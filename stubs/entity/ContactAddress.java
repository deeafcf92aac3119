// Stand-in for the application server's ContactAddress entity: joins a contact to an address.
package entity;

public class ContactAddress extends KeyableBean {
  private Address address;

  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }
}
