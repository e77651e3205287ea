/*
 * Obtains a PresenterState from OrderHistoryModule on each get call. It needs no other dependency,
 * so only the module is stored.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter;

public final class OrderHistoryModule_ProvidePresenterStateFactory implements Factory<OrderHistoryPresenter.PresenterState> {
  private final OrderHistoryModule module;

  public OrderHistoryModule_ProvidePresenterStateFactory(OrderHistoryModule module) {
    this.module = module;
  }

  @Override
  public OrderHistoryPresenter.PresenterState get() {
    // Not cached, so each presenter built by the component gets whatever the module returns on
    // that call.
    return providePresenterState(module);
  }

  public static OrderHistoryModule_ProvidePresenterStateFactory create(OrderHistoryModule module) {
    return new OrderHistoryModule_ProvidePresenterStateFactory(module);
  }

  public static OrderHistoryPresenter.PresenterState providePresenterState(OrderHistoryModule instance) {
    // The module's result must not be null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterState());
  }
}
