/*
 * Builds PickupPromotionPresenterImpl for Dagger from four providers: the pickup shop service
 * selection, the view, and the select-shop-service and mute-info-layer use cases. The public
 * constructor and create only store the providers, and nothing is resolved until get. Each get
 * call asks every provider for a value in constructor order and passes the values to newInstance,
 * so a new presenter is made per call. Whether its dependencies are shared between presenters
 * depends on the providers passed in.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.internal.Factory;

import de.mineto.app.components.shop.models.ShopServiceSelection;
import de.mineto.domain.shop.infolayer.MutePickupInfoLayerUseCase;
import de.mineto.domain.shop.service.SelectShopServiceUseCase;

import javax.inject.Provider;

public final class PickupPromotionPresenterImpl_Factory implements Factory<PickupPromotionPresenterImpl> {
  private final Provider<ShopServiceSelection.Pickup> shopServiceProvider;

  private final Provider<PickupPromotionView> viewProvider;

  private final Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider;

  private final Provider<MutePickupInfoLayerUseCase> mutePickupInfoLayerUseCaseProvider;

  public PickupPromotionPresenterImpl_Factory(
      Provider<ShopServiceSelection.Pickup> shopServiceProvider,
      Provider<PickupPromotionView> viewProvider,
      Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider,
      Provider<MutePickupInfoLayerUseCase> mutePickupInfoLayerUseCaseProvider) {
    this.shopServiceProvider = shopServiceProvider;
    this.viewProvider = viewProvider;
    this.selectShopServiceUseCaseProvider = selectShopServiceUseCaseProvider;
    this.mutePickupInfoLayerUseCaseProvider = mutePickupInfoLayerUseCaseProvider;
  }

  @Override
  public PickupPromotionPresenterImpl get() {
    // The providers are queried left to right, in the constructor's argument order. If any of them
    // throws, construction stops before the presenter exists.
    return newInstance(shopServiceProvider.get(), viewProvider.get(), selectShopServiceUseCaseProvider.get(), mutePickupInfoLayerUseCaseProvider.get());
  }

  public static PickupPromotionPresenterImpl_Factory create(
      Provider<ShopServiceSelection.Pickup> shopServiceProvider,
      Provider<PickupPromotionView> viewProvider,
      Provider<SelectShopServiceUseCase> selectShopServiceUseCaseProvider,
      Provider<MutePickupInfoLayerUseCase> mutePickupInfoLayerUseCaseProvider) {
    return new PickupPromotionPresenterImpl_Factory(shopServiceProvider, viewProvider, selectShopServiceUseCaseProvider, mutePickupInfoLayerUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a presenter directly, without
   * providers.
   */
  public static PickupPromotionPresenterImpl newInstance(ShopServiceSelection.Pickup shopService,
      PickupPromotionView view, SelectShopServiceUseCase selectShopServiceUseCase,
      MutePickupInfoLayerUseCase mutePickupInfoLayerUseCase) {
    return new PickupPromotionPresenterImpl(shopService, view, selectShopServiceUseCase, mutePickupInfoLayerUseCase);
  }
}
