/*
 * Builds MarketPreferences for the Dagger graph from two providers, one for SharedPreferences and
 * one for MarketPreferenceSerializer. Each get() call pulls both dependencies and passes them,
 * preferences first, to the constructor through newInstance.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.mineto.app.components.storefinder.MarketPreferenceSerializer;

import javax.inject.Provider;

public final class MarketPreferences_Factory implements Factory<MarketPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The serializer is handed to MarketPreferences alongside the preferences it works on.
   */
  private final Provider<MarketPreferenceSerializer> marketPreferenceSerializerProvider;

  public MarketPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MarketPreferenceSerializer> marketPreferenceSerializerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.marketPreferenceSerializerProvider = marketPreferenceSerializerProvider;
  }

  @Override
  public MarketPreferences get() {
    // Both providers are asked on every call, so a fresh serializer may accompany each new
    // MarketPreferences unless that provider is scoped.
    return newInstance(sharedPreferencesProvider.get(), marketPreferenceSerializerProvider.get());
  }

  public static MarketPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MarketPreferenceSerializer> marketPreferenceSerializerProvider) {
    return new MarketPreferences_Factory(sharedPreferencesProvider, marketPreferenceSerializerProvider);
  }

  /**
   * Builds without providers, for callers that already hold both dependencies.
   */
  public static MarketPreferences newInstance(SharedPreferences preferences, MarketPreferenceSerializer serializer) {
    return new MarketPreferences(preferences, serializer);
  }
}
