// Stand-in for the XML runtime's type mappings: the XML Schema type of a value type and the factory
// of its storage text; null for a type it doesn't map.
package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IType;
import gw.xml.XmlSimpleValue;
import gw.xml.util.Pair;

import java.math.BigDecimal;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public class XmlSchemaTypeToGosuTypeMappings {
  private static final Map<Class<?>, String> SCHEMA_TYPES = Map.of(
      String.class, "string", Integer.class, "int", Long.class, "long", Boolean.class, "boolean", BigDecimal.class, "decimal");

  private static final XmlSimpleValueFactory STORAGE_TEXT = value ->
      new XmlSimpleValue(value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : String.valueOf(value));

  public static Pair<QName, XmlSimpleValueFactory> gosuToSchema(IType type) {
    String schemaType = SCHEMA_TYPES.get(type.getBackingClass());
    return schemaType == null ? null : new Pair<>(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, schemaType), STORAGE_TEXT);
  }
}
