// Stand-in for the XML runtime's schema handle of a generated package: reaches the package's schema
// through the module that owns it, creating the module on first use.
package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.module.RuntimeModule;

import java.util.function.Supplier;

import javax.xml.validation.Schema;

public final class XmlSchemaAccess {
  private final Supplier<RuntimeModule> module;

  public XmlSchemaAccess(Supplier<RuntimeModule> module) {
    this.module = module;
  }

  public Schema getSchema(String packageName) {
    Schema schema = module.get().getRuntimeResource(packageName);
    if (schema == null) {
      throw new IllegalStateException("No schema for package " + packageName);
    }
    return schema;
  }
}
