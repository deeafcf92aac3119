package gw.webservice.contactapi.beanmodel;

import gw.internal.xml.modules.XmlModule_appcommons_contact;
import gw.internal.xml.xsd.typeprovider.XmlSchemaAccess;
import gw.lang.SimplePropertyProcessing;

import javax.annotation.Generated;

@Generated(value="gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class util {
  public static final XmlSchemaAccess SchemaAccess = new XmlSchemaAccess(() -> XmlModule_appcommons_contact.INSTANCE);

  private util() {
  }
}
