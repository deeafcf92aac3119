package gw.webservice.contactapi.abcontactapihelpers.core;

import entity.KeyableBean;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.features.PropertyReference;

import manifold.internal.runtime.Bootstrap;

/**
 * Adds writing to XmlGetter; the value type XS is tied to the bean property's type.
 */
public interface XmlSetter<E extends KeyableBean> extends XmlGetter<E> {
  /**
   * Initializing this constant runs Bootstrap.init() before the interface is first used.
   */
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  /**
   * Sets a value for a field in the XML whose name is the same as the name in the
   * corresponding Bean model.
   */
  <XS> void setXmlField(
      LazyTypeResolver beanType,
      PropertyReference<E, XS> beanProperty,
      XS fieldValue);

  /**
   * Sets a value for a field in the XML whose name differs from the name in the
   * corresponding Bean model.
   */
  <XS> void setXmlFieldWithAbName(
      LazyTypeResolver beanType,
      PropertyReference<E, XS> beanProperty,
      String xmlPropertyName,
      XS fieldValue);

}
