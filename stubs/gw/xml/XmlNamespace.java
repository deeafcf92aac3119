// Stand-in for the XML runtime's XmlNamespace: a namespace URI and its prefix.
package gw.xml;

public final class XmlNamespace {
  private final String namespaceURI;
  private final String prefix;

  public XmlNamespace(String namespaceURI, String prefix) {
    this.namespaceURI = namespaceURI;
    this.prefix = prefix;
  }
}
