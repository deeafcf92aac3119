/*
 * Declares the link mapping contract: each population call takes a populator for the source entity
 * E plus a procedure b over a populator typed to the linked entity T.
 */
package gw.webservice.contactapi.mapping;

import entity.KeyableBean;

import gw.lang.function.IProcedure1;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;

import manifold.internal.runtime.Bootstrap;

public interface LinkMapping<E extends KeyableBean, T extends KeyableBean> extends PropertyMapping<E> {
  /**
   * Initializing this constant calls begin$, so Bootstrap.init() runs when the interface is
   * initialized.
   */
  boolean begin$ = begin$();

  static boolean begin$() {
    Bootstrap.init();
    return true;
  }

  void populateXml( XmlPopulator<E> xp, IProcedure1<XmlPopulator<T>> b );
  void populateBean( BeanPopulator<E> bp, IProcedure1<BeanPopulator<T>> b );
}
