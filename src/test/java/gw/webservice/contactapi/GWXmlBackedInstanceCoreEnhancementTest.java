/*
 * Builds small XmlBackedInstance trees by hand and checks the static helpers of
 * GWXmlBackedInstanceCoreEnhancement that read and write named fields, the Fk list of named
 * references and the Array list of named groups. contactTree is public and is the sample that
 * ContactMappingTest and AppFactoryTest read too. Its values (ab:7, link-7, Rank 7, London, Paris,
 * Turin) are asserted there, so changing it means changing those tests.
 */
package gw.webservice.contactapi;

import static gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement.fieldByName;
import static gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement.fieldValue;
import static gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement.updateFieldValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk;

import java.util.Date;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

public class GWXmlBackedInstanceCoreEnhancementTest {

  /**
   * Sets the field through updateFieldValue, so its type and text are stored exactly as the
   * helpers under test store them.
   */
  static XmlBackedInstance withField(String entityType, String name, Object value) {
    XmlBackedInstance xml = new XmlBackedInstance();
    xml.setEntityType(entityType);
    updateFieldValue(xml, name, value);
    return xml;
  }

  /**
   * Wraps a target tree as a named reference, the form the helpers look for under getFk, for
   * example PrimaryAddress or Address.
   */
  static XmlBackedInstance_Fk fk(String name, XmlBackedInstance target) {
    XmlBackedInstance_Fk fk = new XmlBackedInstance_Fk();
    fk.setName(name);
    fk.setXmlBackedInstance(target);
    return fk;
  }

  /**
   * A contact with a Rank, a primary address and two ContactAddresses joins, each with its
   * Address; entity types carry the "AB" prefix of the example's NameMapper.
   */
  public static XmlBackedInstance contactTree() {
    XmlBackedInstance contact = withField("ABContact", "External_PublicID", "ab:7");
    updateFieldValue(contact, "LinkID", "link-7");
    updateFieldValue(contact, "Rank", 7);
    contact.getFk().add(fk("PrimaryAddress", withField("ABAddress", "City", "London")));
    XmlBackedInstance_Array joins = new XmlBackedInstance_Array();
    joins.setName("ContactAddresses");
    // Each join reaches its address only through an Fk named Address, so reading a secondary
    // address goes one level deeper than reading the primary one.
    for (String city : new String[] {"Paris", "Turin"}) {
      XmlBackedInstance join = new XmlBackedInstance();
      join.setEntityType("ABContactAddress");
      join.getFk().add(fk("Address", withField("ABAddress", "City", city)));
      joins.getXmlBackedInstance().add(join);
    }
    contact.getArray().add(joins);
    return contact;
  }

  @Test
  void readsIdsAndAddressesOfATree() {
    XmlBackedInstance contact = contactTree();

    assertEquals("ab:7", GWXmlBackedInstanceCoreEnhancement.getExternalPublicID(contact));
    assertEquals("link-7", GWXmlBackedInstanceCoreEnhancement.getLinkID(contact));
    assertEquals("London", fieldValue(GWXmlBackedInstanceCoreEnhancement.getPrimaryAddress(contact), "City"));
    // The list holds the Address trees under the joins, not the joins themselves, in insertion
    // order. secondaryAddress(contact, 1) returns the same object as its second entry.
    List<XmlBackedInstance> secondary = GWXmlBackedInstanceCoreEnhancement.getSecondaryAddresses(contact);
    assertEquals(List.of("Paris", "Turin"), secondary.stream().map(a -> fieldValue(a, "City")).toList());
    assertEquals(2, GWXmlBackedInstanceCoreEnhancement.getNumberOfSecondaryAddresses(contact));
    assertSame(secondary.get(1), GWXmlBackedInstanceCoreEnhancement.secondaryAddress(contact, 1));
  }

  @Test
  void absentPartsGiveNullAndZero() {
    XmlBackedInstance contact = new XmlBackedInstance();

    // On an empty tree the list helpers give null rather than an empty list, while the count gives
    // 0, so callers must check for null before iterating.
    assertNull(GWXmlBackedInstanceCoreEnhancement.getSecondaryAddresses(contact));
    assertNull(GWXmlBackedInstanceCoreEnhancement.secondaryAddress(contact, 0));
    assertEquals(0, GWXmlBackedInstanceCoreEnhancement.getNumberOfSecondaryAddresses(contact));
    assertNull(GWXmlBackedInstanceCoreEnhancement.getPrimaryAddress(contact));
    assertNull(GWXmlBackedInstanceCoreEnhancement.getExternalPublicID(contact));
  }

  @Test
  void mutableFieldNeverDuplicates() {
    XmlBackedInstance xml = new XmlBackedInstance();
    XmlBackedInstance_Field first = GWXmlBackedInstanceCoreEnhancement.mutableField(xml, "Name");

    // A second call with the same name returns the existing field instead of adding one.
    assertSame(first, GWXmlBackedInstanceCoreEnhancement.mutableField(xml, "Name"));
    assertEquals(1, xml.getField().size());
    assertEquals("Name", first.getName());
  }

  @Test
  void updateFieldValueStoresTypeAndTextAndClears() {
    XmlBackedInstance xml = new XmlBackedInstance();
    // 42 is stored with the XML Schema int type and the text "42".
    updateFieldValue(xml, "Rank", 42);
    XmlBackedInstance_Field field = fieldByName(xml, "Rank");
    QName xsInt = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "int");
    assertEquals(xsInt, field.getType());
    assertEquals("42", field.getValue());

    // Setting null keeps the same field and its type and only clears the text.
    updateFieldValue(xml, "Rank", null);
    assertSame(field, fieldByName(xml, "Rank"));
    assertNull(field.getValue());
    assertEquals(xsInt, field.getType());

    // A Date value is expected to be refused with a RuntimeException.
    assertThrows(RuntimeException.class, () -> updateFieldValue(xml, "Since", new Date()));
  }
}
