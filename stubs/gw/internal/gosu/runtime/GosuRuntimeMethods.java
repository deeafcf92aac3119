// Stand-in for the language runtime's GosuRuntimeMethods: an object's type is its Java class, and
// one type is assignable to another when its class is.
package gw.internal.gosu.runtime;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class GosuRuntimeMethods {

  public static IType getType(Object o) {
    return TypeSystem.getFromObject(o);
  }

  public static IType typeof(Object o) {
    return TypeSystem.getFromObject(o);
  }

  public static boolean isStructurallyAssignable(IType to, IType from) {
    return to != null && from != null && to.getBackingClass().isAssignableFrom(from.getBackingClass());
  }
}
