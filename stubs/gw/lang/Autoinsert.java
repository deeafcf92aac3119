// Stand-in for the language runtime's Autoinsert annotation; it only marks generated getters.
package gw.lang;

public @interface Autoinsert {
}
