/*
 * Wraps one XmlBackedInstance node so callers can read fields, fks and arrays from it, or write
 * fields into it. Each element is named by an AB name derived from a bean property reference, or
 * by an explicit XML name. Reading an fk or array entry returns a new PopulatorImpl over that
 * child node with the same factory, so nested reads go down the tree one level per call. Field
 * text is converted to the property's type by the coercion manager. Every populate method throws
 * ABContactAPIHelperException.
 */
package gw.webservice.contactapi.abcontactapihelpers.impl;

import entity.Address;
import entity.KeyableBean;

import gw.config.CommonServices;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IProcedure1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.GWXmlBackedInstanceCoreEnhancement;
import gw.webservice.contactapi.abcontactapihelpers.core.ABContactAPIHelperException;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlGetter;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * Reads and writes one XmlBackedInstance tree for beans of type E. The populate methods need the
 * application's mapper, which only the app package's populators hold, so here they are not
 * supported.
 */
public class PopulatorImpl<E extends KeyableBean> implements XmlPopulator<E>, BeanPopulator<E>, IGosuClassObject {
  /**
   * Resolver for E. It is passed to PropertyABName to name this node's properties and
   * parameterizes getIntrinsicType.
   */
  final LazyTypeResolver typeResolverE;
  /**
   * _bean and _type are each optional and are used only by getEntityType; _xml is the node that
   * every read and write works on.
   */
  KeyableBean _bean;
  IType _type;
  XmlBackedInstance _xml;
  Factory _factory;

  static {
    // Runs at class load, before any constructor or method of this class.
    Bootstrap.init();
  }

  /**
   * Reads an existing tree; its entity type comes from the tree's entityType.
   */
  public PopulatorImpl(LazyTypeResolver typeResolverE, XmlBackedInstance xml, Factory factory) {
    this(typeResolverE, null, null, xml, factory);
  }

  /**
   * Writes a new tree whose entityType is the AB name of the given type.
   */
  public PopulatorImpl(LazyTypeResolver typeResolverE, IType type, Factory factory) {
    this(typeResolverE, null, type, new XmlBackedInstance(), factory);
    // This runs after the delegated constructor has stored the new tree in _xml. With
    // PrefixNameMapper("AB") a Contact type gives entityType ABContact.
    _xml.setEntityType(factory.getNameMapper().getABEntityName(type.getRelativeName()));
  }

  public PopulatorImpl(LazyTypeResolver typeResolverE, KeyableBean bean, XmlBackedInstance xml, Factory factory) {
    this(typeResolverE, bean, null, xml, factory);
  }

  private PopulatorImpl(LazyTypeResolver typeResolverE, KeyableBean bean, IType type, XmlBackedInstance xml, Factory factory) {
    // This is the one place where fields are set; the other constructors pass nulls for whatever
    // they do not supply.
    this.typeResolverE = typeResolverE;
    _bean = bean;
    _type = type;
    _xml = xml;
    _factory = factory;
  }

  @Override
  public XmlBackedInstance getXmlBackedInstance() {
    return _xml;
  }

  @Override
  public KeyableBean getBean() {
    return _bean;
  }

  /**
   * The bean's type, else the type given, else the local entity that the NameMapper names for the
   * tree's entityType.
   */
  @Override
  public IType getEntityType() {
    if (_bean != null) {
      return TypeSystem.getFromObject(_bean);
    }
    if (_type != null) {
      return _type;
    }
    // Example: entityType ABContact with prefix AB resolves to entity.Contact.
    return TypeSystem.getByFullName("entity." + _factory.getNameMapper().getLocalEntityName(_xml.getEntityType()), "_default_");
  }

  @Override
  public <XG> XG getXmlField(LazyTypeResolver beanType, PropertyReference<E, XG> beanProperty) {
    // The WithAbName variant below passes an explicit XML name to PropertyABName as well as the
    // property reference.
    return xmlField(new PropertyABName<E, XG>(typeResolverE, beanType, beanProperty));
  }

  @Override
  public <XG> XG getXmlFieldWithAbName(LazyTypeResolver beanType, PropertyReference<E, XG> beanProperty, String xmlPropertyName) {
    return xmlField(new PropertyABName<E, XG>(typeResolverE, beanType, beanProperty, xmlPropertyName));
  }

  /**
   * The field's stored text as the property's type; null when the tree has no such field.
   */
  @SuppressWarnings("unchecked")
  private <XG> XG xmlField(PropertyABName<E, XG> field) {
    XmlBackedInstance_Field xmlField = GWXmlBackedInstanceCoreEnhancement.fieldByName(_xml, field.getABName());
    // The coercion uses the property's feature type, so stored text "42" comes back as an Integer
    // for an Integer property. The unchecked cast assumes XG matches that type.
    return xmlField == null ? null
        : (XG) CommonServices.getCoercionManager().convertValue(xmlField.getValue(), field.getProperty().getPropertyInfo().getFeatureType());
  }

  @Override
  public boolean hasXmlField(PropertyReference<E, Object> beanProperty) {
    // Unlike the other readers, this builds PropertyABName from the property reference alone,
    // without the type resolvers.
    return hasXmlNamed(new PropertyABName<E, Object>(beanProperty).getABName());
  }

  @Override
  public boolean hasXmlFieldWithAbName(PropertyReference<E, Object> beanProperty, String xmlPropertyName) {
    return hasXmlNamed(new PropertyABName<E, Object>(beanProperty, xmlPropertyName).getABName());
  }

  private boolean hasXmlNamed(String abName) {
    // Matches a name on any element kind. A name used by an fk or an array therefore counts as
    // present even when the caller asks about a field.
    return GWXmlBackedInstanceCoreEnhancement.fieldByName(_xml, abName) != null
        || GWXmlBackedInstanceCoreEnhancement.foreignKeyByName(_xml, abName) != null
        || GWXmlBackedInstanceCoreEnhancement.arrayByName(_xml, abName) != null;
  }

  @Override
  public <XG extends KeyableBean> XmlGetter<XG> getXmlFk(LazyTypeResolver beanType, PropertyReference<E, XG> beanProperty) {
    return xmlFk(new PropertyABName<E, XG>(typeResolverE, beanType, beanProperty));
  }

  @Override
  public <XG extends KeyableBean> XmlGetter<XG> getXmlFkWithAbName(LazyTypeResolver beanType, PropertyReference<E, XG> beanProperty, String xmlPropertyName) {
    return xmlFk(new PropertyABName<E, XG>(typeResolverE, beanType, beanProperty, xmlPropertyName));
  }

  private <XG extends KeyableBean> XmlGetter<XG> xmlFk(PropertyABName<E, XG> fk) {
    XmlBackedInstance_Fk xmlFk = GWXmlBackedInstanceCoreEnhancement.foreignKeyByName(_xml, fk.getABName());
    // The child getter gets the fk's item type resolver, the shared factory and no bean, so its
    // getEntityType falls back to the child tree's entityType. A missing fk gives null, not an
    // empty getter.
    return xmlFk == null ? null : new PopulatorImpl<XG>(fk.itemTypeResolver, xmlFk.getXmlBackedInstance(), _factory);
  }

  @Override
  public <XG extends KeyableBean> List<XmlGetter<XG>> getXmlArray(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty) {
    return xmlArray(new ArrayPropertyABName<E, XG>(typeResolverE, beanType, beanProperty));
  }

  @Override
  public <XG extends KeyableBean> List<XmlGetter<XG>> getXmlArrayWithAbName(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty, String xmlPropertyName) {
    return xmlArray(new ArrayPropertyABName<E, XG>(typeResolverE, beanType, beanProperty, xmlPropertyName));
  }

  /**
   * A getter per entry of the array; empty when the tree has no such array.
   */
  private <XG extends KeyableBean> List<XmlGetter<XG>> xmlArray(ArrayPropertyABName<E, XG> array) {
    List<XmlGetter<XG>> getters = new ArrayList<>();
    XmlBackedInstance_Array xmlArray = GWXmlBackedInstanceCoreEnhancement.arrayByName(_xml, array.getABName());
    if (xmlArray != null) {
      for (XmlBackedInstance entry : xmlArray.getXmlBackedInstance()) {
        // Getters follow the array's entry order, and each wraps its entry without a bean.
        getters.add(new PopulatorImpl<XG>(array.itemTypeResolver, entry, _factory));
      }
    }
    return getters;
  }

  @Override
  public <XS> void setXmlField(LazyTypeResolver beanType, PropertyReference<E, XS> beanProperty, XS fieldValue) {
    setXmlField(new PropertyABName<E, XS>(typeResolverE, beanType, beanProperty), fieldValue);
  }

  @Override
  public <XS> void setXmlFieldWithAbName(LazyTypeResolver beanType, PropertyReference<E, XS> beanProperty, String xmlPropertyName, XS fieldValue) {
    setXmlField(new PropertyABName<E, XS>(typeResolverE, beanType, beanProperty, xmlPropertyName), fieldValue);
  }

  private <XS> void setXmlField(PropertyABName<E, XS> field, XS fieldValue) {
    // The AB name is derived the same way the readers derive it, so a value written here is found
    // by getXmlField for the same property.
    GWXmlBackedInstanceCoreEnhancement.updateFieldValue(_xml, field.getABName(), fieldValue);
  }

  @Override
  public <XP> void populateXmlField(LazyTypeResolver beanType, PropertyReference<E, XP> beanProperty) {
    // Each populate method in this class throws the same exception built by notSupported, so
    // callers get a checked failure instead of a silent no-op.
    throw notSupported();
  }

  @Override
  public <XP> void populateXmlFieldWithAbName(LazyTypeResolver beanType, PropertyReference<E, XP> beanProperty, String xmlPropertyName) {
    throw notSupported();
  }

  @Override
  public <XP extends KeyableBean> void populateXmlArray(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty, IProcedure1<XmlPopulator<XP>> arrayPopulator) {
    throw notSupported();
  }

  @Override
  public <XP extends KeyableBean> void populateXmlArrayWithAbName(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty, String xmlPropertyName, IProcedure1<XmlPopulator<XP>> arrayPopulator) {
    throw notSupported();
  }

  @Override
  public <XP extends KeyableBean> void populateXmlFk(LazyTypeResolver beanType, PropertyReference<E, XP> beanProperty, IProcedure1<XmlPopulator<XP>> fkXmlPopulator) {
    throw notSupported();
  }

  @Override
  public <XP extends KeyableBean> void populateXmlFkWithAbName(LazyTypeResolver beanType, PropertyReference<E, XP> beanProperty, String xmlPropertyName, IProcedure1<XmlPopulator<XP>> fkXmlPopulator) {
    throw notSupported();
  }

  @Override
  public <BP> void populateBeanField(LazyTypeResolver beanType, PropertyReference<E, BP> beanProperty) {
    throw notSupported();
  }

  @Override
  public <BP> void populateBeanFieldWithAbName(LazyTypeResolver beanType, PropertyReference<E, BP> beanProperty, String beanPropertyName) {
    throw notSupported();
  }

  @Override
  public <BP extends KeyableBean> void populateBeanArray(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty, IProcedure1<BeanPopulator<BP>> beanPopulator) {
    throw notSupported();
  }

  @Override
  public <BP extends KeyableBean> void populateBeanArrayWithAbName(LazyTypeResolver beanType, PropertyReference<E, Object> beanProperty, String beanPropertyName, IProcedure1<BeanPopulator<BP>> beanArrayPopulator) {
    throw notSupported();
  }

  @Override
  public <BP extends KeyableBean> void populateBeanFk(LazyTypeResolver beanType, PropertyReference<E, BP> beanProperty, IProcedure1<BeanPopulator<BP>> fkBeanPopulator) {
    throw notSupported();
  }

  @Override
  public <BP extends KeyableBean> void populateBeanFkWithAbName(LazyTypeResolver beanType, PropertyReference<E, BP> beanProperty, String beanPropertyName, IProcedure1<BeanPopulator<BP>> fkBeanPopulator) {
    throw notSupported();
  }

  @Override
  public void populateAddresses(IProcedure1<BeanPopulator<Address>> addressPopulator) {
    throw notSupported();
  }

  @Override
  public void populateRelatedContacts() {
    throw notSupported();
  }

  private static ABContactAPIHelperException notSupported() {
    // A new exception is built on each call, so each throw carries its own stack trace.
    return new ABContactAPIHelperException("Operation not supported");
  }

  @Override
  public IType getIntrinsicType() {
    // Calling get() on the resolver here loads E's type on first use, and the reported type is
    // parameterized with it.
    return GosuRuntimeMethods.getType(this).getParameterizedType((IType) typeResolverE.get());
  }
}
