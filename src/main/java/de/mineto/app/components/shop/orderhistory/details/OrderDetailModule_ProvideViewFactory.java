/*
 * Produces the OrderDetailView directly from OrderDetailModule.provideView; it holds no provider
 * because that module method takes no arguments.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.detail.view.OrderDetailView;

public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderDetailView> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailView get() {
    return provideView(module);
  }

  public static OrderDetailModule_ProvideViewFactory create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideViewFactory(module);
  }

  public static OrderDetailView provideView(OrderDetailModule instance) {
    // A null result from the module raises NullPointerException via checkNotNullFromProvides
    // rather than handing out a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
