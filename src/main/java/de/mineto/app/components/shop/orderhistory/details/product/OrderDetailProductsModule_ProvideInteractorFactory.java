/*
 * Supplies the OrderDetailProductsInteractor binding by passing an implementation from
 * interactorProvider to the module's provideInteractor and returning the module's result.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractor;
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractorImpl;

import javax.inject.Provider;

public final class OrderDetailProductsModule_ProvideInteractorFactory implements Factory<OrderDetailProductsInteractor> {
  private final OrderDetailProductsModule module;

  private final Provider<OrderDetailProductsInteractorImpl> interactorProvider;

  public OrderDetailProductsModule_ProvideInteractorFactory(OrderDetailProductsModule module,
      Provider<OrderDetailProductsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderDetailProductsInteractor get() {
    // Each get asks interactorProvider for an instance and calls the module again; nothing is
    // cached here, so repeated calls can yield different interactors.
    return provideInteractor(module, interactorProvider.get());
  }

  public static OrderDetailProductsModule_ProvideInteractorFactory create(
      OrderDetailProductsModule module,
      Provider<OrderDetailProductsInteractorImpl> interactorProvider) {
    return new OrderDetailProductsModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static OrderDetailProductsInteractor provideInteractor(OrderDetailProductsModule module,
      OrderDetailProductsInteractorImpl interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactor));
  }
}
