/*
 * Supplies the Wi-Fi SharedPreferences to the dependency graph: a Context from the provider goes
 * to the module's Wi-Fi method, and the result passes a null check before it is returned.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideWifiSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideWifiSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideWifiSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideWifiSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideWifiSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideWifiSharedPreferences(PreferencesModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null, so a missing preferences object
    // surfaces at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideWifiSharedPreferences(context));
  }
}
