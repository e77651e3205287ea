/*
 * Creates StoreRefresherPreferencesSource objects from three constructor dependencies: shop
 * preferences, the mutable order holder, and a mapper from DataShopService to
 * ShopServiceSelection. Providers for these are stored when the factory is constructed. get()
 * resolves the Providers and delegates to newInstance, the one place in this file that calls the
 * constructor, so both paths produce identically wired objects.
 */
package de.mineto.app.components.shop.store.refresher.destination;

import dagger.internal.Factory;

import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.models.ShopServiceSelection;
import de.mineto.app.config.ShopPreferences;
import de.mineto.common.Mapper;
import de.mineto.data.shop.service.DataShopService;

import javax.inject.Provider;

public final class StoreRefresherPreferencesSource_Factory implements Factory<StoreRefresherPreferencesSource> {
  private final Provider<ShopPreferences> preferencesProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  /**
   * The full generic Mapper type is part of the injection key, so only a binding that maps
   * DataShopService to ShopServiceSelection satisfies this dependency.
   */
  private final Provider<Mapper<DataShopService, ShopServiceSelection>> dataToShopServiceSelectionMapperProvider;

  public StoreRefresherPreferencesSource_Factory(Provider<ShopPreferences> preferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<Mapper<DataShopService, ShopServiceSelection>> dataToShopServiceSelectionMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.dataToShopServiceSelectionMapperProvider = dataToShopServiceSelectionMapperProvider;
  }

  @Override
  public StoreRefresherPreferencesSource get() {
    // The Providers are queried on every call, in constructor-argument order, so each get()
    // returns a new source object.
    return newInstance(preferencesProvider.get(), orderHolderProvider.get(), dataToShopServiceSelectionMapperProvider.get());
  }

  public static StoreRefresherPreferencesSource_Factory create(
      Provider<ShopPreferences> preferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<Mapper<DataShopService, ShopServiceSelection>> dataToShopServiceSelectionMapperProvider) {
    return new StoreRefresherPreferencesSource_Factory(preferencesProvider, orderHolderProvider, dataToShopServiceSelectionMapperProvider);
  }

  /**
   * Usable without any Providers, for example when the three arguments are already at hand.
   */
  public static StoreRefresherPreferencesSource newInstance(ShopPreferences preferences,
      MutableOrderHolder orderHolder,
      Mapper<DataShopService, ShopServiceSelection> dataToShopServiceSelectionMapper) {
    return new StoreRefresherPreferencesSource(preferences, orderHolder, dataToShopServiceSelectionMapper);
  }
}
