/*
 * Supplies MarketPreferenceSerializer instances for dependency injection. Each get call pulls
 * SharedPreferences from the injected Provider and passes them through newInstance to the
 * serializer's constructor.
 */
package de.mineto.app.components.storefinder;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPreferenceSerializer_Factory implements Factory<MarketPreferenceSerializer> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MarketPreferenceSerializer_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MarketPreferenceSerializer get() {
    // A new serializer is built on every call, and the provider is queried each time rather than
    // cached here.
    return newInstance(preferencesProvider.get());
  }

  public static MarketPreferenceSerializer_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MarketPreferenceSerializer_Factory(preferencesProvider);
  }

  public static MarketPreferenceSerializer newInstance(SharedPreferences preferences) {
    return new MarketPreferenceSerializer(preferences);
  }
}
