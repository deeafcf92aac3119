// Stand-in for the language runtime's one-argument block.
package gw.lang.function;

public abstract class Function1 {
  public abstract Object invoke(Object arg);
}
