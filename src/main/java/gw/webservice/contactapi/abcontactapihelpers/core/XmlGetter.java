package gw.webservice.contactapi.abcontactapihelpers.core;

import entity.KeyableBean;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.features.PropertyReference;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * Read-only access to the XML side; XmlSetter and XmlPopulator build on it.
 */
public interface XmlGetter<E extends KeyableBean> extends HasXmlBackedInstance {
  /**
   * Initializing this constant runs Bootstrap.init() before the interface is first used.
   */
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  /**
   * Retrieve a value from the beanXml for a field whose name matches the
   * corresponding name in the BeanType model.
   */
  <XG> XG getXmlField(
      LazyTypeResolver beanType,
      PropertyReference<E, XG> beanProperty);

  /**
   * Retrieve a value from the beanXml for a field whose name is different than
   * the corresponding name in the BeanType model.
   */
  <XG> XG getXmlFieldWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, XG> beanProperty,
      String xmlPropertyName);

  /**
   * The property is typed Object, so one check serves scalar, FK and array fields alike.
   */
  boolean hasXmlField(
      PropertyReference<E, Object> beanProperty);

  /**
   * Same check as hasXmlField, but looks up xmlPropertyName instead of the bean property's name.
   */
  boolean hasXmlFieldWithAbName(
      PropertyReference<E, Object> beanProperty,
      String xmlPropertyName);

  /**
   * Retrieve the BFK with the same name as beanType, from beanXml.
   */
  <XG extends KeyableBean> XmlGetter<XG> getXmlFk(
      LazyTypeResolver beanType,
      PropertyReference<E, XG> beanProperty);

  /**
   * Retrieve the BFK from beanXml whose name is the specified xmlPropertyName,
   * rather than the name of beanType.
   */
  <XG extends KeyableBean> XmlGetter<XG> getXmlFkWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, XG> beanProperty,
      String xmlPropertyName);

  /**
   * Retrieve the array from beanXml whose name is the same as beanType's name.
   */
  <XG extends KeyableBean> List<XmlGetter<XG>> getXmlArray(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty);

  /**
   * Retrieve the array from beanXml whose name is the specified xmlPropertyName
   * rather than the name of beanType.
   */
  <XG extends KeyableBean> List<XmlGetter<XG>> getXmlArrayWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, Object> beanProperty,
      String xmlPropertyName);

}
