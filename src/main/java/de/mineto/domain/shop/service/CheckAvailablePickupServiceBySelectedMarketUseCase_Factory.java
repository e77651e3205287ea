/*
 * Builds CheckAvailablePickupServiceBySelectedMarketUseCase for Dagger from three providers: the
 * selected-market use case, the selected-shop-service use case and the pickup-markets fetch use
 * case. The constructor and create only store the providers and resolve nothing. Resolution waits
 * until get, which pulls one value from each provider and hands all three to newInstance.
 * newInstance is the only place here that calls the use case constructor, so a change to that
 * constructor's parameters needs matching edits in get, create and newInstance.
 */
package de.mineto.domain.shop.service;

import dagger.internal.Factory;

import de.mineto.domain.market.usecase.GetSelectedMarketUseCase;

import javax.inject.Provider;

public final class CheckAvailablePickupServiceBySelectedMarketUseCase_Factory implements Factory<CheckAvailablePickupServiceBySelectedMarketUseCase> {
  private final Provider<GetSelectedMarketUseCase> getSelectedMarketUseCaseProvider;

  private final Provider<GetSelectedShopServiceUseCase> getSelectedShopServiceUseCaseProvider;

  private final Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider;

  public CheckAvailablePickupServiceBySelectedMarketUseCase_Factory(
      Provider<GetSelectedMarketUseCase> getSelectedMarketUseCaseProvider,
      Provider<GetSelectedShopServiceUseCase> getSelectedShopServiceUseCaseProvider,
      Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider) {
    this.getSelectedMarketUseCaseProvider = getSelectedMarketUseCaseProvider;
    this.getSelectedShopServiceUseCaseProvider = getSelectedShopServiceUseCaseProvider;
    this.fetchPickupMarketsUseCaseProvider = fetchPickupMarketsUseCaseProvider;
  }

  @Override
  public CheckAvailablePickupServiceBySelectedMarketUseCase get() {
    // Each provider is asked again on every call, in constructor-parameter order, so the providers
    // decide whether the three dependencies are fresh or shared objects, not this factory.
    return newInstance(getSelectedMarketUseCaseProvider.get(), getSelectedShopServiceUseCaseProvider.get(), fetchPickupMarketsUseCaseProvider.get());
  }

  public static CheckAvailablePickupServiceBySelectedMarketUseCase_Factory create(
      Provider<GetSelectedMarketUseCase> getSelectedMarketUseCaseProvider,
      Provider<GetSelectedShopServiceUseCase> getSelectedShopServiceUseCaseProvider,
      Provider<FetchPickupMarketsUseCase> fetchPickupMarketsUseCaseProvider) {
    return new CheckAvailablePickupServiceBySelectedMarketUseCase_Factory(getSelectedMarketUseCaseProvider, getSelectedShopServiceUseCaseProvider, fetchPickupMarketsUseCaseProvider);
  }

  public static CheckAvailablePickupServiceBySelectedMarketUseCase newInstance(
      GetSelectedMarketUseCase getSelectedMarketUseCase,
      GetSelectedShopServiceUseCase getSelectedShopServiceUseCase,
      FetchPickupMarketsUseCase fetchPickupMarketsUseCase) {
    return new CheckAvailablePickupServiceBySelectedMarketUseCase(getSelectedMarketUseCase, getSelectedShopServiceUseCase, fetchPickupMarketsUseCase);
  }
}
