// Stand-in for the XML runtime's XmlElement: a named element over a type instance, which holds its
// attributes and children; the element's text is kept on the element.
package gw.xml;

import gw.internal.xml.XmlElementState;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import javax.xml.namespace.QName;

public class XmlElement {
  protected final XmlElementState _state;

  protected XmlElement(int typeName, QName qname, XmlElementTypeData type, XmlTypeInstanceTypeData typeInstanceType,
      AnyType typeInstance) {
    this(typeName, new XmlElementState(qname, typeInstance));
  }

  protected XmlElement(int typeName, XmlElementState state) {
    _state = state;
  }

  public AnyType get$TypeInstance() {
    return _state.getTypeInstance();
  }

  public QName get$QName() {
    return _state.getQName();
  }

  /** Writes an attribute as its storage text; null removes it. */
  public void setAttributeSimpleValue(QName attributeName, XmlSimpleValue value) {
    get$TypeInstance().get$State().put(attributeName, value == null ? null : value.getStorageText());
  }

  public String get$Text() {
    return _state.getText();
  }

  public void set$Text(String text) {
    _state.setText(text);
  }
}
