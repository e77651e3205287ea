/*
 * Provides the AppStartupIndicator interface by giving an AppStartupIndicatorImpl to
 * ApplicationModule.appStartupIndicator. Each get() asks the provider for an impl and the module
 * for the result, so whether callers share one indicator depends on those two, not on this
 * factory.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.bootstrap.AppStartupIndicator;
import de.mineto.app.bootstrap.AppStartupIndicatorImpl;

import javax.inject.Provider;

public final class ApplicationModule_AppStartupIndicatorFactory implements
    Factory<AppStartupIndicator> {
  private final ApplicationModule module;

  /**
   * Source of the concrete implementation the module receives.
   */
  private final Provider<AppStartupIndicatorImpl> implProvider;

  public ApplicationModule_AppStartupIndicatorFactory(ApplicationModule module,
      Provider<AppStartupIndicatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartupIndicator get() {
    // The provider is queried on every call; the factory itself holds no instance.
    return appStartupIndicator(module, implProvider.get());
  }

  public static ApplicationModule_AppStartupIndicatorFactory create(ApplicationModule module,
      Provider<AppStartupIndicatorImpl> implProvider) {
    return new ApplicationModule_AppStartupIndicatorFactory(module, implProvider);
  }

  public static AppStartupIndicator appStartupIndicator(ApplicationModule instance,
      AppStartupIndicatorImpl impl) {
    // Null results from the module raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.appStartupIndicator(impl));
  }
}
