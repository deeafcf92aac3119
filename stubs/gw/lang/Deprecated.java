// Stand-in for the language runtime's Deprecated annotation, with its reason and version.
package gw.lang;

public @interface Deprecated {
  String value();

  String version();
}
