// Stand-in for the runtime's platform XML module, which the contact module depends on; it brings
// no schema of its own here.
package gw.internal.xml.modules;

import gw.internal.xml.module.RuntimeModule;

import java.util.List;

public final class XmlModule_pl extends RuntimeModule {
  public static final XmlModule_pl INSTANCE = new XmlModule_pl();

  private XmlModule_pl() {
    super("pl", XmlModule_pl.class.getClassLoader(), List.of(), makeStringStringMap(new String[0]));
  }
}
