/*
 * Sets the presenter and snackUtils fields of an OrderHistoryFragment, each from its own provider,
 * when injectMembers runs. The two static inject methods let other code set a single field with a
 * value it already holds.
 */
package de.mineto.app.components.shop.orderhistory.overview.ui;

import dagger.MembersInjector;

import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.order.history.presenter.OrderHistoryPresenter;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<OrderHistoryPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public OrderHistoryFragment_MembersInjector(Provider<OrderHistoryPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<OrderHistoryPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new OrderHistoryFragment_MembersInjector(presenterProvider, snackUtilsProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // The presenter is assigned before snackUtils, and both are fetched anew from their providers
    // on every injection.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static void injectPresenter(OrderHistoryFragment instance,
      OrderHistoryPresenter presenter) {
    // These direct field writes require presenter and snackUtils to be non-private in
    // OrderHistoryFragment.
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(OrderHistoryFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
