// Stand-in for the language runtime's SimplePropertyProcessing annotation; it only marks classes.
package gw.lang;

public @interface SimplePropertyProcessing {
}
