// Stand-in for the language runtime's Autocreate annotation; it only marks generated getters.
package gw.lang;

public @interface Autocreate {
  Class<?> value();
}
