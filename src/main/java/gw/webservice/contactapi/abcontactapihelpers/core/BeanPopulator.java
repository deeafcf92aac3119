package gw.webservice.contactapi.abcontactapihelpers.core;

import entity.Address;
import entity.KeyableBean;

import gw.lang.function.IProcedure1;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.features.PropertyReference;

import manifold.internal.runtime.Bootstrap;

/**
 * Copies values from the XML side into a bean, so every implementation is also an XmlGetter and a
 * HasBean.
 */
public interface BeanPopulator<E extends KeyableBean> extends XmlGetter<E>, HasBean<E> {
  /**
   * Interface fields are initialized when the interface is, so this constant forces
   * Bootstrap.init() before any member is used.
   */
  boolean begin$ = begin$();

  /**
   * Always returns true; the value only exists to give begin$ an initializer that runs
   * Bootstrap.init().
   */
  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  /**
   * Populates a scalar field with a "Bean version" that will have the same name
   * as its corresponding "Xml version" property (used by the {@link XmlGetter}.
   */
  <BP> void populateBeanField(
      LazyTypeResolver beanType,
      PropertyReference<E, BP> beanProperty);

  /**
   * Populates a scalar field with a "Bean version" that will have a different
   * name than its corresponding "Xml version" property (used by the
   * {@link XmlGetter}.
   */
  <BP> void populateBeanFieldWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, BP> beanProperty,
      String beanPropertyName);

  /**
   * Populates an array field with a "Bean version" that will have the same name
   * as its corresponding "Xml version" property (used by the
   * {@link XmlGetter}.
   *
   * Each element of the array will be populated using the "Xml version" of that
   * element (via the {@link XmlGetter} of the array element passed into the
   * sub-populator.
   */
  <BP extends KeyableBean> void populateBeanArray(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty,
      IProcedure1<BeanPopulator<BP>> beanPopulator);

  /**
   * Populates an array field with a "Bean version" that will have a different
   * name than its corresponding "Xml version" property (used by the
   * {@link XmlGetter}.
   *
   * Each element of the array will be populated using the "Xml version" of that
   * element (via the {@link XmlGetter} of the array element passed into the
   * sub-populator.
   */
  <BP extends KeyableBean> void populateBeanArrayWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty,
      String beanPropertyName,
      IProcedure1<BeanPopulator<BP>> beanArrayPopulator);

  /**
   * Populates a BFK field with a "Bean version" that will have the same name as
   * its corresponding "Xml version" property (used by the {@link XmlGetter}.
   *
   * The target of the "Bean version" of this BFK will be populated using the
   * "Xml version" of the FK in the parent "Xml version" (via the
   * {@link XmlGetter} passed into the sub-populator.
   */
  <BP extends KeyableBean> void populateBeanFk(
      LazyTypeResolver beanType,
      PropertyReference<E, BP> beanProperty,
      IProcedure1<BeanPopulator<BP>> fkBeanPopulator);

  /**
   * Populates a BFK field with a "Bean version" that will have a different name
   * than its corresponding "Xml version" property (used by the
   * {@link XmlGetter}.
   *
   * The target of the "Bean version" of this BFK will be populated using the
   * "Xml version" of the FK in the parent "Xml version" (via the
   * {@link XmlGetter} passed into the sub-populator.
   */
  <BP extends KeyableBean> void populateBeanFkWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, BP> beanProperty,
      String beanPropertyName,
      IProcedure1<BeanPopulator<BP>> fkBeanPopulator);

  /**
   * Populate the Addresses of the Bean.
   */
  void populateAddresses(
      IProcedure1<BeanPopulator<Address>> addressPopulator);

  /**
   * Populates the set of related contacts connected to this contact.
   */
  void populateRelatedContacts();
}
