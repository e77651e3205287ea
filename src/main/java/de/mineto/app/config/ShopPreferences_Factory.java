/*
 * Builds a ShopPreferences from three dependencies: a SharedPreferences, the serializer for shop
 * service selections, and the shop event bus. get() resolves each provider and passes the values
 * to newInstance, which constructs a fresh ShopPreferences per call. create and the constructor
 * only store the three providers, so nothing is resolved until get() runs.
 */
package de.mineto.app.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ShopEventBus;

import javax.inject.Provider;

public final class ShopPreferences_Factory implements Factory<ShopPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ShopServiceSelectionPreferenceSerializer> shopServiceSelectionPreferenceSerializerProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  public ShopPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShopServiceSelectionPreferenceSerializer> shopServiceSelectionPreferenceSerializerProvider,
      Provider<ShopEventBus> shopEventBusProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shopServiceSelectionPreferenceSerializerProvider = shopServiceSelectionPreferenceSerializerProvider;
    this.shopEventBusProvider = shopEventBusProvider;
  }

  @Override
  public ShopPreferences get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // SharedPreferences, serializer, event bus; a provider that throws stops the later ones from
    // being called.
    return newInstance(sharedPreferencesProvider.get(), shopServiceSelectionPreferenceSerializerProvider.get(), shopEventBusProvider.get());
  }

  public static ShopPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ShopServiceSelectionPreferenceSerializer> shopServiceSelectionPreferenceSerializerProvider,
      Provider<ShopEventBus> shopEventBusProvider) {
    return new ShopPreferences_Factory(sharedPreferencesProvider, shopServiceSelectionPreferenceSerializerProvider, shopEventBusProvider);
  }

  public static ShopPreferences newInstance(SharedPreferences sharedPreferences,
      ShopServiceSelectionPreferenceSerializer shopServiceSelectionPreferenceSerializer,
      ShopEventBus shopEventBus) {
    return new ShopPreferences(sharedPreferences, shopServiceSelectionPreferenceSerializer, shopEventBus);
  }
}
