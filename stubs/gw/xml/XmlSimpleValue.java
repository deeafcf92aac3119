// Stand-in for the XML runtime's XmlSimpleValue: a simple value in its storage text form.
package gw.xml;

public final class XmlSimpleValue {
  private final String storageText;

  public XmlSimpleValue(String storageText) {
    this.storageText = storageText;
  }

  public String getStorageText() {
    return storageText;
  }
}
