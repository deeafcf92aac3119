// Stand-in for the application server's Contact entity.
package entity;

import com.guidewire.pl.domain.contact.XmlElementByteContainer;

public class Contact extends KeyableBean {
  private String name;
  private Address primaryAddress;
  private ContactAddress[] contactAddresses = new ContactAddress[0];
  private XmlElementByteContainer originalValuesXML;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Address getPrimaryAddress() {
    return primaryAddress;
  }

  public void setPrimaryAddress(Address primaryAddress) {
    this.primaryAddress = primaryAddress;
  }

  public ContactAddress[] getContactAddresses() {
    return contactAddresses;
  }

  public void setContactAddresses(ContactAddress[] contactAddresses) {
    this.contactAddresses = contactAddresses;
  }

  public XmlElementByteContainer getOriginalValuesXML() {
    return originalValuesXML;
  }

  public void setOriginalValuesXML(XmlElementByteContainer originalValuesXML) {
    this.originalValuesXML = originalValuesXML;
  }
}
