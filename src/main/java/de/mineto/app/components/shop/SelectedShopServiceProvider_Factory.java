/*
 * Builds SelectedShopServiceProvider objects for Dagger around the ShopPreferences that its
 * provider returns.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import de.mineto.app.config.ShopPreferences;

import javax.inject.Provider;

public final class SelectedShopServiceProvider_Factory implements Factory<SelectedShopServiceProvider> {
  private final Provider<ShopPreferences> shopPreferencesProvider;

  public SelectedShopServiceProvider_Factory(
      Provider<ShopPreferences> shopPreferencesProvider) {
    this.shopPreferencesProvider = shopPreferencesProvider;
  }

  /**
   * Resolves ShopPreferences and constructs a new SelectedShopServiceProvider on every call.
   * OrderHolderImpl_Factory and StoreProviderImpl_Factory take this type through providers, so
   * scoping decides whether they see the same instance.
   */
  @Override
  public SelectedShopServiceProvider get() {
    return newInstance(shopPreferencesProvider.get());
  }

  public static SelectedShopServiceProvider_Factory create(
      Provider<ShopPreferences> shopPreferencesProvider) {
    return new SelectedShopServiceProvider_Factory(shopPreferencesProvider);
  }

  public static SelectedShopServiceProvider newInstance(ShopPreferences shopPreferences) {
    return new SelectedShopServiceProvider(shopPreferences);
  }
}
