// Stand-in for the language runtime's CommonServices, reduced to its coercion manager: values to
// text, and text back to the simple types that fields hold.
package gw.config;

import gw.lang.parser.EvaluationException;
import gw.lang.reflect.IType;

import java.math.BigDecimal;
import java.util.Map;
import java.util.function.Function;

public class CommonServices {
  private static final CoercionManager COERCION_MANAGER = new CoercionManager();

  public static CoercionManager getCoercionManager() {
    return COERCION_MANAGER;
  }

  public static final class CoercionManager {
    private static final Map<Class<?>, Function<String, Object>> FROM_TEXT = Map.of(
        Integer.class, Integer::valueOf, int.class, Integer::valueOf,
        Long.class, Long::valueOf, long.class, Long::valueOf,
        Boolean.class, Boolean::valueOf, boolean.class, Boolean::valueOf,
        BigDecimal.class, BigDecimal::new);

    public String makeStringFrom(Object o) {
      return o == null ? null : o.toString();
    }

    /** Returns a value of the given type, parsing text for the numeric and boolean types. */
    public Object convertValue(Object value, IType type) {
      Class<?> target = type.getBackingClass();
      if (value == null || target.isInstance(value)) {
        return value;
      }
      // A target missing from FROM_TEXT throws here, even String for a non-String value, whereas
      // the Gosu coercion manager converts such values to String.
      Function<String, Object> parser = FROM_TEXT.get(target);
      if (parser == null) {
        throw new EvaluationException("Cannot convert " + value + " to " + type);
      }
      return parser.apply(makeStringFrom(value));
    }
  }
}
