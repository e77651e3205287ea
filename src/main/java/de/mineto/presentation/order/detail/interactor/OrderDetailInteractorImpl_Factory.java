/*
 * Builds OrderDetailInteractorImpl objects for Dagger from providers of the order detail fetch and
 * cancel use cases. get draws one value from each provider per call and passes them to
 * newInstance, which calls the interactor constructor with fetch first and cancel second.
 */
package de.mineto.presentation.order.detail.interactor;

import dagger.internal.Factory;

import de.mineto.domain.order.detail.usecase.CancelOrderDetailUseCase;
import de.mineto.domain.order.detail.usecase.GetOrderDetailUseCase;

import javax.inject.Provider;

public final class OrderDetailInteractorImpl_Factory implements Factory<OrderDetailInteractorImpl> {
  private final Provider<GetOrderDetailUseCase> fetchUseCaseProvider;

  private final Provider<CancelOrderDetailUseCase> cancelUseCaseProvider;

  public OrderDetailInteractorImpl_Factory(
      Provider<GetOrderDetailUseCase> fetchUseCaseProvider,
      Provider<CancelOrderDetailUseCase> cancelUseCaseProvider) {
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
  }

  @Override
  public OrderDetailInteractorImpl get() {
    return newInstance(fetchUseCaseProvider.get(), cancelUseCaseProvider.get());
  }

  public static OrderDetailInteractorImpl_Factory create(
      Provider<GetOrderDetailUseCase> fetchUseCaseProvider,
      Provider<CancelOrderDetailUseCase> cancelUseCaseProvider) {
    return new OrderDetailInteractorImpl_Factory(fetchUseCaseProvider, cancelUseCaseProvider);
  }

  /**
   * Takes ready use cases rather than providers, for callers that already hold them; the fetch use
   * case must come first to match the constructor.
   */
  public static OrderDetailInteractorImpl newInstance(GetOrderDetailUseCase fetchUseCase,
      CancelOrderDetailUseCase cancelUseCase) {
    return new OrderDetailInteractorImpl(fetchUseCase, cancelUseCase);
  }
}
