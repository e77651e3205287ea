/*
 * Hands out a fresh AppTeaserConfigProviderImpl on every get call, through one shared factory
 * instance that holds no state.
 */
package de.mineto.app.components.hub.notification.appteaser;

import dagger.internal.Factory;

public final class AppTeaserConfigProviderImpl_Factory implements Factory<AppTeaserConfigProviderImpl> {
  @Override
  public AppTeaserConfigProviderImpl get() {
    return newInstance();
  }

  public static AppTeaserConfigProviderImpl_Factory create() {
    // InstanceHolder is loaded on the first call, so the JVM builds the shared factory lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static AppTeaserConfigProviderImpl newInstance() {
    return new AppTeaserConfigProviderImpl();
  }

  private static final class InstanceHolder {
    private static final AppTeaserConfigProviderImpl_Factory INSTANCE = new AppTeaserConfigProviderImpl_Factory();
  }
}
