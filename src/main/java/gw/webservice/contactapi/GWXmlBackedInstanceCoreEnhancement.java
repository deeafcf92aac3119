/*
 * Static helpers that read and update the fields, foreign keys and arrays of an XmlBackedInstance
 * by name. Each lookup passes the instance's field, fk or array list to
 * CoreIterableEnhancement.firstWhere with a one-name matcher, so the first entry with an equal
 * name wins and later duplicates are ignored. Named accessors build on these: external IDs and
 * LinkID through fieldValue, the primary address through the "PrimaryAddress" foreign key, and
 * secondary addresses by walking the "ContactAddresses" array to each element's "Address" foreign
 * key and then to that key's instance. Writes go through mutableField, which finds or appends a
 * field, and updateFieldValue, which sets the field's schema type and value attribute.
 */
package gw.webservice.contactapi;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.webservice.contactapi.beanmodel.XmlBackedInstance;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Array;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Field;
import gw.webservice.contactapi.beanmodel.anonymous.elements.XmlBackedInstance_Fk;
import gw.webservice.contactapi.mapping.MappingConstants;
import gw.xml.XmlSimpleValue;
import gw.xml.util.Pair;

import java.util.List;
import java.util.Objects;

import javax.xml.namespace.QName;

import manifold.internal.runtime.Bootstrap;

public class GWXmlBackedInstanceCoreEnhancement
{

  private static XmlBackedInstance ENHANCED$TYPE;

  /**
   * Returns the value of the field named by MappingConstants.EXTERNAL_PUBLIC_ID, or null when no
   * such field exists.
   */
  public static String getExternalPublicID(XmlBackedInstance target)
  {
    return fieldValue(target, MappingConstants.EXTERNAL_PUBLIC_ID);
  }

  public static String getExternalUniqueID(XmlBackedInstance target)
  {
    return fieldValue(target, MappingConstants.EXTERNAL_UNIQUE_ID);
  }

  public static String getLinkID(XmlBackedInstance target)
  {
    return fieldValue(target, "LinkID");
  }

  public static XmlBackedInstance_Fk getPrimaryAddressForeignKey(XmlBackedInstance target)
  {
    return foreignKeyByName(target, "PrimaryAddress");
  }

  public static XmlBackedInstance getPrimaryAddress(XmlBackedInstance target)
  {
    XmlBackedInstance_Fk pafk = getPrimaryAddressForeignKey(target);
    return pafk == null ? (XmlBackedInstance)null : pafk.getXmlBackedInstance();
  }

  /**
   * Returns the raw elements of the "ContactAddresses" array rather than the addresses themselves;
   * null when the array is absent.
   */
  public static List<XmlBackedInstance> getSecondaryAddressInstances(XmlBackedInstance target)
  {
    XmlBackedInstance_Array contactsArrayInstance = arrayByName(target, "ContactAddresses");
    return contactsArrayInstance == null ? (List)null : contactsArrayInstance.getXmlBackedInstance();
  }

  /**
   * Maps each secondary address foreign key to its instance; an element without an "Address" key
   * yields a null entry, because ForeignKeyToInstance turns a null key into null.
   */
  public static List<XmlBackedInstance> getSecondaryAddresses(XmlBackedInstance target)
  {
    List secondaryFKs = getSecondaryAddressForeignKeys(target == null ? (XmlBackedInstance)null : target);
    return CoreIterableEnhancement.map(secondaryFKs, new ForeignKeyToInstance(target));
  }

  static List<XmlBackedInstance_Fk> getSecondaryAddressForeignKeys(XmlBackedInstance target)
  {
    List contactInstances = getSecondaryAddressInstances(target == null ? (XmlBackedInstance)null : target);
    return CoreIterableEnhancement.map(contactInstances, new InstanceToAddressForeignKey(target));
  }

  /**
   * Counts the elements of the "ContactAddresses" array and gives 0 when the array is absent;
   * three elements give 3 whether or not each has an "Address" key.
   */
  public static int getNumberOfSecondaryAddresses(XmlBackedInstance target)
  {
    List contactInstances;
    if(getSecondaryAddressInstances(target == null ? (XmlBackedInstance)null : target) == null)
    {
      contactInstances = null;
    } else
    {
      List instances = getSecondaryAddressInstances(target == null ? (XmlBackedInstance)null : target);
      contactInstances = instances == null ? null : instances;
    }
    return contactInstances == null ? 0 : CoreIterableEnhancement.getCount(contactInstances, new LazyTypeResolver( GWXmlBackedInstanceCoreEnhancement::xmlBackedInstanceType));
  }

  /**
   * The name is wrapped in a one-element array that the matcher reads at index 0; a null name
   * matches an entry whose name is also null, since the matcher uses Objects.equals.
   */
  public static XmlBackedInstance_Array arrayByName(XmlBackedInstance target, String arrayName)
  {
    return (XmlBackedInstance_Array)CoreIterableEnhancement.firstWhere(target == null ? (List)null : target.getArray(), new ArrayNameMatcher(new String[] {
        arrayName
    }));
  }

  public static XmlBackedInstance_Field fieldByName(XmlBackedInstance target, String fieldName)
  {
    return (XmlBackedInstance_Field)CoreIterableEnhancement.firstWhere(target == null ? (List)null : target.getField(), new FieldNameMatcher(new String[] {
        fieldName
    }));
  }

  public static String fieldValue(XmlBackedInstance target, String fieldName)
  {
    XmlBackedInstance_Field field = fieldByName(target, fieldName);
    return field == null ? (String)null : field.getValue();
  }

  public static XmlBackedInstance_Fk foreignKeyByName(XmlBackedInstance target, String fkName)
  {
    return (XmlBackedInstance_Fk)CoreIterableEnhancement.firstWhere(target == null ? (List)null : target.getFk(), new ForeignKeyNameMatcher(new String[] {
        fkName
    }));
  }

  /**
   * Returns the first field with this name, or appends a new field with that name to the target's
   * field list and returns it, so a second call with the same name reuses that field instead of
   * adding another.
   */
  public static XmlBackedInstance_Field mutableField(XmlBackedInstance target, String fieldName)
  {
    XmlBackedInstance_Field field = target == null ? (XmlBackedInstance_Field)null : fieldByName(target == null ? (XmlBackedInstance)null : target, fieldName);
    if(field == null)
    {
      field = new XmlBackedInstance_Field();
      (target == null ? (List)null : target.getField()).add(field);
      field.setName(fieldName);
    }
    return field;
  }

  /**
   * index must lie between 0 and the number of ContactAddresses elements minus one, or List.get
   * throws; the result is null when that element has no "Address" key.
   */
  public static XmlBackedInstance secondaryAddress(XmlBackedInstance target, int index)
  {
    List contactsList = getSecondaryAddressForeignKeys(target == null ? (XmlBackedInstance)null : target);
    XmlBackedInstance_Fk fk = contactsList == null ? (XmlBackedInstance_Fk)null : (XmlBackedInstance_Fk)contactsList.get(index);
    return fk == null ? (XmlBackedInstance)null : fk.getXmlBackedInstance();
  }

  public static void updateFieldValue(XmlBackedInstance target, String fieldName, Object fieldValue)
  {
    XmlBackedInstance_Field field = target == null ? (XmlBackedInstance_Field)null : mutableField(target == null ? (XmlBackedInstance)null : target, fieldName);
    if(fieldValue != null)
    {
      // The value's runtime Gosu type selects a schema mapping pair: the first part becomes the
      // field's type QName, and the second part, a simple-value factory, converts the value to its
      // stored form.
      Pair gosuTypeMapping = XmlSchemaTypeToGosuTypeMappings.gosuToSchema(GosuRuntimeMethods.typeof(fieldValue));
      field.setType(gosuTypeMapping == null ? (QName)null : (QName)gosuTypeMapping.getFirst());
      field.setAttributeSimpleValue(_valueQName(target), (gosuTypeMapping == null ? (XmlSimpleValueFactory)null : (XmlSimpleValueFactory)gosuTypeMapping.getSecond()).gosuValueToStorageValue(fieldValue));
    } else
    {
      // A null value clears the Value attribute but keeps any type set by an earlier call.
      field.setAttributeSimpleValue(_valueQName(target == null ? (XmlBackedInstance)null : target), (XmlSimpleValue)null);
    }
  }

  /**
   * Returns the same Value attribute QName for every instance; target is not read.
   */
  static QName _valueQName(XmlBackedInstance target)
  {
    return XmlBackedInstance_Field.$ATTRIBUTE_QNAME_Value;
  }

  private static IType xmlBackedInstanceType()
  {
    return TypeSystem.getByFullName("gw.webservice.contactapi.beanmodel.XmlBackedInstance", "_default_");
  }

  static
  {
    Bootstrap.init();
  }

  /**
   * Maps a foreign key to the instance it holds, for getSecondaryAddresses; the constructor
   * argument is not stored.
   */
  public static class ForeignKeyToInstance extends Function1
  {
    @Override
    public final Object invoke(Object o)
    {
      XmlBackedInstance_Fk fk = (XmlBackedInstance_Fk)o;
      return fk == null ? (XmlBackedInstance)null : fk.getXmlBackedInstance();
    }

    public ForeignKeyToInstance(XmlBackedInstance xmlbackedinstance)
    {}

    static
    {
      Bootstrap.init();
    }
  }

  /**
   * Maps a ContactAddresses element to its "Address" foreign key, or to null when the element has
   * none.
   */
  public static class InstanceToAddressForeignKey extends Function1
  {
    @Override
    public final Object invoke(Object o)
    {
      XmlBackedInstance instance = (XmlBackedInstance)o;
      return GWXmlBackedInstanceCoreEnhancement.foreignKeyByName(instance, "Address");
    }

    public InstanceToAddressForeignKey(XmlBackedInstance xmlbackedinstance)
    {}

    static
    {
      Bootstrap.init();
    }
  }

  /**
   * Predicate for firstWhere: true when the entry's name equals names[0]; FieldNameMatcher and
   * ForeignKeyNameMatcher apply the same test to fields and foreign keys.
   */
  public static class ArrayNameMatcher extends Function1
  {
    private final String arrayName[];

    @Override
    public final Object invoke(Object o)
    {
      XmlBackedInstance_Array array = (XmlBackedInstance_Array)o;
      String matchName = array == null ? (String)null : array.getName();
      return Objects.equals(matchName, arrayName[0]);
    }

    static
    {
      Bootstrap.init();
    }

    public ArrayNameMatcher(String names[])
    {
      super();
      arrayName = names;
    }
  }

  public static class FieldNameMatcher extends Function1
  {
    private final String fieldName[];

    @Override
    public final Object invoke(Object o)
    {
      XmlBackedInstance_Field field = (XmlBackedInstance_Field)o;
      String matchName = field == null ? (String)null : field.getName();
      return Objects.equals(matchName, fieldName[0]);
    }

    static
    {
      Bootstrap.init();
    }

    public FieldNameMatcher(String names[])
    {
      super();
      fieldName = names;
    }
  }

  public static class ForeignKeyNameMatcher extends Function1
  {
    private final String fkName[];

    @Override
    public final Object invoke(Object o)
    {
      XmlBackedInstance_Fk fk = (XmlBackedInstance_Fk)o;
      String matchName = fk == null ? (String)null : fk.getName();
      return Objects.equals(matchName, fkName[0]);
    }

    static
    {
      Bootstrap.init();
    }

    public ForeignKeyNameMatcher(String names[])
    {
      super();
      fkName = names;
    }
  }

}
