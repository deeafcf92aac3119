// Stand-in for the XML runtime's element type data: the generated element class it describes.
package gw.internal.xml;

import gw.xml.XmlElementTypeData;

public final class XmlElementTypeDataImpl implements XmlElementTypeData {
  private final Class<?> elementClass;

  public XmlElementTypeDataImpl(Class<?> elementClass) {
    this.elementClass = elementClass;
  }
}
