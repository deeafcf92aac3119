/*
 * Abstract base for helper factories that holds the NameMapper they share, exposed through
 * getNameMapper.
 */
package gw.webservice.contactapi.abcontactapihelpers.impl;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.webservice.contactapi.NameMapper;
import gw.webservice.contactapi.abcontactapihelpers.core.ABContactAPIHelperException;

import manifold.internal.runtime.Bootstrap;

public abstract class Factory implements IGosuClassObject {
  NameMapper _nameMapper;

  static {
    Bootstrap.init();
  }

  public Factory(NameMapper nameMapper) {
    // A missing mapper is rejected with the unchecked ABContactAPIHelperException, so a
    // constructed factory starts with a non-null mapper.
    if (nameMapper == null) {
      throw new ABContactAPIHelperException("NameMapper can not be null");
    }
    _nameMapper = nameMapper;
  }

  public NameMapper getNameMapper() {
    return _nameMapper;
  }

  @Override
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

}
