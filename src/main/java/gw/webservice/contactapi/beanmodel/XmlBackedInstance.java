package gw.webservice.contactapi.beanmodel;

import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk;
import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(value="gw.xml.codegen.XmlCodeGenerator")
@SuperTypeData(value={})
@SimplePropertyProcessing
public final class XmlBackedInstance extends XmlElement {
  public static final QName $QNAME = new QName("http://guidewire.com/ctc/beanmodel","xmlBackedInstance","");

  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://guidewire.com/ctc/beanmodel","");

  public static final QName $ELEMENT_QNAME_Field = new QName("http://guidewire.com/ctc/beanmodel","field","");

  public static final QName $ELEMENT_QNAME_Fk = new QName("http://guidewire.com/ctc/beanmodel","fk","");

  public static final QName $ELEMENT_QNAME_Array = new QName("http://guidewire.com/ctc/beanmodel","array","");

  public static final QName $ATTRIBUTE_QNAME_EntityType = new QName("","entityType","");

  public static final QName $ATTRIBUTE_QNAME_Action = new QName("","action","");

  public static final QName $ATTRIBUTE_QNAME_External_UpdateApp = new QName("","External_UpdateApp","");

  public static final QName $ATTRIBUTE_QNAME_External_UpdateUser = new QName("","External_UpdateUser","");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.XmlBackedInstance","gw.webservice.contactapi.beanmodel",false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance","gw.webservice.contactapi.beanmodel",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance get$TypeInstance_2() {
    return super.get$TypeInstance().cast(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance.class);
  }

  public final void set$TypeInstance(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance typeInstance) {
    _state.setTypeInstance(typeInstance);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends XmlBackedInstance> get$Class() {
    return this .getClass();
  }

  public XmlBackedInstance() {
    this(new gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance());
  }

  public XmlBackedInstance(final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance typeInstance) {
    super(2111204184,$QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }

  private XmlBackedInstance(final XmlElementState state) {
    super(2111204184,state);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setField(List<XmlBackedInstance_Field> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Field",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setFk(List<XmlBackedInstance_Fk> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Fk",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setArray(List<XmlBackedInstance_Array> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Array",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setEntityType(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_EntityType",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setAction(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Action",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setExternal_UpdateApp(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_External_UpdateApp",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setExternal_UpdateUser(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_External_UpdateUser",value);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final List<XmlBackedInstance_Field> getField() {
    return (List<XmlBackedInstance_Field>)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Field");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final List<XmlBackedInstance_Fk> getFk() {
    return (List<XmlBackedInstance_Fk>)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Fk");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final List<XmlBackedInstance_Array> getArray() {
    return (List<XmlBackedInstance_Array>)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Array");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getEntityType() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_EntityType");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getAction() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Action");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getExternal_UpdateApp() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_External_UpdateApp");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getExternal_UpdateUser() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_External_UpdateUser");
  }
}
