/*
 * Declares conversions between local and AB forms of entity names, typelist names and typecode
 * values, plus a lookup that returns alternate AB entity names as a list.
 */
package gw.webservice.contactapi;

import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

public interface NameMapper extends IGosuClassObject
{
  public static final boolean begin$ = begin$();

  public static boolean begin$() {
      Bootstrap.init();
      return true;
  }

  public abstract String getLocalEntityName(String value);

  public abstract String getABEntityName(String value);

  public abstract String getABTypeListName(String value);

  /**
   * Typecode conversions take the typelist name alongside the code itself.
   */
  public abstract String getABTypeCodeValue(String typeListName, String code);

  public abstract String getLocalTypeListName(String value);

  public abstract String getLocalTypeCodeValue(String typeListName, String code);

  public abstract List<String> getAlternateABEntityNames(String value);
}
