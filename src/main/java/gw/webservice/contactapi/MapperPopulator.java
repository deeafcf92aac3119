/*
 * Declares two generic operations over a KeyableBean subtype E: one driven by an XmlPopulator<E>,
 * the other by a BeanPopulator<E>.
 */
package gw.webservice.contactapi;

import entity.KeyableBean;

import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;

import manifold.internal.runtime.Bootstrap;

public interface MapperPopulator extends IGosuClassObject
{
  /**
   * Initializing this constant calls Bootstrap.init when the interface is initialized.
   */
  public static final boolean begin$ = begin$();

  public static boolean begin$() {
      Bootstrap.init();
      return true;
  }

  public abstract <E extends KeyableBean> void populateXmlFromBean(XmlPopulator<E> xmlPopulator);

  public abstract <E extends KeyableBean> void populateBeanFromXml(BeanPopulator<E> beanPopulator);
}
