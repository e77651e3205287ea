/*
 * Builds HtmlPagePreferences for the Dagger graph, taking a SharedPreferences from the provider on
 * each get() call and passing it to the constructor through newInstance.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlPagePreferences_Factory implements Factory<HtmlPagePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HtmlPagePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HtmlPagePreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static HtmlPagePreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HtmlPagePreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the preferences.
   */
  public static HtmlPagePreferences newInstance(SharedPreferences preferences) {
    return new HtmlPagePreferences(preferences);
  }
}
