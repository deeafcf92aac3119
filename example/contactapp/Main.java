/*
 * Builds a sample Contact, maps it to a bean-model tree and back through the shared mapping
 * constants, and prints each stage. It then sets a transaction id on a WsdlConfig and prints the
 * request SOAP headers. toXml and toBean walk the same mappings with the same nesting, so every
 * element one writes is one the other reads. Each type resolver is created lazily, but the mapping
 * constants call get() on it while Main is initializing.
 */
package contactapp;

import entity.Address;
import entity.Contact;
import entity.ContactAddress;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.webservice.contactapi.ContactAPIUtil;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement;
import gw.webservice.contactapi.NameMapper;
import gw.webservice.contactapi.abcontactapihelpers.app.AppFactory;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.mapping.ArrayMappingImpl;
import gw.webservice.contactapi.mapping.FieldMappingImpl;
import gw.webservice.contactapi.mapping.FkMappingImpl;
import gw.xml.XmlElement;
import gw.xml.ws.WsdlConfig;

/**
 * Plays the application: maps a Contact to the bean-model XML and back through the library's
 * mappings, then puts a transaction id on a request's SOAP headers.
 */
public class Main {
  static final LazyTypeResolver CONTACT = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.Contact", "_default_"));
  static final LazyTypeResolver CONTACT_ADDRESS = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.ContactAddress", "_default_"));
  static final LazyTypeResolver ADDRESS = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.Address", "_default_"));

  /**
   * These constants must stay declared after the resolvers. They call CONTACT.get() and the other
   * resolvers during static initialization, and a resolver field declared later would still be
   * null at that point.
   */
  static final FieldMappingImpl<Contact> NAME = new FieldMappingImpl<>(CONTACT, new PropertyReference<>(CONTACT.get(), "Name"));
  static final FieldMappingImpl<Address> CITY = new FieldMappingImpl<>(ADDRESS, new PropertyReference<>(ADDRESS.get(), "City"));
  /**
   * Fk and array mappings also carry the child type's resolver, so the lambda given to them
   * receives a populator for that child type.
   */
  static final FkMappingImpl<Contact, Address> PRIMARY_ADDRESS =
      new FkMappingImpl<>(CONTACT, ADDRESS, new PropertyReference<>(CONTACT.get(), "PrimaryAddress"));
  static final FkMappingImpl<ContactAddress, Address> ADDRESS_OF =
      new FkMappingImpl<>(CONTACT_ADDRESS, ADDRESS, new PropertyReference<>(CONTACT_ADDRESS.get(), "Address"));
  static final ArrayMappingImpl<Contact, ContactAddress> CONTACT_ADDRESSES =
      new ArrayMappingImpl<>(CONTACT, CONTACT_ADDRESS, new PropertyReference<>(CONTACT.get(), "ContactAddresses"));

  public static AppFactory newFactory() {
    // One NameMapper instance goes to both the factory and the mapper, so both spell entity names
    // the same way; with prefix AB, Contact is sent as ABContact.
    NameMapper nameMapper = new PrefixNameMapper("AB");
    return new AppFactory(nameMapper, new ContactMapper(nameMapper));
  }

  public static XmlBackedInstance toXml(AppFactory factory, Contact contact) {
    XmlPopulator<Contact> xp = factory.getXmlPopulator(CONTACT, contact);
    // The order of these calls sets the order of the elements in the tree: the Name field, then
    // the primary-address fk, then the addresses array. CITY is written inside each nested address
    // subtree.
    NAME.populateXml(xp);
    PRIMARY_ADDRESS.populateXml(xp, ap -> CITY.populateXml(ap));
    CONTACT_ADDRESSES.populateXml(xp, cap -> ADDRESS_OF.populateXml(cap, ap -> CITY.populateXml(ap)));
    return xp.getXmlBackedInstance();
  }

  public static Contact toBean(AppFactory factory, XmlBackedInstance xml) {
    // The Contact is filled in place. Any property whose element is absent from the tree keeps its
    // default.
    Contact contact = new Contact();
    BeanPopulator<Contact> bp = factory.getBeanPopulator(CONTACT, contact, xml);
    NAME.populateBean(bp);
    PRIMARY_ADDRESS.populateBean(bp, ap -> CITY.populateBean(ap));
    CONTACT_ADDRESSES.populateBean(bp, cap -> ADDRESS_OF.populateBean(cap, ap -> CITY.populateBean(ap)));
    return contact;
  }

  public static Contact sampleContact() {
    Contact contact = new Contact();
    contact.setPublicID("ab:1001");
    contact.setName("Ada Lovelace");
    contact.setPrimaryAddress(address("London"));
    // Two secondary addresses make the array path run with more than one entry, in a known order.
    contact.setContactAddresses(new ContactAddress[] {contactAddress("Paris"), contactAddress("Turin")});
    return contact;
  }

  private static Address address(String city) {
    Address address = new Address();
    address.setCity(city);
    return address;
  }

  private static ContactAddress contactAddress(String city) {
    ContactAddress contactAddress = new ContactAddress();
    contactAddress.setAddress(address(city));
    return contactAddress;
  }

  public static void main(String[] args) {
    AppFactory factory = newFactory();
    XmlBackedInstance xml = toXml(factory, sampleContact());
    System.out.println("Contact -> XML, entityType " + xml.getEntityType());
    for (XmlBackedInstance_Field field : xml.getField()) {
      System.out.println("  field " + field.getName() + " = " + field.getValue() + " (" + field.getType() + ")");
    }
    System.out.println("  primary address: City = "
        + GWXmlBackedInstanceCoreEnhancement.fieldValue(GWXmlBackedInstanceCoreEnhancement.getPrimaryAddress(xml), "City"));
    for (int i = 0; i < GWXmlBackedInstanceCoreEnhancement.getNumberOfSecondaryAddresses(xml); i++) {
      System.out.println("  secondary address " + i + ": City = "
          + GWXmlBackedInstanceCoreEnhancement.fieldValue(GWXmlBackedInstanceCoreEnhancement.secondaryAddress(xml, i), "City"));
    }

    Contact contact = toBean(factory, xml);
    System.out.println("XML -> new Contact");
    System.out.println("  Name = " + contact.getName());
    // getPrimaryAddress() is dereferenced directly. It is non-null here only because sampleContact
    // set a primary address and toXml wrote it.
    System.out.println("  PrimaryAddress.City = " + contact.getPrimaryAddress().getCity());
    for (ContactAddress contactAddress : contact.getContactAddresses()) {
      System.out.println("  ContactAddresses: Address.City = " + contactAddress.getAddress().getCity());
    }

    WsdlConfig config = new WsdlConfig();
    ContactAPIUtil.setTransactionId(config, "tx-2026-0001");
    // Lists whatever request SOAP headers the config holds once setTransactionId has run.
    for (XmlElement header : config.getRequestSoapHeaders()) {
      System.out.println("SOAP request header " + header.get$QName() + " = " + header.get$Text());
    }
  }
}
