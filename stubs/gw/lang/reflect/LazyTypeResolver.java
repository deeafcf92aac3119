// Stand-in for the language runtime's LazyTypeResolver: resolves its type on the first get() only.
package gw.lang.reflect;

public class LazyTypeResolver {

  public interface ITypeResolver {
    IType resolve();
  }

  private final ITypeResolver resolver;
  private IType type;

  public LazyTypeResolver(ITypeResolver resolver) {
    this.resolver = resolver;
  }

  public synchronized IType get() {
    if (type == null) {
      type = resolver.resolve();
    }
    return type;
  }
}
