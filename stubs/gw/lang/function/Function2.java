// Stand-in for the language runtime's two-argument block.
package gw.lang.function;

@SuppressWarnings("rawtypes")
public abstract class Function2 implements IFunction2 {
  @Override
  public abstract Object invoke(Object arg0, Object arg1);
}
