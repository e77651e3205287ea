/*
 * Supplies the Moshi instance that the held SharedPrefsPersisterModule creates. It needs no other
 * dependency, and get() simply forwards to the static providePersisterMoshi.
 */
package de.mineto.app.inject.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsPersisterModule_ProvidePersisterMoshiFactory
    implements Factory<Moshi> {
  private final SharedPrefsPersisterModule module;

  public SharedPrefsPersisterModule_ProvidePersisterMoshiFactory(
      SharedPrefsPersisterModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providePersisterMoshi(module);
  }

  public static SharedPrefsPersisterModule_ProvidePersisterMoshiFactory create(
      SharedPrefsPersisterModule module) {
    return new SharedPrefsPersisterModule_ProvidePersisterMoshiFactory(module);
  }

  public static Moshi providePersisterMoshi(SharedPrefsPersisterModule instance) {
    // The null check makes a module that returns null fail here, at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePersisterMoshi());
  }
}
