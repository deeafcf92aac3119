// Stand-in for the language runtime's ClassLazyTypeResolver: a resolver for a fixed Java class.
package gw.lang.reflect;

public class ClassLazyTypeResolver extends LazyTypeResolver {
  public static final ClassLazyTypeResolver Object = new ClassLazyTypeResolver(java.lang.Object.class);

  public ClassLazyTypeResolver(Class<?> c) {
    super(() -> TypeSystem.get(c));
  }
}
