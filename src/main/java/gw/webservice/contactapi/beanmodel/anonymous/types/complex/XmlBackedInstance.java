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
public class XmlBackedInstance extends AnyType {

  public static final QName $ELEMENT_QNAME_Field = new QName("http://guidewire.com/ctc/beanmodel", "field", "");
  public static final QName $ELEMENT_QNAME_Fk = new QName("http://guidewire.com/ctc/beanmodel", "fk", "");
  public static final QName $ELEMENT_QNAME_Array = new QName("http://guidewire.com/ctc/beanmodel", "array", "");
  public static final QName $ATTRIBUTE_QNAME_EntityType = new QName("", "entityType", "");
  public static final QName $ATTRIBUTE_QNAME_Action = new QName("", "action", "");
  public static final QName $ATTRIBUTE_QNAME_External_UpdateApp = new QName("", "External_UpdateApp", "");
  public static final QName $ATTRIBUTE_QNAME_External_UpdateUser = new QName("", "External_UpdateUser", "");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = (LockingLazyVar) new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance", "gw.webservice.contactapi.beanmodel", false);

  public XmlBackedInstance() {
    super(319267044, TYPE.get());
  }

  private XmlBackedInstance(XmlTypeInstanceState state) {
    super(319267044, state);
  }

  protected XmlBackedInstance(int typeName, XmlTypeInstanceTypeDataImpl typeInfo) {
    super(typeName, typeInfo);
  }

  protected XmlBackedInstance(int typeName, XmlTypeInstanceState state) {
    super(typeName, state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends XmlBackedInstance> get$Class() {
    return (Class<? extends XmlBackedInstance>) getClass();
  }

  public final void setField(java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field> field) {
    TYPE.get().setPropertyValue(this, "_Field", field);
  }

  public final void setFk(java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk> fk) {
    TYPE.get().setPropertyValue(this, "_Fk", fk);
  }

  public final void setArray(java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array> array) {
    TYPE.get().setPropertyValue(this, "_Array", array);
  }

  public final void setEntityType(String entityType) {
    TYPE.get().setPropertyValue(this, "_EntityType", entityType);
  }

  public final void setAction(String action) {
    TYPE.get().setPropertyValue(this, "_Action", action);
  }

  public final void setExternal_UpdateApp(String external_UpdateApp) {
    TYPE.get().setPropertyValue(this, "_External_UpdateApp", external_UpdateApp);
  }

  public final void setExternal_UpdateUser(String external_UpdateUser) {
    TYPE.get().setPropertyValue(this, "_External_UpdateUser", external_UpdateUser);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field> getField() {
    return (java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field>) TYPE.get().getPropertyValue(this, "_Field");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk> getFk() {
    return (java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk>) TYPE.get().getPropertyValue(this, "_Fk");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array> getArray() {
    return (java.util.List<gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array>) TYPE.get().getPropertyValue(this, "_Array");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getEntityType() {
    return (String) TYPE.get().getPropertyValue(this, "_EntityType");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getAction() {
    return (String) TYPE.get().getPropertyValue(this, "_Action");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getExternal_UpdateApp() {
    return (String) TYPE.get().getPropertyValue(this, "_External_UpdateApp");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getExternal_UpdateUser() {
    return (String) TYPE.get().getPropertyValue(this, "_External_UpdateUser");
  }

  @Override
  public XmlBackedInstance get$TypeInstance() {
    return this;
  }
}
