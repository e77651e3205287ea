/*
 * Supplies a SharedPreferences to the Dagger graph by calling
 * PreferencesModule.provideInfoLayerSharedPreferences with a Context from the provider. Each get()
 * call asks the module again, so any sharing of one instance rests on the module or component
 * scoping.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideInfoLayerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideInfoLayerSharedPreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on every call and passed straight to the module.
    return provideInfoLayerSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideInfoLayerSharedPreferencesFactory create(PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideInfoLayerSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideInfoLayerSharedPreferences(PreferencesModule module, Context context) {
    // Throws instead of returning null when the module yields no preferences, so dependents never
    // get a null binding.
    return Preconditions.checkNotNullFromProvides(module.provideInfoLayerSharedPreferences(context));
  }
}
