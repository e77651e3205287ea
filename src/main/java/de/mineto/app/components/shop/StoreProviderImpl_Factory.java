/*
 * Builds StoreProviderImpl objects for Dagger, each wrapping the SelectedShopServiceProvider that
 * its provider returns when get runs.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreProviderImpl_Factory implements Factory<StoreProviderImpl> {
  private final Provider<SelectedShopServiceProvider> shopServiceProvider;

  public StoreProviderImpl_Factory(Provider<SelectedShopServiceProvider> shopServiceProvider) {
    this.shopServiceProvider = shopServiceProvider;
  }

  /**
   * Makes a new StoreProviderImpl on each call; it sees the same selected-shop state as
   * OrderHolderImpl only if the SelectedShopServiceProvider binding is shared.
   */
  @Override
  public StoreProviderImpl get() {
    return newInstance(shopServiceProvider.get());
  }

  public static StoreProviderImpl_Factory create(
      Provider<SelectedShopServiceProvider> shopServiceProvider) {
    return new StoreProviderImpl_Factory(shopServiceProvider);
  }

  public static StoreProviderImpl newInstance(SelectedShopServiceProvider shopServiceProvider) {
    return new StoreProviderImpl(shopServiceProvider);
  }
}
