// Stand-in for the language runtime's TypeSystem: types are looked up as the Java classes of the
// same name; the module name is accepted and not used.
package gw.lang.reflect;

import java.util.List;
import java.util.stream.Collectors;

public class TypeSystem {

  public static IType getByFullName(String fullName, String module) {
    try {
      return get(Class.forName(fullName, false, TypeSystem.class.getClassLoader()));
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("No type named " + fullName, e);
    }
  }

  /**
   * Always the Java class, even for an IGosuClassObject, whose intrinsic type the library returns
   * instead.
   */
  public static IType getFromObject(Object o) {
    return o == null ? null : get(o.getClass());
  }

  public static IType get(Class<?> c) {
    return new JavaType(c, List.of());
  }

  private record JavaType(Class<?> backingClass, List<IType> typeParams) implements IType {
    @Override
    public String getRelativeName() {
      return backingClass.getSimpleName();
    }

    @Override
    public Class<?> getBackingClass() {
      return backingClass;
    }

    @Override
    public IType getParameterizedType(IType... params) {
      return new JavaType(backingClass, List.of(params));
    }

    @Override
    public String toString() {
      return typeParams.isEmpty() ? backingClass.getName()
          : typeParams.stream().map(String::valueOf).collect(Collectors.joining(", ", backingClass.getName() + "<", ">"));
    }
  }
}
