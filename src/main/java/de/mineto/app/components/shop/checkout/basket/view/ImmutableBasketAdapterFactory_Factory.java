/*
 * Creates an ImmutableBasketAdapterFactory from two providers, a SurchargeDialogHelper and a
 * BulkyGoodsIconVisibilityHelper. create only stores the providers. get resolves both on each call
 * and hands them to newInstance, which invokes the constructor, so callers holding ready helpers
 * can bypass the providers.
 */
package de.mineto.app.components.shop.checkout.basket.view;

import dagger.internal.Factory;

import de.mineto.app.components.shop.ui.BulkyGoodsIconVisibilityHelper;
import de.mineto.app.components.shop.ui.SurchargeDialogHelper;

import javax.inject.Provider;

public final class ImmutableBasketAdapterFactory_Factory implements Factory<ImmutableBasketAdapterFactory> {
  private final Provider<SurchargeDialogHelper> surchargeDialogHelperProvider;

  private final Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider;

  public ImmutableBasketAdapterFactory_Factory(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
    this.surchargeDialogHelperProvider = surchargeDialogHelperProvider;
    this.bulkyGoodsIconVisibilityHelperProvider = bulkyGoodsIconVisibilityHelperProvider;
  }

  @Override
  public ImmutableBasketAdapterFactory get() {
    // Both helpers are fetched on every call, so each get returns a new factory built from
    // whatever the providers yield at that moment.
    return newInstance(surchargeDialogHelperProvider.get(), bulkyGoodsIconVisibilityHelperProvider.get());
  }

  public static ImmutableBasketAdapterFactory_Factory create(
      Provider<SurchargeDialogHelper> surchargeDialogHelperProvider,
      Provider<BulkyGoodsIconVisibilityHelper> bulkyGoodsIconVisibilityHelperProvider) {
    return new ImmutableBasketAdapterFactory_Factory(surchargeDialogHelperProvider, bulkyGoodsIconVisibilityHelperProvider);
  }

  /**
   * The argument order must follow the ImmutableBasketAdapterFactory constructor: surcharge helper
   * first, bulky-goods helper second.
   */
  public static ImmutableBasketAdapterFactory newInstance(SurchargeDialogHelper surchargeDialogHelper,
      BulkyGoodsIconVisibilityHelper bulkyGoodsIconVisibilityHelper) {
    return new ImmutableBasketAdapterFactory(surchargeDialogHelper, bulkyGoodsIconVisibilityHelper);
  }
}
