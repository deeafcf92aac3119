// Stand-in for the XML runtime's type data of a generated schema type. Property "_X" is the
// attribute named by the type's $ATTRIBUTE_QNAME_X or the child element(s) named by its
// $ELEMENT_QNAME_X; where the type's getX returns a List, the property reads as a live list.
package gw.internal.xml;

import gw.xml.XmlTypeInstanceTypeData;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public final class XmlTypeInstanceTypeDataImpl implements XmlTypeInstanceTypeData {
  private final Class<?> typeClass;

  public XmlTypeInstanceTypeDataImpl(Class<?> typeClass) {
    this.typeClass = typeClass;
  }

  @Override
  public Object getPropertyValue(AnyType instance, String property) {
    QName name = qnameOf(property);
    Object value = instance.get$State().get(name);
    if (value == null && isList(property)) {
      value = new ArrayList<>();
      instance.get$State().put(name, value);
    }
    return value;
  }

  @Override
  public void setPropertyValue(AnyType instance, String property, Object value) {
    instance.get$State().put(qnameOf(property), value);
  }

  private QName qnameOf(String property) {
    for (String kind : new String[] {"$ATTRIBUTE_QNAME", "$ELEMENT_QNAME"}) {
      try {
        return (QName) typeClass.getField(kind + property).get(null);
      } catch (NoSuchFieldException e) {
        // not this kind of property
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No property " + property + " on " + typeClass.getName());
  }

  private boolean isList(String property) {
    try {
      return List.class.isAssignableFrom(typeClass.getMethod("get" + property.substring(1)).getReturnType());
    } catch (NoSuchMethodException e) {
      return false;
    }
  }
}
