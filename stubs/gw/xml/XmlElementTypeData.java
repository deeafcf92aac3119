// Stand-in for the XML runtime's element type data.
package gw.xml;

public interface XmlElementTypeData {
}
