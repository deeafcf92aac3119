// Stand-in for the runtime's SOAP header element that carries a transaction id (transaction_id).
package gw.xsd.guidewire.soapheaders;

import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public final class TransactionId extends XmlElement {
  public static final QName $QNAME = new QName("urn:soapheaders", "transaction_id", "");

  public TransactionId() {
    super(0, $QNAME, null, null, null);
  }
}
