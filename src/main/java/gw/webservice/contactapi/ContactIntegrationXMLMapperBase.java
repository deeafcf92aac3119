/*
 * Defines the contract for mapping between KeyableBean entities and XmlBackedInstance XML: the
 * populate*XML methods take a bean and target XML instances, and the populate*Bean methods take
 * XML and a target bean, each in field, foreign key and array forms. The foreign key and array
 * forms take a child populator callback for the nested instance. It also re-exports key names from
 * MappingConstants and adds two literal markers for late-bound address book UIDs.
 */
package gw.webservice.contactapi;

import entity.Contact;
import entity.KeyableBean;

import gw.lang.function.IFunction2;
import gw.lang.function.IProcedure2;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.mapping.MappingConstants;

import manifold.internal.runtime.Bootstrap;

public interface ContactIntegrationXMLMapperBase extends IGosuClassObject
{
  /**
   * Declared first so that its initializer, which calls Bootstrap.init, runs before the other
   * constants in this interface are assigned.
   */
  public static final String ADDRESS_BOOK_UID = begin$ADDRESS_BOOK_UID();
  public static final String EXTERNAL_PUBLIC_ID = MappingConstants.EXTERNAL_PUBLIC_ID;
  public static final String EXTERNAL_UNIQUE_ID = MappingConstants.EXTERNAL_UNIQUE_ID;
  public static final String LINK_ID = MappingConstants.LINK_ID;
  public static final String PUBLIC_ID = MappingConstants.PUBLIC_ID;
  /**
   * The value of LATE_BOUND_ABUIDS is its own name as a string.
   */
  public static final String LATE_BOUND_ABUIDS = begin$LATE_BOUND_ABUIDS();
  public static final String LATE_BOUND_PREFIX = begin$LATE_BOUND_PREFIX();
  public static final String ADD = MappingConstants.ADD;
  public static final String REMOVE = MappingConstants.REMOVE;

  public static String begin$ADDRESS_BOOK_UID() {
      Bootstrap.init();
      return MappingConstants.ADDRESSBOOK_UID;
  }

  public static String begin$LATE_BOUND_ABUIDS() {
      return "LATE_BOUND_ABUIDS";
  }

  public static String begin$LATE_BOUND_PREFIX() {
      return "@@PUBLIC_ID:";
  }

  /**
   * Implicitly public, like every interface member, even though it has no modifier.
   */
  abstract NameMapper getNameMapper();

  public abstract XmlBackedInstance createXmlBackedInstance(KeyableBean kbean);

  public abstract void populateFieldXML(XmlBackedInstance parent, XmlBackedInstance backedInstance, String modelName, KeyableBean bean, String beanPropertyName);

  /**
   * lateBoundABUIDs is the XML populator's flag for late-bound address book UIDs (see
   * LATE_BOUND_PREFIX); the overload below omits it.
   */
  public abstract void populateFkXML(XmlBackedInstance parent, XmlBackedInstance childBackedInstance, String modelName, KeyableBean bean, String fieldName, IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator, boolean lateBoundABUIDs);

  public abstract void populateFkXML(XmlBackedInstance parent, XmlBackedInstance childBackedInstance, String modelName, KeyableBean bean, String fieldName, IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator);

  public abstract void populateArrayXML(XmlBackedInstance parent, XmlBackedInstance backedInstance, String modelName, KeyableBean bean, String fieldName, IFunction2<XmlBackedInstance, XmlBackedInstance, KeyableBean> childPopulator);

  public abstract void populateBeanField(KeyableBean bean, String modelName, XmlBackedInstance xmlBackedInstance, String beanPropertyName);

  public abstract void populateFkBean(KeyableBean bean, String modelName, XmlBackedInstance childBackedInstance, String fieldName, IProcedure2<KeyableBean, XmlBackedInstance> childPopulator);

  public abstract void populateArrayBean(KeyableBean bean, String arrayName, XmlBackedInstance xmlBackedInstance, String fieldName, IProcedure2<KeyableBean, XmlBackedInstance> childPopulator);

  /**
   * The only member typed to Contact rather than KeyableBean.
   */
  public abstract void populateAddresses(Contact contact, XmlBackedInstance values);
}
