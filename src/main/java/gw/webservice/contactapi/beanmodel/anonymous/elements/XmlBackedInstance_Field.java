package gw.webservice.contactapi.beanmodel.anonymous.elements;

import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.webservice.contactapi.beanmodel.util;
import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(value="gw.xml.codegen.XmlCodeGenerator")
@SuperTypeData(value={})
@SimplePropertyProcessing
public final class XmlBackedInstance_Field extends XmlElement {
  public static final QName $QNAME = new QName("http://guidewire.com/ctc/beanmodel","field","");

  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://guidewire.com/ctc/beanmodel","");

  public static final QName $ATTRIBUTE_QNAME_Name = new QName("","name","");

  public static final QName $ATTRIBUTE_QNAME_Value = new QName("","value","");

  public static final QName $ATTRIBUTE_QNAME_OrigValue = new QName("","origValue","");

  public static final QName $ATTRIBUTE_QNAME_Type = new QName("","type","");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field","gw.webservice.contactapi.beanmodel",false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = (LockingLazyVar)new InitTypeLockingLazyVar(util.SchemaAccess,"gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field","gw.webservice.contactapi.beanmodel",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field get$TypeInstance_2() {
    return super.get$TypeInstance().cast(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field.class);
  }

  public final void set$TypeInstance(gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field typeInstance) {
    _state.setTypeInstance(typeInstance);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends XmlBackedInstance_Field> get$Class() {
    return this .getClass();
  }

  public XmlBackedInstance_Field() {
    this(new gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field());
  }

  public XmlBackedInstance_Field(final gw.webservice.contactapi.beanmodel.anonymous.types.complex.XmlBackedInstance_Field typeInstance) {
    super(-1859444783,$QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
  }

  private XmlBackedInstance_Field(final XmlElementState state) {
    super(-1859444783,state);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setName(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Name",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setValue(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Value",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setOrigValue(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_OrigValue",value);
  }

  @SuppressWarnings(value={"unchecked"})
  public final void setType(QName value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(),"_Type",value);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getName() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Name");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getValue() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Value");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final String getOrigValue() {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_OrigValue");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  @SuppressWarnings(value={"unchecked"})
  public final QName getType() {
    return (QName)TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(),"_Type");
  }
}
