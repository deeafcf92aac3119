// Stand-in for the language runtime's typed two-argument procedure.
package gw.lang.function;

public interface IProcedure2<P0, P1> {
  void invoke(P0 p0, P1 p1);
}
