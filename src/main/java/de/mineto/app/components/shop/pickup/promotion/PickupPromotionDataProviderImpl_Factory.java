/*
 * Creates PickupPromotionDataProviderImpl objects from a preference provider and an
 * availability-check use case. get() pulls one value from each provider and passes them to
 * newInstance, so every call yields a new object; create() and the constructor only store the
 * providers.
 */
package de.mineto.app.components.shop.pickup.promotion;

import dagger.internal.Factory;

import de.mineto.domain.shop.service.CheckAvailablePickupServiceBySelectedMarketUseCase;

import javax.inject.Provider;

public final class PickupPromotionDataProviderImpl_Factory implements Factory<PickupPromotionDataProviderImpl> {
  private final Provider<PickupPromotionPreferenceProvider> pickupPromotionPreferenceProvider;

  private final Provider<CheckAvailablePickupServiceBySelectedMarketUseCase> checkUseCaseProvider;

  public PickupPromotionDataProviderImpl_Factory(
      Provider<PickupPromotionPreferenceProvider> pickupPromotionPreferenceProvider,
      Provider<CheckAvailablePickupServiceBySelectedMarketUseCase> checkUseCaseProvider) {
    this.pickupPromotionPreferenceProvider = pickupPromotionPreferenceProvider;
    this.checkUseCaseProvider = checkUseCaseProvider;
  }

  /**
   * No caching: two get() calls give two distinct instances, even when the providers return the
   * same dependencies.
   */
  @Override
  public PickupPromotionDataProviderImpl get() {
    return newInstance(pickupPromotionPreferenceProvider.get(), checkUseCaseProvider.get());
  }

  public static PickupPromotionDataProviderImpl_Factory create(
      Provider<PickupPromotionPreferenceProvider> pickupPromotionPreferenceProvider,
      Provider<CheckAvailablePickupServiceBySelectedMarketUseCase> checkUseCaseProvider) {
    return new PickupPromotionDataProviderImpl_Factory(pickupPromotionPreferenceProvider, checkUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the object without wrapping them in
   * providers; the arguments go to the constructor unchanged.
   */
  public static PickupPromotionDataProviderImpl newInstance(
      PickupPromotionPreferenceProvider pickupPromotionPreferenceProvider,
      CheckAvailablePickupServiceBySelectedMarketUseCase checkUseCase) {
    return new PickupPromotionDataProviderImpl(pickupPromotionPreferenceProvider, checkUseCase);
  }
}
