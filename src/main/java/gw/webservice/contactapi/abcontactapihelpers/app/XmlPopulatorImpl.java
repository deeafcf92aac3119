/*
 * Writes an entity bean's values into an XML-backed instance by handing each requested field,
 * foreign key or array to a mapper, and recurses into related beans through nested populators.
 * Field calls pass the bean, the target XML, the original-values XML and the property and AB names
 * straight to the mapper. Foreign-key and array calls also pass a callback; the mapper invokes it
 * per related bean, and callBlockForPopulatorFn builds a fresh XML instance and a child
 * XmlPopulatorImpl, runs the caller's block on it and returns that XML. Read and set calls are
 * forwarded to a PopulatorImpl built over the same bean and XML in the constructor.
 */
package gw.webservice.contactapi.abcontactapihelpers.app;

import com.guidewire.pl.domain.contact.XmlElementByteContainer;

import entity.Contact;
import entity.KeyableBean;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.Function2;
import gw.lang.function.IProcedure1;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.ContactIntegrationXMLMapperBase;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlGetter;
import gw.webservice.contactapi.abcontactapihelpers.core.XmlPopulator;
import gw.webservice.contactapi.abcontactapihelpers.impl.Factory;
import gw.webservice.contactapi.abcontactapihelpers.impl.PopulatorImpl;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * Generic over the bean type E; the runtime type argument travels separately in typeResolverE
 * because getIntrinsicType must report the parameterized type.
 */
class XmlPopulatorImpl<E extends KeyableBean> implements XmlPopulator<E>, IGosuClassObject {
    /**
     * Passed unchanged to every populateFkXML call and copied into each nested populator, so one
     * setting governs the whole tree of related beans.
     */
    boolean _lateBoundABUIDs;
    KeyableBean _bean;
    XmlBackedInstance _xml;
    /**
     * Handed to the mapper alongside _xml on each populate call; null when the bean is not a
     * Contact or the contact holds no original values, unless a constructor supplies it directly.
     */
    XmlBackedInstance _originalValuesXML;
    Factory _factory;
    ContactIntegrationXMLMapperBase _mapper;
    /**
     * Delegate for all read and set methods, built over the same bean and XML instance that the
     * populate methods write into.
     */
    XmlPopulator<E> _xmlPopulator;
    LazyTypeResolver typeResolverE;

    static {
        // The runtime bootstrap runs when the class is initialised, before any instance method;
        // each inner class repeats it for its own initialisation.
        Bootstrap.init();
    }

    /**
     * Adapts a foreign-key block to the two-argument callback the mapper expects: the mapper
     * passes the related XML and bean, and invoke returns the XML built by
     * callBlockForPopulatorFn. The block travels in a one-element array and only index 0 is read.
     */
    public class FkFunction extends Function2 {
        final LazyTypeResolver typeResolverAxpi4;
        private final IProcedure1[] procedures;

        static {
            Bootstrap.init();
        }

        public FkFunction(IProcedure1[] iProcedure1Arr, LazyTypeResolver typeResolverAxpi4) {
            this.procedures = iProcedure1Arr;
            this.typeResolverAxpi4 = typeResolverAxpi4;
        }

        @Override
        public final Object invoke(Object fkXml, Object fkBean) {
            XmlBackedInstance fkXml2 = (XmlBackedInstance) fkXml;
            KeyableBean fkBean2 = (KeyableBean) fkBean;
            return XmlPopulatorImpl.this.callBlockForPopulatorFn(this.typeResolverAxpi4, fkXml2, fkBean2, this.procedures[0]);
        }
    }

    /**
     * Same adapter for arrays reached through populateXmlArray; it differs from FkFunction only in
     * which resolver it carries.
     */
    public class ArrayFunction extends Function2 {
        final LazyTypeResolver typeResolverAxpi5;
        private final IProcedure1[] procedures;

        static {
            Bootstrap.init();
        }

        public ArrayFunction(IProcedure1[] iProcedure1Arr, LazyTypeResolver typeResolverAxpi5) {
            this.procedures = iProcedure1Arr;
            this.typeResolverAxpi5 = typeResolverAxpi5;
        }

        @Override
        public final Object invoke(Object fkXml, Object fkBean) {
            XmlBackedInstance fkXml2 = (XmlBackedInstance) fkXml;
            KeyableBean fkBean2 = (KeyableBean) fkBean;
            return XmlPopulatorImpl.this.callBlockForPopulatorFn(this.typeResolverAxpi5, fkXml2, fkBean2, this.procedures[0]);
        }
    }

    /**
     * Array adapter used by populateXmlArrayWithAbName; it behaves exactly like ArrayFunction.
     */
    public class ArrayWithAbNameFunction extends Function2 {
        final LazyTypeResolver typeResolverAxpi15;
        private final IProcedure1[] procedures;

        static {
            Bootstrap.init();
        }

        public ArrayWithAbNameFunction(IProcedure1[] iProcedure1Arr, LazyTypeResolver typeResolverAxpi15) {
            this.procedures = iProcedure1Arr;
            this.typeResolverAxpi15 = typeResolverAxpi15;
        }

        @Override
        public final Object invoke(Object fkXml, Object fkBean) {
            XmlBackedInstance fkXml2 = (XmlBackedInstance) fkXml;
            KeyableBean fkBean2 = (KeyableBean) fkBean;
            return XmlPopulatorImpl.this.callBlockForPopulatorFn(this.typeResolverAxpi15, fkXml2, fkBean2, this.procedures[0]);
        }
    }

    @Override
    public <AXPI1> void populateXmlField(LazyTypeResolver typeResolverAxpi1, PropertyReference<E, AXPI1> propertyToBeRead) {
        // A null property reference, or one without property info, gives a null name rather than
        // an exception, and that null then becomes both the AB name and the property name.
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        // The bean property name doubles as the AB field name, so a property named FirstName is
        // written under the AB name FirstName.
        populateXmlFieldWithAbName(typeResolverAxpi1, propertyToBeRead, info == null ? null : info.getName());
    }

    @Override
    public <AXPI2> void populateXmlFieldWithAbName(LazyTypeResolver typeResolverAxpi2, PropertyReference<E, AXPI2> propertyToBeRead, String abFieldName) {
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        String propertyName = info == null ? null : info.getName();
        this._mapper.populateFieldXML(this._originalValuesXML, this._xml, abFieldName, this._bean, propertyName);
    }

    @Override
    public <AXPI3 extends KeyableBean> void populateXmlFk(LazyTypeResolver typeResolverAxpi3, PropertyReference<E, AXPI3> propertyToBeRead, IProcedure1<XmlPopulator<AXPI3>> block) {
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        // As with fields, the property name is reused as the AB foreign-key name.
        populateXmlFkWithAbName(typeResolverAxpi3, propertyToBeRead, info == null ? null : info.getName(), block);
    }

    @Override
    public <AXPI4 extends KeyableBean> void populateXmlFkWithAbName(LazyTypeResolver typeResolverAxpi4, PropertyReference<E, AXPI4> propertyToBeRead, String abFkName, IProcedure1<XmlPopulator<AXPI4>> block) {
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        String propertyName = info == null ? null : info.getName();
        // The block is wrapped in FkFunction bound to this populator, so when the mapper reaches
        // the related bean the nested populate runs with this populator's mapper, factory and
        // late-bound flag.
        this._mapper.populateFkXML(this._originalValuesXML, this._xml, abFkName, this._bean, propertyName, new FkFunction(new IProcedure1[]{block}, typeResolverAxpi4), this._lateBoundABUIDs);
    }

    @Override
    public <AXPI5 extends KeyableBean> void populateXmlArray(LazyTypeResolver typeResolverAxpi5, PropertyReference<E, Object> propertyToBeRead, IProcedure1<XmlPopulator<AXPI5>> block) {
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        String name = info == null ? null : info.getName();
        // The property name is passed twice, as both the AB array name and the bean property name.
        this._mapper.populateArrayXML(this._originalValuesXML, this._xml, name, this._bean, name, new ArrayFunction(new IProcedure1[]{block}, typeResolverAxpi5));
    }

    @Override
    public <AXPI15 extends KeyableBean> void populateXmlArrayWithAbName(LazyTypeResolver typeResolverAxpi15, PropertyReference<E, Object> propertyToBeRead, String abArrayName, IProcedure1<XmlPopulator<AXPI15>> block) {
        IPropertyInfo info = propertyToBeRead == null ? null : propertyToBeRead.getPropertyInfo();
        String propertyName = info == null ? null : info.getName();
        // Unlike populateXmlArray, the AB array name comes from the caller and may differ from the
        // bean property name.
        this._mapper.populateArrayXML(this._originalValuesXML, this._xml, abArrayName, this._bean, propertyName, new ArrayWithAbNameFunction(new IProcedure1[]{block}, typeResolverAxpi15));
    }

    <AXPI14 extends KeyableBean> XmlBackedInstance callBlockForPopulatorFn(LazyTypeResolver typeResolverAxpi14, XmlBackedInstance fkXml, KeyableBean fkBean, IProcedure1<XmlPopulator<AXPI14>> block) {
        // Each related bean gets its own new XML instance from the mapper; that instance, not
        // fkXml, is what gets filled and returned.
        XmlBackedInstance xml = this._mapper.createXmlBackedInstance(fkBean);
        // The child bean is coerced to the type the resolver yields, and the XML the mapper passed
        // in becomes the child's original-values XML; lateBoundABUIDs, mapper and factory are
        // inherited so the recursion stays consistent at any depth.
        XmlPopulatorImpl xp = new XmlPopulatorImpl<>(typeResolverAxpi14, (KeyableBean) TypeAsTransformer.coerceValue(fkBean, (IType) typeResolverAxpi14.get(), TypeVariableCoercer.instance()), xml, fkXml, this._lateBoundABUIDs, this._mapper, this._factory);
        // The block runs synchronously on the child populator, so all its populate calls finish
        // before the XML goes back to the mapper.
        block.invoke(xp);
        return xml;
    }

    @Override
    public XmlBackedInstance getXmlBackedInstance() {
        XmlPopulator populator = this._xmlPopulator;
        return populator == null ? null : populator.getXmlBackedInstance();
    }

    @Override
    public IType getEntityType() {
        XmlPopulator populator = this._xmlPopulator;
        return populator == null ? null : populator.getEntityType();
    }

    @Override
    public KeyableBean getBean() {
        XmlPopulator populator = this._xmlPopulator;
        return populator == null ? null : populator.getBean();
    }

    @Override
    public <AXPI6> AXPI6 getXmlField(LazyTypeResolver typeResolverAxpi6, PropertyReference<E, AXPI6> propertyToBeRead) {
        // Reads are answered entirely by the delegate; this class adds no mapping logic of its own
        // for them.
        return this._xmlPopulator.getXmlField(typeResolverAxpi6, propertyToBeRead);
    }

    @Override
    public <AXPI7> AXPI7 getXmlFieldWithAbName(LazyTypeResolver typeResolverAxpi7, PropertyReference<E, AXPI7> propertyToBeRead, String abFieldName) {
        return this._xmlPopulator.getXmlFieldWithAbName(typeResolverAxpi7, propertyToBeRead, abFieldName);
    }

    @Override
    public boolean hasXmlField(PropertyReference<E, Object> propertyToBeRead) {
        return this._xmlPopulator.hasXmlField(propertyToBeRead);
    }

    @Override
    public boolean hasXmlFieldWithAbName(PropertyReference<E, Object> propertyToBeRead, String abFieldName) {
        return this._xmlPopulator.hasXmlFieldWithAbName(propertyToBeRead, abFieldName);
    }

    @Override
    public <AXPI8 extends KeyableBean> XmlGetter<AXPI8> getXmlFk(LazyTypeResolver typeResolverAxpi8, PropertyReference<E, AXPI8> propertyToBeRead) {
        return this._xmlPopulator.getXmlFk(typeResolverAxpi8, propertyToBeRead);
    }

    @Override
    public <AXPI9 extends KeyableBean> XmlGetter<AXPI9> getXmlFkWithAbName(LazyTypeResolver typeResolverAxpi9, PropertyReference<E, AXPI9> propertyToBeRead, String abFkName) {
        return this._xmlPopulator.getXmlFkWithAbName(typeResolverAxpi9, propertyToBeRead, abFkName);
    }

    @Override
    public <AXPI10 extends KeyableBean> List<XmlGetter<AXPI10>> getXmlArray(LazyTypeResolver typeResolverAxpi10, PropertyReference<E, Object> propertyToBeRead) {
        return this._xmlPopulator.getXmlArray(typeResolverAxpi10, propertyToBeRead);
    }

    @Override
    public <AXPI11 extends KeyableBean> List<XmlGetter<AXPI11>> getXmlArrayWithAbName(LazyTypeResolver typeResolverAxpi11, PropertyReference<E, Object> propertyToBeRead, String abArrayName) {
        return this._xmlPopulator.getXmlArrayWithAbName(typeResolverAxpi11, propertyToBeRead, abArrayName);
    }

    @Override
    public <AXPI12> void setXmlField(LazyTypeResolver typeResolverAxpi12, PropertyReference<E, AXPI12> propertyToBeRead, AXPI12 value) {
        // Sets likewise go straight to the delegate and never touch the mapper or the
        // original-values XML.
        this._xmlPopulator.setXmlField(typeResolverAxpi12, propertyToBeRead, value);
    }

    @Override
    public <AXPI13> void setXmlFieldWithAbName(LazyTypeResolver typeResolverAxpi13, PropertyReference<E, AXPI13> propertyToBeRead, String abFieldName, AXPI13 value) {
        this._xmlPopulator.setXmlFieldWithAbName(typeResolverAxpi13, propertyToBeRead, abFieldName, value);
    }

    @Override // gw.lang.reflect.gs.IGosuClassObject
    public IType getIntrinsicType() {
        // Resolves E lazily and parameterizes this class's runtime type with it, giving
        // XmlPopulatorImpl<entity.KeyableBean> when a constructor without a resolver was used.
        return GosuRuntimeMethods.getType(this).getParameterizedType((IType) this.typeResolverE.get());
    }

    // Default resolver for E when no type argument is supplied.
    private static IType keyableBeanType() {
        return TypeSystem.getByFullName("entity.KeyableBean", "_default_");
    }

    /**
     * Lets the mapper create the XML instance for the bean and takes original values from the bean
     * if it is a Contact, with E defaulting to KeyableBean.
     */
    public XmlPopulatorImpl(KeyableBean fkBean, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory factory) {
        this(new LazyTypeResolver(XmlPopulatorImpl::keyableBeanType), fkBean, mapper.createXmlBackedInstance(fkBean), lateBoundABUIDs, mapper, factory);
    }

    /**
     * Uses the supplied XML but still derives original values from the bean.
     */
    public XmlPopulatorImpl(KeyableBean bean, XmlBackedInstance fkXML, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory fac) {
        this(new LazyTypeResolver(XmlPopulatorImpl::keyableBeanType), bean, fkXML, lateBoundABUIDs, mapper, fac);
    }

    /**
     * Keeps the caller's resolver while the mapper creates the XML.
     */
    public XmlPopulatorImpl(LazyTypeResolver typeResolverE, KeyableBean bean, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory fac) {
        this(typeResolverE, bean, mapper.createXmlBackedInstance(bean), lateBoundABUIDs, mapper, fac);
    }

    /**
     * Every constructor without an explicit original-values argument routes through here, so
     * original values always come from originalValuesXMLFromContact.
     */
    public XmlPopulatorImpl(LazyTypeResolver typeResolverE, KeyableBean bean, XmlBackedInstance fkXML, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory fac) {
        this(typeResolverE, bean, fkXML, originalValuesXMLFromContact(bean), lateBoundABUIDs, mapper, fac);
    }

    /**
     * Skips the Contact lookup; the given original-values XML is used as is, even if null.
     */
    public XmlPopulatorImpl(KeyableBean bean, XmlBackedInstance fkXML, XmlBackedInstance originalValuesXml, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory fac) {
        this(new LazyTypeResolver(XmlPopulatorImpl::keyableBeanType), bean, fkXML, originalValuesXml, lateBoundABUIDs, mapper, fac);
    }

    /**
     * Every other constructor ends here; it stores the state and builds the delegate PopulatorImpl
     * from the same resolver, bean, XML and factory.
     */
    public XmlPopulatorImpl(LazyTypeResolver typeResolverE, KeyableBean bean, XmlBackedInstance xml, XmlBackedInstance originalValuesXml, boolean lateBoundABUIDs, ContactIntegrationXMLMapperBase mapper, Factory fac) {
        this.typeResolverE = typeResolverE;
        this._bean = bean;
        this._xml = xml;
        this._mapper = mapper;
        this._originalValuesXML = originalValuesXml;
        this._lateBoundABUIDs = lateBoundABUIDs;
        this._xmlPopulator = new PopulatorImpl<>(typeResolverE, bean, xml, fac);
        this._factory = fac;
    }

    /**
     * Only Contact beans yield original values; any other KeyableBean, or a null bean, fails the
     * instanceof test and returns null.
     */
    static XmlBackedInstance originalValuesXMLFromContact(KeyableBean beanToCheck) {
        if (beanToCheck instanceof Contact) {
            XmlElementByteContainer container = ((Contact) beanToCheck).getOriginalValuesXML();
            // A missing container gives null instead of failing; otherwise the stored element is
            // cast to XmlBackedInstance.
            return container == null ? null : (XmlBackedInstance) container.getElement();
        }
        return null;
    }
}
