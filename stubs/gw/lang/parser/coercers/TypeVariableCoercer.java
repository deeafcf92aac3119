// Stand-in for the language runtime's TypeVariableCoercer: coercing to a type variable is a checked
// cast to the class it resolved to.
package gw.lang.parser.coercers;

import gw.lang.reflect.IType;

public class TypeVariableCoercer {
  private static final TypeVariableCoercer INSTANCE = new TypeVariableCoercer();

  public static TypeVariableCoercer instance() {
    return INSTANCE;
  }

  public Object coerceValue(IType type, Object value) {
    return type.getBackingClass().cast(value);
  }
}
