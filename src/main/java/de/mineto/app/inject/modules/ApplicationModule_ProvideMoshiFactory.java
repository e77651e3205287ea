/*
 * Dagger factory for the Moshi binding. The module's provideMoshi has no scope, so every get()
 * builds a fresh Moshi with all its adapters, and checkNotNullFromProvides rejects a null result.
 */
package de.mineto.app.inject.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ApplicationModule_ProvideMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
