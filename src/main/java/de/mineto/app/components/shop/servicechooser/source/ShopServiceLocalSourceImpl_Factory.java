/*
 * Builds ShopServiceLocalSourceImpl for Dagger from four providers: shop preferences, a mutable
 * order holder, and two mappers that convert between DataShopService and ShopServiceSelection in
 * opposite directions. The constructor only stores the providers. Each get() queries all four
 * again and passes the results, in that fixed order, to newInstance(). Whether those results are
 * shared or fresh objects depends on the bindings behind the providers.
 */
package de.mineto.app.components.shop.servicechooser.source;

import dagger.internal.Factory;

import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.models.ShopServiceSelection;
import de.mineto.app.config.ShopPreferences;
import de.mineto.common.Mapper;
import de.mineto.data.shop.service.DataShopService;

import javax.inject.Provider;

public final class ShopServiceLocalSourceImpl_Factory implements Factory<ShopServiceLocalSourceImpl> {
  private final Provider<ShopPreferences> preferencesProvider;

  private final Provider<MutableOrderHolder> orderHolderProvider;

  /**
   * Converts DataShopService into ShopServiceSelection; its twin below runs the reverse direction,
   * and their differing type arguments keep the two from being swapped.
   */
  private final Provider<Mapper<DataShopService, ShopServiceSelection>> dataToAppShopServiceSelectionMapperProvider;

  private final Provider<Mapper<ShopServiceSelection, DataShopService>> appToDataServiceSelectionMapperProvider;

  public ShopServiceLocalSourceImpl_Factory(
      Provider<ShopPreferences> preferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<Mapper<DataShopService, ShopServiceSelection>> dataToAppShopServiceSelectionMapperProvider,
      Provider<Mapper<ShopServiceSelection, DataShopService>> appToDataServiceSelectionMapperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.orderHolderProvider = orderHolderProvider;
    this.dataToAppShopServiceSelectionMapperProvider = dataToAppShopServiceSelectionMapperProvider;
    this.appToDataServiceSelectionMapperProvider = appToDataServiceSelectionMapperProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so each ShopServiceLocalSourceImpl
   * gets whatever the providers return at the moment it is built.
   */
  @Override
  public ShopServiceLocalSourceImpl get() {
    return newInstance(preferencesProvider.get(), orderHolderProvider.get(), dataToAppShopServiceSelectionMapperProvider.get(), appToDataServiceSelectionMapperProvider.get());
  }

  public static ShopServiceLocalSourceImpl_Factory create(
      Provider<ShopPreferences> preferencesProvider,
      Provider<MutableOrderHolder> orderHolderProvider,
      Provider<Mapper<DataShopService, ShopServiceSelection>> dataToAppShopServiceSelectionMapperProvider,
      Provider<Mapper<ShopServiceSelection, DataShopService>> appToDataServiceSelectionMapperProvider) {
    return new ShopServiceLocalSourceImpl_Factory(preferencesProvider, orderHolderProvider, dataToAppShopServiceSelectionMapperProvider, appToDataServiceSelectionMapperProvider);
  }

  /**
   * Constructs the source directly from ready objects, bypassing the providers; get() also goes
   * through here, so both paths build it the same way.
   */
  public static ShopServiceLocalSourceImpl newInstance(ShopPreferences preferences,
      MutableOrderHolder orderHolder,
      Mapper<DataShopService, ShopServiceSelection> dataToAppShopServiceSelectionMapper,
      Mapper<ShopServiceSelection, DataShopService> appToDataServiceSelectionMapper) {
    return new ShopServiceLocalSourceImpl(preferences, orderHolder, dataToAppShopServiceSelectionMapper, appToDataServiceSelectionMapper);
  }
}
