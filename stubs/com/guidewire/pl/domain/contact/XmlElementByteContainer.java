// Stand-in for the application server's stored XML element container.
package com.guidewire.pl.domain.contact;

import gw.xml.XmlElement;

public class XmlElementByteContainer {
  private final XmlElement element;

  public XmlElementByteContainer(XmlElement element) {
    this.element = element;
  }

  public XmlElement getElement() {
    return element;
  }
}
