// Stand-in for the language runtime's IGosuClassObject: an object that reports its own type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuClassObject {
  IType getIntrinsicType();
}
