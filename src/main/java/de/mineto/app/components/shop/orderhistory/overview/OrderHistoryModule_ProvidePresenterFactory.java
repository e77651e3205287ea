/*
 * Supplies OrderHistoryPresenter by handing an OrderHistoryPresenterImpl from its provider to the
 * module's providePresenter. DaggerOrderHistoryComponent wraps this factory in DoubleCheck, so
 * there get runs once and its result is reused.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter;
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenterImpl;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvidePresenterFactory implements Factory<OrderHistoryPresenter> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryPresenterImpl> presenterProvider;

  public OrderHistoryModule_ProvidePresenterFactory(OrderHistoryModule module,
      Provider<OrderHistoryPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // On its own this factory caches nothing; each call builds the implementation and asks the
    // module again.
    return providePresenter(module, presenterProvider.get());
  }

  public static OrderHistoryModule_ProvidePresenterFactory create(OrderHistoryModule module,
      Provider<OrderHistoryPresenterImpl> presenterProvider) {
    return new OrderHistoryModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static OrderHistoryPresenter providePresenter(OrderHistoryModule instance,
      OrderHistoryPresenterImpl presenter) {
    // A null presenter from the module raises an exception instead of being injected into a
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
