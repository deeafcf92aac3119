/*
 * Declares a single-field mapping whose XML and bean population take only a populator typed to E,
 * with no nested callback; initializing the interface runs Bootstrap.init().
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;

import manifold.internal.runtime.Bootstrap;

public interface FieldMapping<E extends KeyableBean> extends PropertyMapping<E> {
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  void populateXml( XmlPopulator<E> xp );
  void populateBean( BeanPopulator<E> bp );
}
