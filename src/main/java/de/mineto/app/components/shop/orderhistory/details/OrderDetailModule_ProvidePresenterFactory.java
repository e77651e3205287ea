/*
 * Produces an OrderDetailPresenter by fetching an OrderDetailPresenterImpl from its provider and
 * passing it to OrderDetailModule.providePresenter.
 */
package de.mineto.app.components.shop.orderhistory.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.detail.presenter.OrderDetailPresenter;
import de.mineto.presentation.order.detail.presenter.OrderDetailPresenterImpl;

import javax.inject.Provider;

public final class OrderDetailModule_ProvidePresenterFactory implements Factory<OrderDetailPresenter> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailPresenterImpl> presenterProvider;

  public OrderDetailModule_ProvidePresenterFactory(OrderDetailModule module,
      Provider<OrderDetailPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Each get() repeats the provider call and the module call; whether presenter instances are
    // shared is decided by the provider or the module, not here.
    return providePresenter(module, presenterProvider.get());
  }

  public static OrderDetailModule_ProvidePresenterFactory create(OrderDetailModule module,
      Provider<OrderDetailPresenterImpl> presenterProvider) {
    return new OrderDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static OrderDetailPresenter providePresenter(OrderDetailModule instance,
      OrderDetailPresenterImpl presenter) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
