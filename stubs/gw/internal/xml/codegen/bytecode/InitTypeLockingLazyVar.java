// Stand-in for the XML runtime's lazy type data of a generated class: on first use it makes sure the
// schema of the class's package is loaded, then describes the class.
package gw.internal.xml.codegen.bytecode;

import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.util.LockingLazyVar;
import gw.internal.xml.xsd.typeprovider.XmlSchemaAccess;
import gw.xml.XmlElement;

public class InitTypeLockingLazyVar extends LockingLazyVar<Object> {
  private final XmlSchemaAccess schemaAccess;
  private final String typeName;
  private final String packageName;

  public InitTypeLockingLazyVar(XmlSchemaAccess schemaAccess, String typeName, String packageName, boolean anonymous) {
    this.schemaAccess = schemaAccess;
    this.typeName = typeName;
    this.packageName = packageName;
  }

  @Override
  protected Object init() {
    schemaAccess.getSchema(packageName);
    try {
      Class<?> c = Class.forName(typeName, false, InitTypeLockingLazyVar.class.getClassLoader());
      return XmlElement.class.isAssignableFrom(c) ? new XmlElementTypeDataImpl(c) : new XmlTypeInstanceTypeDataImpl(c);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("No generated type " + typeName, e);
    }
  }
}
