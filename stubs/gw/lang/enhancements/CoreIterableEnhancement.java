// Stand-in for the language runtime's iterable enhancement: where, first, map, firstWhere and
// Count. A null list gives null (a Count of 0).
package gw.lang.enhancements;

import gw.lang.function.Function1;
import gw.lang.reflect.LazyTypeResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoreIterableEnhancement {

  public static <T> List<T> where(Iterable<T> list, Function1 condition) {
    if (list == null) {
      return null;
    }
    List<T> matches = new ArrayList<>();
    for (T t : list) {
      if ((Boolean) condition.invoke(t)) {
        matches.add(t);
      }
    }
    return matches;
  }

  public static <T> T first(Iterable<T> list, LazyTypeResolver typeT) {
    Iterator<T> it = list == null ? null : list.iterator();
    return it == null || !it.hasNext() ? null : it.next();
  }

  @SuppressWarnings("rawtypes")
  public static <T> List map(Iterable<T> list, Function1 mapper) {
    if (list == null) {
      return null;
    }
    List<Object> mapped = new ArrayList<>();
    for (T t : list) {
      mapped.add(mapper.invoke(t));
    }
    return mapped;
  }

  /**
   * Tests the condition on every element before taking the first match, whereas the library's
   * firstWhere stops at the first match.
   */
  public static <T> T firstWhere(Iterable<T> list, Function1 condition) {
    return first(where(list, condition), null);
  }

  public static int getCount(Iterable<?> list, LazyTypeResolver typeT) {
    int count = 0;
    for (Object o : list == null ? List.of() : list) {
      count++;
    }
    return count;
  }
}
