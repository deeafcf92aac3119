/*
 * Converts between entity beans and XmlBackedInstance trees, reading and writing bean properties
 * by name through Gosu reflection. In the XML direction each method reads one bean property and
 * appends a field, fk or array element under the AB name it is given. In the bean direction each
 * method looks that element up by AB name and writes a coerced value or a newly built child bean
 * into the property. Fk and array methods hand each child to the populator callback, so the
 * nesting of the tree follows the callbacks. Entity names pass through the NameMapper held here.
 */
package contactapp;

import entity.Address;
import entity.Contact;
import entity.ContactAddress;
import entity.KeyableBean;

import gw.config.CommonServices;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IFunction2;
import gw.lang.function.IProcedure2;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.webservice.contactapi.ContactIntegrationXMLMapperBase;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement;
import gw.webservice.contactapi.NameMapper;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk;

import java.lang.reflect.Array;

/**
 * The application's mapper. The XML populators hand in (original values, tree, AB name, bean,
 * property name); the bean populators hand in (bean, property name, tree, AB name).
 */
public class ContactMapper implements ContactIntegrationXMLMapperBase {
  /**
   * The same NameMapper names the entity type in createXmlBackedInstance and is returned by
   * getNameMapper, so both sides translate names the same way.
   */
  private final NameMapper nameMapper;

  public ContactMapper(NameMapper nameMapper) {
    this.nameMapper = nameMapper;
  }

  @Override
  public NameMapper getNameMapper() {
    return nameMapper;
  }

  @Override
  public XmlBackedInstance createXmlBackedInstance(KeyableBean kbean) {
    XmlBackedInstance xml = new XmlBackedInstance();
    xml.setEntityType(nameMapper.getABEntityName(TypeSystem.getFromObject(kbean).getRelativeName()));
    GWXmlBackedInstanceCoreEnhancement.updateFieldValue(xml, EXTERNAL_PUBLIC_ID, kbean.getPublicID());
    return xml;
  }

  @Override
  public void populateFieldXML(XmlBackedInstance originalValues, XmlBackedInstance xml, String abName, KeyableBean bean, String propertyName) {
    // The property is read on the bean's runtime type, so any property name the mapping passes is
    // found without a typed getter.
    GWXmlBackedInstanceCoreEnhancement.updateFieldValue(xml, abName, property(bean, propertyName).getValue(bean));
  }

  @Override
  public void populateFkXML(XmlBackedInstance originalValues, XmlBackedInstance xml, String abName, KeyableBean bean, String propertyName,
      IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator, boolean lateBoundABUIDs) {
    // Delegates to the six-argument overload, so both overloads build the same fk element.
    populateFkXML(originalValues, xml, abName, bean, propertyName, childPopulator);
  }

  @Override
  public void populateFkXML(XmlBackedInstance originalValues, XmlBackedInstance xml, String abName, KeyableBean bean, String propertyName,
      IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator) {
    KeyableBean child = (KeyableBean) property(bean, propertyName).getValue(bean);
    // A null child writes no fk element at all, so populateFkBean later finds no fk and leaves
    // that property as it was.
    if (child == null) {
      return;
    }
    // The original tree's fk of the same name is looked up so that its subtree, or null when there
    // is none, reaches the child populator as the child's original values.
    XmlBackedInstance_Fk originalFk = GWXmlBackedInstanceCoreEnhancement.foreignKeyByName(originalValues, abName);
    XmlBackedInstance_Fk fk = new XmlBackedInstance_Fk();
    fk.setName(abName);
    fk.setXmlBackedInstance(childPopulator.invoke(originalFk == null ? null : originalFk.getXmlBackedInstance(), child));
    xml.getFk().add(fk);
  }

  @Override
  public void populateArrayXML(XmlBackedInstance originalValues, XmlBackedInstance xml, String abName, KeyableBean bean, String propertyName,
      IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator) {
    XmlBackedInstance_Array array = new XmlBackedInstance_Array();
    array.setName(abName);
    // Entries are appended in the property's array order and always get null original values;
    // populateArrayBean rebuilds the array in this same order.
    for (Object child : (Object[]) property(bean, propertyName).getValue(bean)) {
      array.getXmlBackedInstance().add(childPopulator.invoke(null, (KeyableBean) child));
    }
    xml.getArray().add(array);
  }

  @Override
  public void populateBeanField(KeyableBean bean, String propertyName, XmlBackedInstance xml, String abName) {
    // A missing field leaves the property unchanged. A present one has its text coerced to the
    // property's declared type before it is set.
    XmlBackedInstance_Field field = GWXmlBackedInstanceCoreEnhancement.fieldByName(xml, abName);
    if (field != null) {
      IPropertyInfo info = property(bean, propertyName);
      info.setValue(bean, CommonServices.getCoercionManager().convertValue(field.getValue(), info.getFeatureType()));
    }
  }

  @Override
  public void populateFkBean(KeyableBean bean, String propertyName, XmlBackedInstance xml, String abName,
      IProcedure2<KeyableBean, XmlBackedInstance> childPopulator) {
    XmlBackedInstance_Fk fk = GWXmlBackedInstanceCoreEnhancement.foreignKeyByName(xml, abName);
    if (fk != null) {
      IPropertyInfo info = property(bean, propertyName);
      // The child is built from the property's backing class, so that class needs a public or
      // accessible no-argument constructor. It is fully populated before it is attached to the
      // parent.
      KeyableBean child = newBean(info.getFeatureType().getBackingClass());
      childPopulator.invoke(child, fk.getXmlBackedInstance());
      info.setValue(bean, child);
    }
  }

  @Override
  public void populateArrayBean(KeyableBean bean, String propertyName, XmlBackedInstance xml, String abName,
      IProcedure2<KeyableBean, XmlBackedInstance> childPopulator) {
    XmlBackedInstance_Array array = GWXmlBackedInstanceCoreEnhancement.arrayByName(xml, abName);
    if (array != null) {
      IPropertyInfo info = property(bean, propertyName);
      // For an array property the backing class is an array class such as ContactAddress[], and
      // its component type, ContactAddress, is the class each entry is built from.
      Class<?> childClass = info.getFeatureType().getBackingClass().getComponentType();
      // Array.newInstance makes an array of the real component type, so setValue receives, for
      // example, a ContactAddress[2] for two entries rather than an Object[].
      Object[] children = (Object[]) Array.newInstance(childClass, array.getXmlBackedInstance().size());
      for (int i = 0; i < children.length; i++) {
        KeyableBean child = newBean(childClass);
        childPopulator.invoke(child, array.getXmlBackedInstance().get(i));
        children[i] = child;
      }
      // The new array replaces the property's old array whole; old entries are not merged in.
      info.setValue(bean, children);
    }
  }

  @Override
  public void populateAddresses(Contact contact, XmlBackedInstance values) {
    // A missing primary address becomes null through toAddress, which clears the contact's primary
    // address.
    contact.setPrimaryAddress(toAddress(GWXmlBackedInstanceCoreEnhancement.getPrimaryAddress(values)));
    // Each secondary address gets its own new ContactAddress wrapper at the same index. With zero
    // secondary addresses the contact gets an empty array, not null.
    ContactAddress[] contactAddresses = new ContactAddress[GWXmlBackedInstanceCoreEnhancement.getNumberOfSecondaryAddresses(values)];
    for (int i = 0; i < contactAddresses.length; i++) {
      contactAddresses[i] = new ContactAddress();
      contactAddresses[i].setAddress(toAddress(GWXmlBackedInstanceCoreEnhancement.secondaryAddress(values, i)));
    }
    contact.setContactAddresses(contactAddresses);
  }

  /**
   * Only AddressLine1 and City are copied from the tree. A null subtree gives a null Address.
   */
  private static Address toAddress(XmlBackedInstance xml) {
    if (xml == null) {
      return null;
    }
    Address address = new Address();
    address.setAddressLine1(GWXmlBackedInstanceCoreEnhancement.fieldValue(xml, "AddressLine1"));
    address.setCity(GWXmlBackedInstanceCoreEnhancement.fieldValue(xml, "City"));
    return address;
  }

  /**
   * A new PropertyReference is built on every call, on the bean's runtime type, so properties
   * declared only on a subtype are found too.
   */
  private static IPropertyInfo property(KeyableBean bean, String propertyName) {
    return new PropertyReference<>(TypeSystem.getFromObject(bean), propertyName).getPropertyInfo();
  }

  /**
   * Any reflective failure becomes an IllegalStateException that names the class. This covers a
   * missing constructor, an abstract class, or a constructor that throws.
   */
  private static KeyableBean newBean(Class<?> beanClass) {
    try {
      return (KeyableBean) beanClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create a " + beanClass.getName(), e);
    }
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
