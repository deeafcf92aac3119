// Stand-in for the language runtime's IType: here every type is a Java class, with optional type
// parameters. toString() is the full name.
package gw.lang.reflect;

public interface IType {
  /** The name without its package, as entity names are written ("Contact" for entity.Contact). */
  String getRelativeName();

  Class<?> getBackingClass();

  IType getParameterizedType(IType... typeParams);
}
