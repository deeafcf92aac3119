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
public class XmlBackedInstance_Field extends AnyType {

  public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");
  public static final QName $ATTRIBUTE_QNAME_Value = new QName("", "value", "");
  public static final QName $ATTRIBUTE_QNAME_OrigValue = new QName("", "origValue", "");
  public static final QName $ATTRIBUTE_QNAME_Type = new QName("", "type", "");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = (LockingLazyVar) new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field", "gw.webservice.contactapi.beanmodel", false);

  public XmlBackedInstance_Field() {
    super(436500927, TYPE.get());
  }

  private XmlBackedInstance_Field(XmlTypeInstanceState state) {
    super(436500927, state);
  }

  protected XmlBackedInstance_Field(int typeName, XmlTypeInstanceTypeDataImpl typeInfo) {
    super(typeName, typeInfo);
  }

  protected XmlBackedInstance_Field(int typeName, XmlTypeInstanceState state) {
    super(typeName, state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends XmlBackedInstance_Field> get$Class() {
    return (Class<? extends XmlBackedInstance_Field>) getClass();
  }

  public final void setName(String name) {
    TYPE.get().setPropertyValue(this, "_Name", name);
  }

  public final void setValue(String value) {
    TYPE.get().setPropertyValue(this, "_Value", value);
  }

  public final void setOrigValue(String origValue) {
    TYPE.get().setPropertyValue(this, "_OrigValue", origValue);
  }

  public final void setType(QName type) {
    TYPE.get().setPropertyValue(this, "_Type", type);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getName() {
    return (String) TYPE.get().getPropertyValue(this, "_Name");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getValue() {
    return (String) TYPE.get().getPropertyValue(this, "_Value");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getOrigValue() {
    return (String) TYPE.get().getPropertyValue(this, "_OrigValue");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final QName getType() {
    return (QName) TYPE.get().getPropertyValue(this, "_Type");
  }

  @Override
  public XmlBackedInstance_Field get$TypeInstance() {
    return this;
  }
}
