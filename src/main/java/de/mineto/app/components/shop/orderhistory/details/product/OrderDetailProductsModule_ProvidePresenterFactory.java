/*
 * Supplies the presenter binding by handing an implementation from presenterProvider to the
 * module's providePresenter. DaggerOrderDetailProductsComponent wraps this factory in DoubleCheck,
 * so there get runs once per component.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenter;
import de.mineto.app.components.shop.orderhistory.details.product.presenter.OrderDetailProductsPresenterImpl;

import javax.inject.Provider;

public final class OrderDetailProductsModule_ProvidePresenterFactory implements Factory<OrderDetailProductsPresenter> {
  private final OrderDetailProductsModule module;

  private final Provider<OrderDetailProductsPresenterImpl> presenterProvider;

  public OrderDetailProductsModule_ProvidePresenterFactory(OrderDetailProductsModule module,
      Provider<OrderDetailProductsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailProductsPresenter get() {
    // Without outside caching, each get builds a new implementation and calls the module again.
    return providePresenter(module, presenterProvider.get());
  }

  public static OrderDetailProductsModule_ProvidePresenterFactory create(
      OrderDetailProductsModule module,
      Provider<OrderDetailProductsPresenterImpl> presenterProvider) {
    return new OrderDetailProductsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static OrderDetailProductsPresenter providePresenter(OrderDetailProductsModule module,
      OrderDetailProductsPresenterImpl presenter) {
    // A null from the module's providePresenter throws NullPointerException here instead of
    // reaching the fragment.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }
}
