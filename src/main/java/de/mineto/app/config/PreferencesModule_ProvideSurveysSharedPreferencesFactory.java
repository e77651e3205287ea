/*
 * Supplies the surveys SharedPreferences to the dependency graph. get() takes a Context from its
 * provider and delegates to the static method, which calls the module and fails fast on null. The
 * factory keeps no state beyond the module and the provider set at construction.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSurveysSharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Module whose survey preferences method does the actual lookup; fixed for the factory's life.
   */
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSurveysSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSurveysSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideSurveysSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSurveysSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSurveysSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveysSharedPreferences(context));
  }
}
