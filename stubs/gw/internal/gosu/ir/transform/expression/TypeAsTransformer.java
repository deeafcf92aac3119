// Stand-in for the language runtime's TypeAsTransformer: a "value as Type" expression, handed to
// the coercer.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IType;

public class TypeAsTransformer {

  public static Object coerceValue(Object value, IType type, TypeVariableCoercer coercer) {
    return coercer.coerceValue(type, value);
  }
}
