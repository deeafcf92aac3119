// Stand-in for the XML runtime's module: a named set of schemas.
package gw.internal.xml.module;

public interface XmlModule {
}
