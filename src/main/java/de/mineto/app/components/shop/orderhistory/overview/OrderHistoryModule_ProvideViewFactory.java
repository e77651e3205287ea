/*
 * Adapts OrderHistoryModule.provideView to Dagger's Factory interface. Both get() and the static
 * provideView go through the module, which needs no other dependency to supply the
 * OrderHistoryView.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.history.view.OrderHistoryView;

public final class OrderHistoryModule_ProvideViewFactory implements Factory<OrderHistoryView> {
  private final OrderHistoryModule module;

  public OrderHistoryModule_ProvideViewFactory(OrderHistoryModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryView get() {
    return provideView(module);
  }

  public static OrderHistoryModule_ProvideViewFactory create(OrderHistoryModule module) {
    return new OrderHistoryModule_ProvideViewFactory(module);
  }

  public static OrderHistoryView provideView(OrderHistoryModule instance) {
    // A null view from the module ends in a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
