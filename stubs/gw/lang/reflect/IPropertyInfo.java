// Stand-in for the language runtime's IPropertyInfo: a bean property, read and written through its
// getX/setX pair.
package gw.lang.reflect;

public interface IPropertyInfo {
  String getName();

  IType getFeatureType();

  Object getValue(Object bean);

  void setValue(Object bean, Object value);
}
