/*
 * Fills a KeyableBean of type E from an XmlBackedInstance. Field, foreign-key, array and address
 * population go to the ContactIntegrationXMLMapperBase. Reads of the bean, the XML and individual
 * XML fields are delegated to an inner PopulatorImpl built over the same bean and XML. For a
 * foreign key or an array, the mapper calls back once per child bean and child XML pair. Each call
 * wraps that pair in a new BeanPopulatorImpl with the same mapper and factory, then hands it to
 * the caller's procedure, so nested structures are filled by recursing through callbacks.
 */
package gw.webservice.contactapi.abcontactapihelpers.app;

import entity.Address;
import entity.Contact;
import entity.KeyableBean;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IProcedure1;
import gw.lang.function.Procedure2;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.ContactIntegrationXMLMapperBase;
import gw.webservice.contactapi.abcontactapihelpers.core.ABContactAPIHelperException;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlGetter;
import gw.webservice.contactapi.abcontactapihelpers.impl.Factory;
import gw.webservice.contactapi.abcontactapihelpers.impl.PopulatorImpl;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

class BeanPopulatorImpl<E extends KeyableBean> implements BeanPopulator<E>, IGosuClassObject {
  /**
   * Receives every write into the bean: fields, foreign keys, arrays and addresses.
   */
  ContactIntegrationXMLMapperBase _mapper;
  /**
   * Inner populator over the same bean and XML that answers every read and accessor call; it is
   * assigned in the main constructor.
   */
  BeanPopulator<E> _beanPopulator;
  /**
   * Passed to the inner PopulatorImpl and to every child BeanPopulatorImpl, so one factory is
   * shared across the whole tree.
   */
  Factory _factory;
  /**
   * Resolves the runtime type used for E; getIntrinsicType reads it.
   */
  final LazyTypeResolver typeResolverE;
  
  static {
    Bootstrap.init();
  }
  
  /**
   * The bean and XML are not kept here; they are reachable only through the PopulatorImpl built
   * over them.
   */
  public BeanPopulatorImpl(final LazyTypeResolver typeResolverE, final KeyableBean bean,
                           final XmlBackedInstance xml, final ContactIntegrationXMLMapperBase mapper, final Factory f) {
    this.typeResolverE = typeResolverE;
    _mapper = mapper;
    _beanPopulator = new PopulatorImpl<E>(typeResolverE, bean, xml, f);
    _factory = f;
  }

  /**
   * Default type for E when no resolver is supplied: entity.KeyableBean in the default module.
   */
  private static IType keyableBeanType() {
    return TypeSystem.getByFullName("entity.KeyableBean", "_default_");
  }

  /**
   * Uses a resolver that yields entity.KeyableBean for E; the type is looked up only when the
   * resolver is first asked for it.
   */
  public BeanPopulatorImpl(KeyableBean bean, XmlBackedInstance instance, ContactIntegrationXMLMapperBase base, Factory factory) {
    this(new LazyTypeResolver(BeanPopulatorImpl::keyableBeanType), bean, instance, base, factory);
  }

  /**
   * Uses the property's own name as the AB name too. For a property named FirstName this ends as
   * mapper.populateBeanField(bean, "FirstName", xml, "FirstName"); a null reference passes null
   * for both names.
   */
  @Override
  public <ABPI1> void populateBeanField(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI1> p) {
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    populateBeanFieldWithAbName(typeResolver, p, info == null ? (String) null : info.getName());
  }

  /**
   * Collects the bean and XML from the inner populator and lets the mapper copy the XML value
   * named abName into the bean property named by p.
   */
  @Override
  public <ABPI2> void populateBeanFieldWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI2> p, final String abName) {
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    String name = info == null ? (String) null : info.getName();
    ContactIntegrationXMLMapperBase mapper = _mapper;
    KeyableBean bean;
    if (this == null) {
      bean = (KeyableBean) null;
    } else {
      KeyableBean currentBean = this.getBean();
      bean = currentBean;
    }

    BeanPopulatorImpl<E> self = this;
    XmlBackedInstance xml;
    if (this == null) {
      xml = (XmlBackedInstance) null;
    } else {
      XmlBackedInstance currentXml = self.getXmlBackedInstance();
      xml = currentXml;
    }

    mapper.populateBeanField(bean, name, xml, abName);
  }

  /**
   * Same as populateBeanFkWithAbName, with the property's name used as the AB name.
   */
  @Override
  public <ABPI12 extends KeyableBean> void populateBeanFk(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI12> p, final IProcedure1<BeanPopulator<ABPI12>> procedure) {
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    populateBeanFkWithAbName(typeResolver, p, info == null ? (String) null : info.getName(), procedure);
  }

  /**
   * The mapper decides which child bean and child XML go with property p and abName. For that pair
   * it calls back, the callback wraps them in a child populator, and the caller's procedure fills
   * the child.
   */
  @Override
  public <ABPI3 extends KeyableBean> void populateBeanFkWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI3> p, final String abName, final IProcedure1<BeanPopulator<ABPI3>> procedure) {
    // One-element holder for the procedure so the anonymous callback below can reach it.
    final IProcedure1[] b = new IProcedure1[]{procedure};
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    String name = info == null ? (String) null : info.getName();
    ContactIntegrationXMLMapperBase mapper = _mapper;
    KeyableBean bean;
    if (this == null) {
      bean = (KeyableBean) null;
    } else {
      KeyableBean currentBean = this.getBean();
      bean = currentBean;
    }

    BeanPopulatorImpl<E> self = this;
    XmlBackedInstance xml;
    if (this == null) {
      xml = (XmlBackedInstance) null;
    } else {
      XmlBackedInstance currentXml = self.getXmlBackedInstance();
      xml = currentXml;
    }

    mapper.populateFkBean(bean, name, xml, abName, new Procedure2() {
      @Override
      public final void invoke(Object beanObject, Object xmlObject) {
        KeyableBean beanX = (KeyableBean) beanObject;
        XmlBackedInstance childXml = (XmlBackedInstance) xmlObject;
        // The child bean is coerced to the type the caller's resolver yields before wrapping. The
        // child populator keeps that resolver, so its own intrinsic type is parameterized by the
        // child type.
        BeanPopulatorImpl<ABPI3> bp = new BeanPopulatorImpl<ABPI3>(typeResolver, (KeyableBean) TypeAsTransformer.coerceValue(beanX, (IType) typeResolver.get(), TypeVariableCoercer.instance()), childXml, _mapper, _factory);
        // The caller fills the child bean through bp, and may recurse further by calling
        // populateBeanFk or populateBeanArray on it.
        b[0].invoke(bp);
      }
    });
  }

  /**
   * Array form of the foreign-key flow: populateArrayBean calls the callback once for each child
   * pair it yields, and each call builds a separate child populator.
   */
  @Override
  public <ABPI13 extends KeyableBean> void populateBeanArray(final LazyTypeResolver typeResolver, final PropertyReference<E, Object> p, final IProcedure1<BeanPopulator<ABPI13>> procedure) {
    final IProcedure1[] b = new IProcedure1[]{procedure};
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    String name = info == null ? (String) null : info.getName();
    // This variant uses the property's name as the AB name; populateBeanArrayWithAbName takes it
    // as an argument instead.
    String abName = name;
    ContactIntegrationXMLMapperBase mapper = _mapper;
    KeyableBean bean;
    if (this == null) {
      bean = (KeyableBean) null;
    } else {
      KeyableBean currentBean = this.getBean();
      bean = currentBean;
    }

    BeanPopulatorImpl<E> self = this;
    XmlBackedInstance xml;
    if (this == null) {
      xml = (XmlBackedInstance) null;
    } else {
      XmlBackedInstance currentXml = self.getXmlBackedInstance();
      xml = currentXml;
    }

    mapper.populateArrayBean(bean, name, xml, abName, new Procedure2() {
      @Override
      public final void invoke(Object beanObject, Object xmlObject) {
        KeyableBean beanX = (KeyableBean) beanObject;
        XmlBackedInstance childXml = (XmlBackedInstance) xmlObject;
        BeanPopulatorImpl<ABPI13> bp = new BeanPopulatorImpl<ABPI13>(typeResolver, (KeyableBean) TypeAsTransformer.coerceValue(beanX, (IType) typeResolver.get(), TypeVariableCoercer.instance()), childXml, _mapper, _factory);
        b[0].invoke(bp);
      }
    });
  }

  /**
   * Same as populateBeanArray, except the XML side is located by the given abName instead of the
   * property name.
   */
  @Override
  public <ABPI14 extends KeyableBean> void populateBeanArrayWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, Object> p, final String abName, final IProcedure1<BeanPopulator<ABPI14>> procedure) {
    final IProcedure1[] b = new IProcedure1[]{procedure};
    IPropertyInfo info = p == null ? (IPropertyInfo) null : p.getPropertyInfo();
    String name = info == null ? (String) null : info.getName();
    ContactIntegrationXMLMapperBase mapper = _mapper;
    KeyableBean bean;
    if (this == null) {
      bean = (KeyableBean) null;
    } else {
      KeyableBean currentBean = this.getBean();
      bean = currentBean;
    }

    BeanPopulatorImpl<E> self = this;
    XmlBackedInstance xml;
    if (this == null) {
      xml = (XmlBackedInstance) null;
    } else {
      XmlBackedInstance currentXml = self.getXmlBackedInstance();
      xml = currentXml;
    }

    mapper.populateArrayBean(bean, name, xml, abName, new Procedure2() {
      @Override
      public final void invoke(Object beanObject, Object xmlObject) {
        KeyableBean beanX = (KeyableBean) beanObject;
        XmlBackedInstance childXml = (XmlBackedInstance) xmlObject;
        BeanPopulatorImpl<ABPI14> bp = new BeanPopulatorImpl<ABPI14>(typeResolver, (KeyableBean) TypeAsTransformer.coerceValue(beanX, (IType) typeResolver.get(), TypeVariableCoercer.instance()), childXml, _mapper, _factory);
        b[0].invoke(bp);
      }
    });
  }

  /**
   * This accessor and the next two return null if the inner populator is absent, while the
   * remaining delegating methods call it directly.
   */
  @Override
  public XmlBackedInstance getXmlBackedInstance() {
    BeanPopulator<E> delegate = _beanPopulator;
    XmlBackedInstance instance = delegate == null ? (XmlBackedInstance) null : delegate.getXmlBackedInstance();
    return instance;
  }

  @Override
  public IType getEntityType() {
    BeanPopulator<E> delegate = _beanPopulator;
    return delegate == null ? (IType) null : delegate.getEntityType();
  }

  @Override
  public KeyableBean getBean() {
    BeanPopulator<E> delegate = _beanPopulator;
    KeyableBean bean = delegate == null ? (KeyableBean) null : delegate.getBean();
    return bean;
  }

  /**
   * The read methods below pass straight through to the inner PopulatorImpl, which holds the same
   * bean and XML.
   */
  @Override
  public <ABPI5> ABPI5 getXmlField(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI5> p) {
    return _beanPopulator.getXmlField(typeResolver, p);
  }

  @Override
  public <ABPI6> ABPI6 getXmlFieldWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI6> p, final String abName) {
    return _beanPopulator.getXmlFieldWithAbName(typeResolver, p, abName);
  }

  @Override
  public boolean hasXmlField(final PropertyReference<E, Object> p) {
    return _beanPopulator.hasXmlField(p);
  }

  @Override
  public boolean hasXmlFieldWithAbName(final PropertyReference<E, Object> p, final String abName) {
    return _beanPopulator.hasXmlFieldWithAbName(p, abName);
  }

  @Override
  public <ABPI7 extends KeyableBean> XmlGetter<ABPI7> getXmlFk(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI7> p) {
    return _beanPopulator.getXmlFk(typeResolver, p);
  }

  @Override
  public <ABPI8 extends KeyableBean> XmlGetter<ABPI8> getXmlFkWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, ABPI8> p, final String abName) {
    return _beanPopulator.getXmlFkWithAbName(typeResolver, p, abName);
  }

  @Override
  public <ABPI9 extends KeyableBean> List<XmlGetter<ABPI9>> getXmlArray(final LazyTypeResolver typeResolver, final PropertyReference<E, Object> p) {
    return _beanPopulator.getXmlArray(typeResolver, p);
  }

  @Override
  public <ABPI10 extends KeyableBean> List<XmlGetter<ABPI10>> getXmlArrayWithAbName(final LazyTypeResolver typeResolver, final PropertyReference<E, Object> p, final String abName) {
    return _beanPopulator.getXmlArrayWithAbName(typeResolver, p, abName);
  }

  /**
   * Only valid when the bean is a Contact. For any other bean type, including a null bean, the
   * structural check fails and ABContactAPIHelperException is thrown before the mapper is reached.
   */
  @Override
  public void populateAddresses(final IProcedure1<BeanPopulator<Address>> procedure) {
    KeyableBean bean;
    if (this == null) {
      bean = (KeyableBean) null;
    } else {
      KeyableBean currentBean = this.getBean();
      bean = currentBean;
    }

    if (!GosuRuntimeMethods.isStructurallyAssignable(TypeSystem.getByFullName("entity.Contact", "_default_"), TypeSystem.getFromObject(bean))) {
      throw new ABContactAPIHelperException("Expected this.Bean to be a contact");
    } else {
      ContactIntegrationXMLMapperBase mapper = _mapper;
      BeanPopulatorImpl<E> self = this;
      KeyableBean contactBean;
      if (this == null) {
        contactBean = (KeyableBean) null;
      } else {
        KeyableBean currentContactBean = self.getBean();
        contactBean = currentContactBean;
      }

      BeanPopulatorImpl<E> selfForXml = this;
      XmlBackedInstance xml;
      if (this == null) {
        xml = (XmlBackedInstance) null;
      } else {
        XmlBackedInstance currentXml = selfForXml.getXmlBackedInstance();
        xml = currentXml;
      }

      // The mapper receives the whole XML instance along with the contact, and the procedure
      // argument is not used on this path.
      mapper.populateAddresses((Contact) contactBean, xml);
    }
  }

  /**
   * Always throws ABContactAPIHelperException, so callers must not rely on related contacts being
   * filled by this class.
   */
  @Override
  public void populateRelatedContacts() {
    throw new ABContactAPIHelperException("Operation not supported");
  }

  /**
   * Parameterizes this class's Gosu type with the type resolved for E, for example
   * BeanPopulatorImpl<KeyableBean> when the two-argument-less default constructor resolver is
   * used.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this).getParameterizedType(new IType[] {(IType) this.typeResolverE.get()});
  }

}
