// Stand-in for the XML runtime's type instance state: attribute values and child elements by name.
package gw.internal.xml;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public final class XmlTypeInstanceState {
  private final Map<QName, Object> values = new LinkedHashMap<>();

  public Object get(QName name) {
    return values.get(name);
  }

  /** Null removes the value. */
  public void put(QName name, Object value) {
    if (value == null) {
      values.remove(name);
    } else {
      values.put(name, value);
    }
  }
}
