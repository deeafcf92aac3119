// Stand-in for the XML runtime's base of all schema types: a type instance with its state.
package gw.xsd.w3c.xmlschema.types.complex;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;

public class AnyType {
  private final XmlTypeInstanceState $state;

  protected AnyType(int typeName, XmlTypeInstanceTypeDataImpl typeInfo) {
    this(typeName, new XmlTypeInstanceState());
  }

  protected AnyType(int typeName, XmlTypeInstanceState state) {
    $state = state;
  }

  public AnyType get$TypeInstance() {
    return this;
  }

  public <T> T cast(Class<T> type) {
    return type.cast(this);
  }

  public XmlTypeInstanceState get$State() {
    return $state;
  }
}
