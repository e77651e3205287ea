/*
 * Exposes the SystemTimeProvider returned by ApplicationModule as a Dagger factory; each get()
 * asks the module anew.
 */
package de.mineto.app.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.utils.SystemTimeProvider;

public final class ApplicationModule_ProvideSystemTimeProviderFactory implements Factory<SystemTimeProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSystemTimeProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SystemTimeProvider get() {
    return provideSystemTimeProvider(module);
  }

  public static ApplicationModule_ProvideSystemTimeProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSystemTimeProviderFactory(module);
  }

  public static SystemTimeProvider provideSystemTimeProvider(ApplicationModule instance) {
    // A null from the module raises a NullPointerException here, so consumers can rely on
    // receiving a time provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemTimeProvider());
  }
}
