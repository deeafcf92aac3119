// Stand-in for the language runtime's typed two-argument function.
package gw.lang.function;

public interface IFunction2<R, P0, P1> {
  R invoke(P0 p0, P1 p1);
}
