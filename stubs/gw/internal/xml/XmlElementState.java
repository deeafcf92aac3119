// Stand-in for the XML runtime's element state: the element's name, type instance and text.
package gw.internal.xml;

import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import javax.xml.namespace.QName;

public final class XmlElementState {
  private final QName qname;
  private AnyType typeInstance;
  private String text;

  public XmlElementState(QName qname, AnyType typeInstance) {
    this.qname = qname;
    this.typeInstance = typeInstance;
  }

  public QName getQName() {
    return qname;
  }

  public AnyType getTypeInstance() {
    return typeInstance;
  }

  public void setTypeInstance(AnyType typeInstance) {
    this.typeInstance = typeInstance;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
