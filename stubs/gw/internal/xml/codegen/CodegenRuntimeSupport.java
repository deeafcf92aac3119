// Stand-in for the XML runtime's code-generation support: loads and compiles a schema resource,
// failing when it is absent or invalid.
package gw.internal.xml.codegen;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class CodegenRuntimeSupport {

  public static Schema loadSchema(Class<?> owner, String resourcePath) {
    URL url = owner.getClassLoader().getResource(resourcePath);
    if (url == null) {
      throw new IllegalStateException("Schema resource not found: " + resourcePath);
    }
    try {
      return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(url);
    } catch (SAXException e) {
      throw new IllegalStateException("Invalid schema " + resourcePath, e);
    }
  }
}
