// Stand-in for the XML runtime's module base: holds the module's loaded schemas by package.
package gw.internal.xml.module;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.validation.Schema;

public abstract class RuntimeModule implements XmlModule {
  private final Map<String, Schema> schemasByPackage = new HashMap<>();

  /** Only the schemas are kept: nothing here reads the name, dependencies or mappings back. */
  protected RuntimeModule(String name, ClassLoader classLoader, List<XmlModule> dependencies, Map<String, String> namespaceMappings) {
  }

  /** Pairs up keys and values given one after the other. */
  protected static Map<String, String> makeStringStringMap(String[] keysAndValues) {
    Map<String, String> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  /** The schema is loaded through addRuntimeResource, so the path is not kept. */
  protected void putLocalResourcePathByXmlNamespace(String namespace, URI path) {
  }

  protected void addRuntimeResource(String packageName, String path, Schema schema) {
    schemasByPackage.put(packageName, schema);
  }

  public Schema getRuntimeResource(String packageName) {
    return schemasByPackage.get(packageName);
  }
}
