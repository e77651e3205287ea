/*
 * Builds OfferDurationPreferences for the Dagger graph, taking a SharedPreferences from the
 * provider on each get() call and passing it to the constructor through newInstance.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDurationPreferences_Factory implements Factory<OfferDurationPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OfferDurationPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OfferDurationPreferences get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OfferDurationPreferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OfferDurationPreferences_Factory(sharedPreferencesProvider);
  }

  /**
   * The constructor runs the preferences through Preconditions.checkNotNull before handing them to
   * the base class.
   */
  public static OfferDurationPreferences newInstance(SharedPreferences preferences) {
    return new OfferDurationPreferences(preferences);
  }
}
