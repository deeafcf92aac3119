package gw.webservice.contactapi.beanmodel.anonymous.elements;

import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.util;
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
public final class XmlBackedInstance_Array extends XmlElement {
  public static final QName $QNAME = new QName("http://guidewire.com/ctc/beanmodel","array","");

  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://guidewire.com/ctc/beanmodel","");

  public static final QName $ELEMENT_QNAME_XmlBackedInstance = new QName("http://guidewire.com/ctc/beanmodel","xmlBackedInstance","");

  public static final QName $ATTRIBUTE_QNAME_Name = new QName("","name","");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array","gw.webservice.contactapi.beanmodel",false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array","gw.webservice.contactapi.beanmodel",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array get$TypeInstance_2() {
    return super.get$TypeInstance().cast(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array.class);
  }

  public final void set$TypeInstance(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array typeInstance) {
    _state.setTypeInstance(typeInstance);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends XmlBackedInstance_Array> get$Class() {
    return this .getClass();
  }

  public XmlBackedInstance_Array() {
    this(new gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array());
  }

  public XmlBackedInstance_Array(final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Array typeInstance) {
    super(-1863782096,$QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }

  private XmlBackedInstance_Array(final XmlElementState state) {
    super(-1863782096,state);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setXmlBackedInstance(List<XmlBackedInstance> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_XmlBackedInstance",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setName(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Name",value);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final List<XmlBackedInstance> getXmlBackedInstance() {
    return (List<XmlBackedInstance>)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_XmlBackedInstance");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getName() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Name");
  }
}
