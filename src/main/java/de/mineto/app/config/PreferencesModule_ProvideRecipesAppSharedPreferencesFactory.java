/*
 * Supplies the recipes app SharedPreferences to the dependency graph by pulling a Context from its
 * provider and passing it to the module. The static method does the module call and the null
 * check, so callers that already hold a module and a Context can skip the provider.
 */
package de.mineto.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideRecipesAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideRecipesAppSharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A fresh Context is requested on each call and the module method runs again; no result is
    // stored here.
    return provideRecipesAppSharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideRecipesAppSharedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideRecipesAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideRecipesAppSharedPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipesAppSharedPreferences(context));
  }
}
