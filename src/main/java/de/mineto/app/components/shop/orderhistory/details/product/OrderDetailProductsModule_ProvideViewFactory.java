/*
 * Exposes the module's view as a Factory; the component wraps it in DoubleCheck so the module is
 * asked only once.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.products.view.OrderDetailProductsView;

public final class OrderDetailProductsModule_ProvideViewFactory implements Factory<OrderDetailProductsView> {
  private final OrderDetailProductsModule module;

  public OrderDetailProductsModule_ProvideViewFactory(OrderDetailProductsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailProductsView get() {
    return provideView(module);
  }

  public static OrderDetailProductsModule_ProvideViewFactory create(
      OrderDetailProductsModule module) {
    return new OrderDetailProductsModule_ProvideViewFactory(module);
  }

  public static OrderDetailProductsView provideView(OrderDetailProductsModule module) {
    // A null view from the module throws NullPointerException here instead of being passed into
    // the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
