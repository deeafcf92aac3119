// Stand-in for the language runtime's PropertyReference: names property `name` of type `root`, found
// as the Java getter getName and setter setName of the root's class.
package gw.lang.reflect.features;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Finds the property as the root class's public no-argument get-prefixed method, and writes it
 * through a set-prefixed method that takes the getter's return type. Reflection failures and a
 * missing setter become IllegalStateException.
 */
public class PropertyReference<R, T> {
  private final IType root;
  private final String name;

  public PropertyReference(IType root, String name) {
    this.root = root;
    this.name = name;
  }

  /** Null when the root type has no getter of that name. */
  public IPropertyInfo getPropertyInfo() {
    Method getter = Arrays.stream(root.getBackingClass().getMethods())
        .filter(m -> m.getName().equals("get" + name) && m.getParameterCount() == 0).findFirst().orElse(null);
    return getter == null ? null : new BeanPropertyInfo(getter);
  }

  private final class BeanPropertyInfo implements IPropertyInfo {
    private final Method getter;

    BeanPropertyInfo(Method getter) {
      this.getter = getter;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public IType getFeatureType() {
      return TypeSystem.get(getter.getReturnType());
    }

    @Override
    public Object getValue(Object bean) {
      return call(getter, bean);
    }

    @Override
    public void setValue(Object bean, Object value) {
      try {
        call(root.getBackingClass().getMethod("set" + name, getter.getReturnType()), bean, value);
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException("Property " + name + " of " + root + " is read-only", e);
      }
    }

    private Object call(Method method, Object bean, Object... args) {
      try {
        return method.invoke(bean, args);
      } catch (IllegalAccessException | InvocationTargetException e) {
        throw new IllegalStateException("Cannot access property " + name + " of " + root, e);
      }
    }
  }
}
