/*
 * Maps entity names between local and AB forms by adding or removing a fixed prefix. Typelist
 * names and typecodes pass through unchanged in both directions, and no alternate AB entity names
 * are offered.
 */
package contactapp;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.webservice.contactapi.NameMapper;

import java.util.List;

/**
 * The application's NameMapper: an AB entity name is the local one with a fixed prefix; typelists
 * and typecodes keep their names.
 */
public class PrefixNameMapper implements NameMapper {
  private final String prefix;

  public PrefixNameMapper(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public String getABEntityName(String value) {
    return prefix + value;
  }

  @Override
  public String getLocalEntityName(String value) {
    // The prefix is removed only when it is present, so ABContact gives Contact and an unprefixed
    // name comes back unchanged. For prefixed names this undoes getABEntityName.
    return value.startsWith(prefix) ? value.substring(prefix.length()) : value;
  }

  @Override
  public String getABTypeListName(String value) {
    return value;
  }

  @Override
  public String getABTypeCodeValue(String typeListName, String code) {
    return code;
  }

  @Override
  public String getLocalTypeListName(String value) {
    return value;
  }

  @Override
  public String getLocalTypeCodeValue(String typeListName, String code) {
    return code;
  }

  @Override
  public List<String> getAlternateABEntityNames(String value) {
    return List.of();
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
