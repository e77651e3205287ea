/*
 * Supplies the LocalDatabase to Dagger by asking the held LocalDatabaseModule to build it from a
 * Context that contextProvider yields at call time. The static provideDatabase does the work and
 * can be called without a factory instance.
 */
package de.mineto.app.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.local.database.LocalDatabase;

import javax.inject.Provider;

public final class LocalDatabaseModule_ProvideDatabaseFactory
    implements Factory<LocalDatabase> {
  private final LocalDatabaseModule module;

  private final Provider<Context> contextProvider;

  public LocalDatabaseModule_ProvideDatabaseFactory(
      LocalDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static LocalDatabaseModule_ProvideDatabaseFactory create(
      LocalDatabaseModule module, Provider<Context> contextProvider) {
    return new LocalDatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static LocalDatabase provideDatabase(LocalDatabaseModule instance, Context context) {
    // A null from the module raises a NullPointerException here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
