package gw.webservice.contactapi.abcontactapihelpers.core;

import entity.KeyableBean;

import gw.lang.function.IProcedure1;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.features.PropertyReference;

import manifold.internal.runtime.Bootstrap;

/**
 * Copies values from a bean into the XML side; it can read the XML back through XmlGetter as well.
 */
public interface XmlPopulator<E extends KeyableBean> extends XmlSetter<E>, XmlGetter<E>,
  HasBean<E> {
  /**
   * Initializing this constant runs Bootstrap.init() before the interface is first used.
   */
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  /**
   * Populates a scalar field with a "Xml version" that will have the same name
   * as its corresponding "Bean version" property (used by the {@link XmlGetter}.
   */
  <XP> void populateXmlField(
      LazyTypeResolver beanType,
      PropertyReference<E, XP> beanProperty);

  /**
   * Populates a scalar field with a "Xml version" that will have a different
   * name than its corresponding "Bean version" property (used by the
   * {@link XmlGetter}.
   */
  <XP> void populateXmlFieldWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, XP> beanProperty,
      String xmlPropertyName);

  /**
   * Populates an array field with a "Xml version" that will have the same name
   * as its corresponding "Bean version" property (used by the
   * {@link XmlGetter}.
   *
   * Each element of the array will be populated using the "Bean version" of that
   * element (via the {@link XmlGetter} of the array element passed into the
   * sub-populator.
   */
  <XP extends KeyableBean> void populateXmlArray(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty,
      IProcedure1<XmlPopulator<XP>> arrayPopulator);

  /**
   * Populates an array field with a "Xml version" that will have a different
   * name than its corresponding "Bean version" property (used by the
   * {@link XmlGetter}.
   *
   * Each element of the array will be populated using the "Bean version" of
   * that element (via the {@link XmlGetter} of the array element passed into
   * the sub-populator.
   */
  <XP extends KeyableBean> void populateXmlArrayWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty,
      String xmlPropertyName,
      IProcedure1<XmlPopulator<XP>> arrayPopulator);

  /**
   * Populates a BFK field with a "Xml version" that will have the same name as
   * its corresponding "Bean version" property (used by the {@link XmlGetter}.
   *
   * The target of the "Xml version" of this BFK will be populated using the
   * "Bean version" of the FK (via the {@link XmlPopulator} passed into the
   * sub-populator.
   */
  <XP extends KeyableBean> void populateXmlFk(
      LazyTypeResolver beanType,
      PropertyReference<E, XP> beanProperty,
      IProcedure1<XmlPopulator<XP>> fkXmlPopulator);

  /**
   * Populates a BFK field with a "Xml version" that will have a different name
   * than its corresponding "Bean version" property (used by the
   * {@link XmlGetter}.
   *
   * The target of the "Xml version" of this BFK will be populated using the
   * "Bean version" of the FK (via the {@link XmlPopulator} passed into the
   * sub-populator.
   */
  <XP extends KeyableBean> void populateXmlFkWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, XP> beanProperty,
      String xmlPropertyName,
      IProcedure1<XmlPopulator<XP>> fkXmlPopulator);

}
