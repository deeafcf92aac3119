// Stand-in for the XML runtime's SuperTypeData annotation: the supertypes of a generated type.
package gw.xml.annotation;

public @interface SuperTypeData {
  Class<?>[] value();
}
