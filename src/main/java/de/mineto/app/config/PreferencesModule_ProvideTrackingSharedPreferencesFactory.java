/*
 * Supplies the tracking SharedPreferences to the dependency graph by resolving a Context through
 * its provider and passing it to the module, rejecting a null result.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideTrackingSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  /**
   * Resolved lazily in get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideTrackingSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call re-resolves the Context and re-runs the module method; any sharing of the returned
    // object depends on the module, not on this factory.
    return provideTrackingSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideTrackingSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideTrackingSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideTrackingSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingSharedPreferences(context));
  }
}
