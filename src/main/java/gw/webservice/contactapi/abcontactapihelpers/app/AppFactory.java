/*
 * A Factory subclass that hands out the objects used to move data between entity beans and
 * XML-backed instances. XML getters and setters are PopulatorImpl objects. XML populators are
 * XmlPopulatorImpl objects and bean populators are BeanPopulatorImpl objects. Every populator
 * receives the mapper given at construction together with this factory, so the helpers it builds
 * can create further helpers through the same factory and reuse the same mapper. The NameMapper
 * goes only to the Factory superclass.
 */
package gw.webservice.contactapi.abcontactapihelpers.app;

import entity.KeyableBean;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.ContactIntegrationXMLMapperBase;
import gw.webservice.contactapi.NameMapper;
import gw.webservice.contactapi.abcontactapihelpers.core.BeanPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlGetter;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlSetter;
import gw.webservice.contactapi.abcontactapihelpers.impl.Factory;
import gw.webservice.contactapi.abcontactapihelpers.impl.PopulatorImpl;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import manifold.internal.runtime.Bootstrap;

public class AppFactory extends Factory implements IGosuClassObject {
  /**
   * Set once in the constructor and passed unchanged to every XmlPopulatorImpl and
   * BeanPopulatorImpl this factory creates.
   */
  ContactIntegrationXMLMapperBase _mapper;

  static {
    Bootstrap.init();
  }

  public AppFactory(NameMapper nameMapper, ContactIntegrationXMLMapperBase mapper) {
    super(nameMapper);
    _mapper = mapper;
  }

  /**
   * The returned PopulatorImpl reads fields of type E from the given XML instance and keeps this
   * factory for creating nested getters.
   */
  public <E extends KeyableBean> XmlGetter<E> getXmlGetter(final LazyTypeResolver typeResolverE, final XmlBackedInstance xml) {
    return new PopulatorImpl<E>(typeResolverE, xml, this);
  }

  /**
   * Unlike the getter, this one is built from a target IType rather than from an XML instance, so
   * no input document is bound at creation.
   */
  public XmlSetter getXmlSetter(final LazyTypeResolver typeResolverE, final IType type) {
    return new PopulatorImpl(typeResolverE, type, this);
  }

  public <E extends KeyableBean> XmlPopulator<E> getXmlPopulator(final LazyTypeResolver typeResolverE, final E bean, final XmlBackedInstance xml, final boolean lateBoundABUIDs) {
    return new XmlPopulatorImpl<E>(typeResolverE, bean, xml, lateBoundABUIDs, _mapper, this);
  }

  /**
   * Like the overload that takes XML, but no XML instance is passed, so the XmlPopulatorImpl gets
   * none at construction.
   */
  public <E extends KeyableBean> XmlPopulator<E> getXmlPopulator(final LazyTypeResolver typeResolverE, final E bean, final boolean lateBoundABUIDs) {
    return new XmlPopulatorImpl<E>(typeResolverE, bean, lateBoundABUIDs, _mapper, this);
  }

  /**
   * Shorthand for the previous overload with lateBoundABUIDs set to false.
   */
  public <E extends KeyableBean> XmlPopulator<E> getXmlPopulator(final LazyTypeResolver typeResolverE, final E bean) {
    return new XmlPopulatorImpl<E>(typeResolverE, bean, false, _mapper, this);
  }

  /**
   * Also passes originalValuesXML along with the current XML instance, for populators that need
   * the values from before a change.
   */
  public <E extends KeyableBean> XmlPopulator<E> getXmlPopulator(final LazyTypeResolver typeResolverE, final E bean, final XmlBackedInstance xml, final XmlBackedInstance originalValuesXML, final boolean lateBoundABUIDs) {
    return new XmlPopulatorImpl<E>(typeResolverE, bean, xml, originalValuesXML, lateBoundABUIDs, _mapper, this);
  }

  /**
   * The bean populator reads from the given XML instance and writes into bean through the shared
   * mapper.
   */
  public <E extends KeyableBean> BeanPopulator<E> getBeanPopulator(final LazyTypeResolver typeResolverE, final E bean, final XmlBackedInstance xml) {
    return new BeanPopulatorImpl<E>(typeResolverE, bean, xml, _mapper, this);
  }

  /**
   * Gosu runtime type of this object; this class has no type parameters to fill in.
   */
  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
