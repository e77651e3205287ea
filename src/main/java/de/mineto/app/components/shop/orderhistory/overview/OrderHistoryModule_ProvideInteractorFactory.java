/*
 * Supplies OrderHistoryInteractor by passing an OrderHistoryInteractorImpl from its provider to
 * OrderHistoryModule.provideInteractor, so the module decides which object stands behind the
 * interface.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.history.interactor.OrderHistoryInteractor;
import de.mineto.presentation.order.history.interactor.OrderHistoryInteractorImpl;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideInteractorFactory implements Factory<OrderHistoryInteractor> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryInteractorImpl> interactorProvider;

  public OrderHistoryModule_ProvideInteractorFactory(OrderHistoryModule module,
      Provider<OrderHistoryInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderHistoryInteractor get() {
    // No caching: each call fetches a new implementation from the provider and asks the module
    // again.
    return provideInteractor(module, interactorProvider.get());
  }

  public static OrderHistoryModule_ProvideInteractorFactory create(OrderHistoryModule module,
      Provider<OrderHistoryInteractorImpl> interactorProvider) {
    return new OrderHistoryModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static OrderHistoryInteractor provideInteractor(OrderHistoryModule instance,
      OrderHistoryInteractorImpl interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
