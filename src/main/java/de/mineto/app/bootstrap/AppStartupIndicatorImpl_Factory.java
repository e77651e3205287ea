/*
 * Supplies AppStartupIndicatorImpl objects, which need no dependencies; create returns one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new indicator on
 * every call.
 */
package de.mineto.app.bootstrap;

import dagger.internal.Factory;

public final class AppStartupIndicatorImpl_Factory implements Factory<AppStartupIndicatorImpl> {
  @Override
  public AppStartupIndicatorImpl get() {
    return newInstance();
  }

  public static AppStartupIndicatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStartupIndicatorImpl newInstance() {
    return new AppStartupIndicatorImpl();
  }

  private static final class InstanceHolder {
    private static final AppStartupIndicatorImpl_Factory INSTANCE = new AppStartupIndicatorImpl_Factory();
  }
}
