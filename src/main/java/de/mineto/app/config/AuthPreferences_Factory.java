/*
 * Builds AuthPreferences for the Dagger graph from a SharedPreferences provider, creating a new
 * instance on each get() call.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPreferences_Factory implements Factory<AuthPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AuthPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * The constructor runs the preferences through Preconditions.checkNotNull before handing them to
   * the base class.
   */
  public static AuthPreferences newInstance(SharedPreferences preferences) {
    return new AuthPreferences(preferences);
  }
}
