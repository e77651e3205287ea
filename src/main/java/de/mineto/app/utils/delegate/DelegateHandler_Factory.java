/*
 * Dagger factory for DelegateHandler, which takes no dependencies; create() hands out one shared
 * factory while get() and newInstance() build a new handler on each call.
 */
package de.mineto.app.utils.delegate;

import dagger.internal.Factory;

public final class DelegateHandler_Factory implements Factory<DelegateHandler> {
  @Override
  public DelegateHandler get() {
    return newInstance();
  }

  public static DelegateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DelegateHandler newInstance() {
    return new DelegateHandler();
  }

  private static final class InstanceHolder {
    private static final DelegateHandler_Factory INSTANCE = new DelegateHandler_Factory();
  }
}
