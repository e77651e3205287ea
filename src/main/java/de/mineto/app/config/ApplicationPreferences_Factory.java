/*
 * Builds ApplicationPreferences for the Dagger graph, taking a SharedPreferences from the provider
 * on each get() call and passing it to the constructor through newInstance.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationPreferences_Factory implements Factory<ApplicationPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApplicationPreferences get() {
    // A new ApplicationPreferences is made on every call; this factory caches nothing.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ApplicationPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationPreferences_Factory(sharedPreferencesProvider);
  }

  public static ApplicationPreferences newInstance(SharedPreferences preferences) {
    return new ApplicationPreferences(preferences);
  }
}
