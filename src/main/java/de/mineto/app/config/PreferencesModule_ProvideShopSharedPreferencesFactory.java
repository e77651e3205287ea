/*
 * Supplies the shop SharedPreferences to the dependency graph by asking the Context provider and
 * passing the Context to the module's shop method, whose result is checked for null.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideShopSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideShopSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is consulted on every call.
    return provideShopSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideShopSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideShopSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideShopSharedPreferences(PreferencesModule instance,
      Context context) {
    // Returns the module's object unchanged when it is non-null; a null return throws
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideShopSharedPreferences(context));
  }
}
