/*
 * Builds a SurveysPreferences around a SharedPreferences from its provider; every get() asks the
 * provider again and constructs a new SurveysPreferences.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveysPreferences_Factory implements Factory<SurveysPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SurveysPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SurveysPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SurveysPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SurveysPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * Construction step shared by get() and by callers that already hold the SharedPreferences; it
   * performs no null check of its own.
   */
  public static SurveysPreferences newInstance(SharedPreferences sharedPreferences) {
    return new SurveysPreferences(sharedPreferences);
  }
}
