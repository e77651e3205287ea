/*
 * Builds OrderHistoryInteractorImpl objects for Dagger from a provider of the order history use
 * case and a provider of PresentationOrderMapper. get takes one value from each provider per call
 * and passes both to newInstance, which calls the interactor constructor.
 */
package de.mineto.presentation.order.history.interactor;

import dagger.internal.Factory;

import de.mineto.domain.order.history.usecase.GetOrderHistoryUseCase;
import de.mineto.presentation.order.history.model.PresentationOrderMapper;

import javax.inject.Provider;

public final class OrderHistoryInteractorImpl_Factory implements Factory<OrderHistoryInteractorImpl> {
  private final Provider<GetOrderHistoryUseCase> useCaseProvider;

  private final Provider<PresentationOrderMapper> mapperProvider;

  public OrderHistoryInteractorImpl_Factory(Provider<GetOrderHistoryUseCase> useCaseProvider,
      Provider<PresentationOrderMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderHistoryInteractorImpl get() {
    // Builds a new interactor per call; whether the mapper is shared across interactors depends on
    // its provider, since this class keeps no instance.
    return newInstance(useCaseProvider.get(), mapperProvider.get());
  }

  public static OrderHistoryInteractorImpl_Factory create(
      Provider<GetOrderHistoryUseCase> useCaseProvider,
      Provider<PresentationOrderMapper> mapperProvider) {
    return new OrderHistoryInteractorImpl_Factory(useCaseProvider, mapperProvider);
  }

  public static OrderHistoryInteractorImpl newInstance(GetOrderHistoryUseCase useCase,
      PresentationOrderMapper mapper) {
    return new OrderHistoryInteractorImpl(useCase, mapper);
  }
}
