// Stand-in for the XML runtime's simple value factory: turns a value into its storage form.
package gw.internal.xml.simplevaluefactory;

import gw.xml.XmlSimpleValue;

public interface XmlSimpleValueFactory {
  XmlSimpleValue gosuValueToStorageValue(Object value);
}
