package gw.webservice.contactapi.beanmodel.anonymous.types.complex;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.webservice.contactapi.beanmodel.util;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(AnyType.class)
public class XmlBackedInstance_Fk extends AnyType {

  public static final QName $ELEMENT_QNAME_XmlBackedInstance = new QName("http://guidewire.com/ctc/beanmodel", "xmlBackedInstance", "");
  public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");
  public static final QName $ATTRIBUTE_QNAME_OrigValue = new QName("", "origValue", "");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = (LockingLazyVar) new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Fk", "gw.webservice.contactapi.beanmodel", false);

  public XmlBackedInstance_Fk() {
    super(-2067959264, TYPE.get());
  }

  private XmlBackedInstance_Fk(XmlTypeInstanceState state) {
    super(-2067959264, state);
  }

  protected XmlBackedInstance_Fk(int typeName, XmlTypeInstanceTypeDataImpl typeInfo) {
    super(typeName, typeInfo);
  }

  protected XmlBackedInstance_Fk(int typeName, XmlTypeInstanceState state) {
    super(typeName, state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends XmlBackedInstance_Fk> get$Class() {
    return (Class<? extends XmlBackedInstance_Fk>) getClass();
  }

  public final void setXmlBackedInstance(gw.webservice.contactapi.beanmodel.XmlBackedInstance xmlBackedInstance) {
    TYPE.get().setPropertyValue(this, "_XmlBackedInstance", xmlBackedInstance);
  }

  public final void setName(String name) {
    TYPE.get().setPropertyValue(this, "_Name", name);
  }

  public final void setOrigValue(String origValue) {
    TYPE.get().setPropertyValue(this, "_OrigValue", origValue);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final gw.webservice.contactapi.beanmodel.XmlBackedInstance getXmlBackedInstance() {
    return (gw.webservice.contactapi.beanmodel.XmlBackedInstance) TYPE.get().getPropertyValue(this, "_XmlBackedInstance");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getName() {
    return (String) TYPE.get().getPropertyValue(this, "_Name");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getOrigValue() {
    return (String) TYPE.get().getPropertyValue(this, "_OrigValue");
  }

  @Override
  public XmlBackedInstance_Fk get$TypeInstance() {
    return this;
  }
}
