/*
 * Pairs a source name and a target name with a table of field-name translations; fieldNameFor
 * returns the registered translation when one exists and otherwise returns its input unchanged.
 */
package gw.webservice.contactapi;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.HashMap;

import manifold.internal.runtime.Bootstrap;

@gw.lang.Deprecated(value = "Since 8.0.0  This class was just meant to be used by NameMapperBase which is deprecated.", version = "")
public class NameTranslator implements IGosuClassObject
{

  public NameTranslator(String source, String target)
  {
    _translateFields = new HashMap();
    _sourceName = source;
    _targetName = target;
  }

  /**
   * With addTranslateField("A", "B") registered, fieldNameFor("A") gives "B" and fieldNameFor("C")
   * gives "C"; a key registered with a null target returns null, because containsKey is checked
   * rather than the value.
   */
  public String fieldNameFor(String sourceField)
  {
    if(_translateFields.containsKey(sourceField))
    {
      return (String)_translateFields.get(sourceField);
    } else
    {
      return sourceField;
    }
  }

  /**
   * Registering the same source again replaces its earlier target, as HashMap.put does.
   */
  public void addTranslateField(String source, String target)
  {
    _translateFields.put(source, target);
  }

  public String getSourceName()
  {
    return _sourceName;
  }

  public String getTargetName()
  {
    return _targetName;
  }

  @Override
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }

  static
  {
    Bootstrap.init();
  }

  String _sourceName;
  String _targetName;
  HashMap<String, String> _translateFields;

}
