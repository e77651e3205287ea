/*
 * Builds a ShopServiceSelectionPreferenceSerializer from a SharedPreferences and a Moshi instance,
 * both taken from providers when get() runs. Each call constructs a new serializer; newInstance
 * does the construction so it can also be called directly with ready objects.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopServiceSelectionPreferenceSerializer_Factory implements Factory<ShopServiceSelectionPreferenceSerializer> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the Moshi instance passed to the serializer's constructor.
   */
  private final Provider<Moshi> moshiProvider;

  public ShopServiceSelectionPreferenceSerializer_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ShopServiceSelectionPreferenceSerializer get() {
    // The SharedPreferences provider is resolved before the Moshi provider, following argument
    // order.
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static ShopServiceSelectionPreferenceSerializer_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new ShopServiceSelectionPreferenceSerializer_Factory(preferencesProvider, moshiProvider);
  }

  public static ShopServiceSelectionPreferenceSerializer newInstance(
      SharedPreferences preferences, Moshi moshi) {
    return new ShopServiceSelectionPreferenceSerializer(preferences, moshi);
  }
}
