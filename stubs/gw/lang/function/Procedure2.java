// Stand-in for the language runtime's two-argument procedure block.
package gw.lang.function;

@SuppressWarnings("rawtypes")
public abstract class Procedure2 implements IProcedure2 {
  @Override
  public abstract void invoke(Object arg0, Object arg1);
}
