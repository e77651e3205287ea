/*
 * Supplies the order-detail interactor by asking a provider for the concrete
 * OrderDetailInteractorImpl and passing it to OrderDetailModule.provideInteractor, whose result is
 * returned as OrderDetailInteractor.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.detail.interactor.OrderDetailInteractor;
import de.mineto.presentation.order.detail.interactor.OrderDetailInteractorImpl;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideInteractorFactory implements Factory<OrderDetailInteractor> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailInteractorImpl> interactorProvider;

  public OrderDetailModule_ProvideInteractorFactory(OrderDetailModule module,
      Provider<OrderDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderDetailInteractor get() {
    // Every get() asks the provider again and calls the module again; this class caches nothing.
    return provideInteractor(module, interactorProvider.get());
  }

  public static OrderDetailModule_ProvideInteractorFactory create(OrderDetailModule module,
      Provider<OrderDetailInteractorImpl> interactorProvider) {
    return new OrderDetailModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static OrderDetailInteractor provideInteractor(OrderDetailModule instance,
      OrderDetailInteractorImpl interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
