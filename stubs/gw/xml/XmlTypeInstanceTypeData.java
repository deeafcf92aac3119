// Stand-in for the XML runtime's type instance type data: property access by property name.
package gw.xml;

import gw.xsd.w3c.xmlschema.types.complex.AnyType;

public interface XmlTypeInstanceTypeData {
  Object getPropertyValue(AnyType instance, String property);

  void setPropertyValue(AnyType instance, String property, Object value);
}
