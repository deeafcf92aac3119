// Stand-in for the XML runtime's LockingLazyVar: a value computed once, under a lock, on first get().
package gw.internal.xml.util;

public abstract class LockingLazyVar<T> {
  private T value;
  private boolean initialized;

  public final synchronized T get() {
    if (!initialized) {
      value = init();
      initialized = true;
    }
    return value;
  }

  protected abstract T init();
}
