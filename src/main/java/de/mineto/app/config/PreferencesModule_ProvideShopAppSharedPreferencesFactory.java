/*
 * Supplies the shop app SharedPreferences to the dependency graph. get() asks the Context
 * provider, then delegates to the static method, which calls the module and checks the result.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideShopAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideShopAppSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideShopAppSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideShopAppSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    // create and the public constructor build identical instances; create is the static entry
    // point for wiring the factory with its module and Context provider.
    return new PreferencesModule_ProvideShopAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideShopAppSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopAppSharedPreferences(context));
  }
}
