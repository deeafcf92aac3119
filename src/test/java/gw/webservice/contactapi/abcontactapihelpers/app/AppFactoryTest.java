/*
 * Drives the XmlGetter and XmlSetter that AppFactory hands out, using property references built
 * here against the entity types and contactTree as the tree that is read. The getter finds XML
 * fields by property name or by an explicit AB name, converts the field text to the property's
 * type, and returns Fk and Array entries as nested getters. The setter starts a new tree from an
 * entity type and writes typed fields into it.
 */
package gw.webservice.contactapi.abcontactapihelpers.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import contactapp.ContactMapper;
import contactapp.Main;
import contactapp.PrefixNameMapper;

import entity.Address;
import entity.Contact;
import entity.ContactAddress;

import gw.lang.reflect.ClassLazyTypeResolver;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancementTest;
import gw.webservice.contactapi.abcontactapihelpers.core.ABContactAPIHelperException;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlGetter;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlSetter;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import java.util.List;

import org.junit.jupiter.api.Test;

class AppFactoryTest {
  /** A contact with an Integer property, for the typed reads and writes. */
  public static class RankedContact extends Contact {
    private Integer rank;

    public Integer getRank() {
      return rank;
    }

    public void setRank(Integer rank) {
      this.rank = rank;
    }
  }

  static final LazyTypeResolver OBJECT = ClassLazyTypeResolver.Object;
  /**
   * Each resolver looks its type up by full name in the default module. The property references
   * below call get() while this class initializes.
   */
  static final LazyTypeResolver CONTACT = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.Contact", "_default_"));
  static final LazyTypeResolver ADDRESS = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.Address", "_default_"));
  static final LazyTypeResolver CONTACT_ADDRESS = new LazyTypeResolver(() -> TypeSystem.getByFullName("entity.ContactAddress", "_default_"));

  static final PropertyReference<Contact, Object> NAME = new PropertyReference<>(CONTACT.get(), "Name");
  /**
   * Rank exists only on RankedContact, yet the reference is typed against Contact so it fits the
   * Contact getter and setter.
   */
  static final PropertyReference<Contact, Integer> RANK = new PropertyReference<>(TypeSystem.get(RankedContact.class), "Rank");
  static final PropertyReference<Contact, Address> PRIMARY_ADDRESS = new PropertyReference<>(CONTACT.get(), "PrimaryAddress");
  static final PropertyReference<Contact, Object> CONTACT_ADDRESSES = new PropertyReference<>(CONTACT.get(), "ContactAddresses");
  static final PropertyReference<ContactAddress, Address> ADDRESS_OF = new PropertyReference<>(CONTACT_ADDRESS.get(), "Address");
  static final PropertyReference<Address, Object> CITY = new PropertyReference<>(ADDRESS.get(), "City");

  @Test
  void getterReadsTypedFieldsFksAndArrays() {
    XmlGetter<Contact> getter = Main.newFactory().getXmlGetter(CONTACT, GWXmlBackedInstanceCoreEnhancementTest.contactTree());

    assertEquals(TypeSystem.getByFullName("entity.Contact", "_default_"), getter.getEntityType());
    // The AB name replaces the property name on the XML side: NAME reads External_PublicID here,
    // while NAME alone finds no Name field and gives null.
    assertEquals("ab:7", getter.getXmlFieldWithAbName(OBJECT, NAME, "External_PublicID"));
    // The stored text comes back as the Integer 7 because RANK's property type is Integer.
    assertEquals(7, getter.getXmlField(OBJECT, RANK));
    assertNull(getter.getXmlField(OBJECT, NAME));
    // hasXmlField answers for plain fields, Fk references and Array groups alike.
    assertTrue(getter.hasXmlFieldWithAbName(NAME, "LinkID"));
    assertTrue(getter.hasXmlField((PropertyReference) PRIMARY_ADDRESS));
    assertTrue(getter.hasXmlField(CONTACT_ADDRESSES));
    assertFalse(getter.hasXmlField(NAME));

    XmlGetter<Address> primary = getter.getXmlFk(ADDRESS, PRIMARY_ADDRESS);
    assertEquals(TypeSystem.getByFullName("entity.Address", "_default_"), primary.getEntityType());
    assertEquals("London", primary.getXmlField(OBJECT, CITY));
    // A missing reference gives null, while a missing array gives an empty list.
    assertNull(getter.getXmlFkWithAbName(ADDRESS, PRIMARY_ADDRESS, "BillingAddress"));

    List<XmlGetter<ContactAddress>> joins = getter.getXmlArray(CONTACT_ADDRESS, CONTACT_ADDRESSES);
    assertEquals(2, joins.size());
    // Nested getters chain together: the second join, then its Address reference, then City.
    assertEquals("Turin", joins.get(1).getXmlFk(ADDRESS, ADDRESS_OF).getXmlField(OBJECT, CITY));
    assertEquals(List.of(), getter.getXmlArrayWithAbName(CONTACT_ADDRESS, CONTACT_ADDRESSES, "OtherAddresses"));
  }

  @Test
  void setterWritesATypedFieldIntoANewTree() {
    // A new tree takes its entity type from the factory's name mapping; the assertion below
    // expects ABContact for entity.Contact.
    XmlSetter<Contact> setter = Main.newFactory().getXmlSetter(CONTACT, CONTACT.get());
    setter.setXmlField(OBJECT, RANK, 12);
    setter.setXmlFieldWithAbName(OBJECT, NAME, "FullName", "Ada");
    XmlBackedInstance xml = setter.getXmlBackedInstance();

    assertEquals("ABContact", xml.getEntityType());
    // The Integer 12 is stored as the text "12" and read back through the setter as the Integer
    // 12.
    assertEquals("12", GWXmlBackedInstanceCoreEnhancement.fieldValue(xml, "Rank"));
    assertEquals(12, setter.getXmlField(OBJECT, RANK));
    assertEquals("Ada", GWXmlBackedInstanceCoreEnhancement.fieldValue(xml, "FullName"));
  }

  @Test
  void aFactoryNeedsANameMapper() {
    // AppFactory rejects a null name mapper at construction.
    assertThrows(ABContactAPIHelperException.class, () -> new AppFactory(null, new ContactMapper(new PrefixNameMapper("AB"))));
  }
}
