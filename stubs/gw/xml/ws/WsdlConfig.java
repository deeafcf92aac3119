// Stand-in for the web-service runtime's WsdlConfig: the live list of SOAP headers of a request.
package gw.xml.ws;

import gw.xml.XmlElement;

import java.util.ArrayList;
import java.util.List;

public class WsdlConfig {
  private final List<XmlElement> requestSoapHeaders = new ArrayList<>();

  public List<XmlElement> getRequestSoapHeaders() {
    return requestSoapHeaders;
  }
}
