// Stand-in for the language runtime's typed one-argument procedure.
package gw.lang.function;

public interface IProcedure1<P0> {
  void invoke(P0 p0);
}
