/*
 * Exercises the contact mapping through the factory from Main. A sample contact goes to an
 * XmlBackedInstance and back, a mapping is renamed or limited to one direction, and the address
 * and related-contact populators are called directly. The only shared state is the factory, and
 * JUnit creates it anew for each test method.
 */
package contactapp;

import static gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement.fieldByName;
import static gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement.fieldValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import entity.Address;
import entity.Contact;
import entity.ContactAddress;

import gw.lang.parser.EvaluationException;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancementTest;
import gw.webservice.contactapi.abcontactapihelpers.app.AppFactory;
import gw.webservice.contactapi.abcontactapihelpers.core.ABContactAPIHelperException;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.mapping.FieldMappingImpl;
import gw.webservice.contactapi.mapping.MappingDirection;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContactMappingTest {
  final AppFactory factory = Main.newFactory();

  /**
   * Collects each join's Address city in array order, so the list comparisons below also check
   * that the joins keep their order.
   */
  static List<String> secondaryCities(Contact contact) {
    return Arrays.stream(contact.getContactAddresses()).map(ca -> ca.getAddress().getCity()).toList();
  }

  @Test
  void beanToXmlToBeanRoundTrip() {
    // The tree is expected to carry the AB-prefixed entity type, and the sample's public id under
    // the XML field External_PublicID.
    XmlBackedInstance xml = Main.toXml(factory, Main.sampleContact());
    assertEquals("ABContact", xml.getEntityType());
    assertEquals("ab:1001", fieldValue(xml, "External_PublicID"));

    Contact contact = Main.toBean(factory, xml);
    assertEquals("Ada Lovelace", contact.getName());
    assertEquals("London", contact.getPrimaryAddress().getCity());
    assertEquals(List.of("Paris", "Turin"), secondaryCities(contact));
  }

  @Test
  void withABNameWritesAndReadsUnderTheABName() {
    // withABName keeps the bean property Name but uses FullName on the XML side, both when writing
    // and when reading, so no Name field is written.
    FieldMappingImpl<Contact> fullName = Main.NAME.withABName("FullName");
    XmlBackedInstance xml = new XmlBackedInstance();
    fullName.populateXml(factory.getXmlPopulator(Main.CONTACT, Main.sampleContact(), xml, false));
    assertEquals("Ada Lovelace", fieldValue(xml, "FullName"));
    assertNull(fieldByName(xml, "Name"));

    Contact contact = new Contact();
    fullName.populateBean(factory.getBeanPopulator(Main.CONTACT, contact, xml));
    assertEquals("Ada Lovelace", contact.getName());
  }

  @Test
  void aMappingIsRefusedInTheDirectionItExcludes() {
    XmlBackedInstance xml = Main.toXml(factory, Main.sampleContact());
    BeanPopulator<Contact> bp = factory.getBeanPopulator(Main.CONTACT, new Contact(), xml);
    // Each mapping here is used in the direction it excludes, and each use must throw
    // EvaluationException.
    assertThrows(EvaluationException.class, () -> Main.NAME.withMappingDirection(MappingDirection.TO_XML).populateBean(bp));
    assertThrows(EvaluationException.class, () -> Main.CONTACT_ADDRESSES.withMappingDirection(MappingDirection.TO_XML).populateBean(bp, b -> { }));
    assertThrows(EvaluationException.class,
        () -> Main.PRIMARY_ADDRESS.withMappingDirection(MappingDirection.TO_BEAN).populateXml(factory.getXmlPopulator(Main.CONTACT, Main.sampleContact()), x -> { }));
    // The refused calls must leave the bean untouched, so the direction check comes before any
    // value is written.
    assertNull(((Contact) bp.getBean()).getName());
  }

  @Test
  void populateAddressesFillsAContactAndRefusesOtherBeans() {
    XmlBackedInstance xml = GWXmlBackedInstanceCoreEnhancementTest.contactTree();
    Contact contact = new Contact();
    // contactTree holds the London primary address and the Paris and Turin joins, and
    // populateAddresses is expected to build both on the Contact.
    factory.getBeanPopulator(Main.CONTACT, contact, xml).populateAddresses(ap -> { });
    assertEquals("London", contact.getPrimaryAddress().getCity());
    assertEquals(List.of("Paris", "Turin"), secondaryCities(contact));

    BeanPopulator<Address> addressPopulator = factory.getBeanPopulator(Main.ADDRESS, new Address(), xml);
    // An Address bean has no addresses to fill, so the same call must throw
    // ABContactAPIHelperException.
    assertThrows(ABContactAPIHelperException.class, () -> addressPopulator.populateAddresses(ap -> { }));
  }

  @Test
  void populateRelatedContactsIsNotSupported() {
    BeanPopulator<ContactAddress> bp = factory.getBeanPopulator(Main.CONTACT_ADDRESS, new ContactAddress(), new XmlBackedInstance());
    // The call throws even with an empty tree, rather than doing nothing.
    assertThrows(ABContactAPIHelperException.class, bp::populateRelatedContacts);
  }
}
