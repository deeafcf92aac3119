package gw.internal.xml.modules;

import gw.internal.xml.codegen.CodegenRuntimeSupport;
import gw.internal.xml.module.RuntimeModule;
import gw.internal.xml.module.XmlModule;
import gw.lang.SimplePropertyProcessing;

import java.net.URI;
import java.util.Arrays;

import javax.annotation.Generated;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class XmlModule_appcommons_contact extends RuntimeModule {

    public static final XmlModule_appcommons_contact INSTANCE = new XmlModule_appcommons_contact();

    private XmlModule_appcommons_contact() {
        super("appcommons-contact",
            XmlModule_appcommons_contact.class.getClassLoader(),
            Arrays.<XmlModule>asList(
                XmlModule_pl.INSTANCE),
            makeStringStringMap(new String[0]));
        putLocalResourcePathByXmlNamespace("http://guidewire.com/ctc/beanmodel", URI.create("gw/webservice/contactapi/BeanModel.xsd"));
        addRuntimeResources1();
    }

    private void addRuntimeResources1() {
        addRuntimeResource("gw.webservice.contactapi.beanmodel",
            "gw/webservice/contactapi/BeanModel.xsd",
            CodegenRuntimeSupport.loadSchema(XmlModule_appcommons_contact.class, "gw/webservice/contactapi/BeanModel.xsd"));
    }
}
