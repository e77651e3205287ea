/*
 * Supplies FavoriteListLineItemsAdapterFactory objects to Dagger. Two providers, one for the
 * surcharge dialog helper and one for the bulky-goods icon visibility helper, are stored by the
 * constructor or create. They are only called inside get(), which hands both results to
 * newInstance to build a new adapter factory each time.
 */
package de.mineto.app.components.shop.favorites.adapters;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;

import javax.inject.Provider;

public final class FavoriteListLineItemsAdapterFactory_Factory implements Factory<FavoriteListLineItemsAdapterFactory> {
  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  private final Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider;

  public FavoriteListLineItemsAdapterFactory_Factory(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {  this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;  this.bulkyGoodsIconVisibilityHelperProvider = bulkyGoodsIconVisibilityHelperProvider;  }

  @Override
  public FavoriteListLineItemsAdapterFactory get() {
    // Both helpers are requested in declared order on every call, so the provider setup decides
    // whether the two adapter factories share helper objects.
    return newInstance(surchargeDialogHelperProvider.get(), bulkyGoodsIconVisibilityHelperProvider.get());
  }

  public static FavoriteListLineItemsAdapterFactory_Factory create(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {    return new FavoriteListLineItemsAdapterFactory_Factory(surchargeDialogHelperProvider, bulkyGoodsIconVisibilityHelperProvider);  }

  /**
   * Lets callers that already hold both helpers build the adapter factory directly, without
   * wrapping them in providers first.
   */
  public static FavoriteListLineItemsAdapterFactory newInstance(
      SurchargeDialogHelper surchargeDialogHelper,
      BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper) {    return new FavoriteListLineItemsAdapterFactory(surchargeDialogHelper, bulkyGoodsIconVisibilityHelper);  }
}
