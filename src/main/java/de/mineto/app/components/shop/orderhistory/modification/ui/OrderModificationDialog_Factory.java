/*
 * Creates an OrderModificationDialog on each get call: it draws a SnackUtils and a
 * StaticContentApi from its two providers and passes them to the dialog's constructor through
 * newInstance.
 */
package de.mineto.app.components.shop.orderhistory.modification.ui;

import dagger.internal.Factory;

import de.mineto.app.api.StaticContentApi;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class OrderModificationDialog_Factory implements Factory<OrderModificationDialog> {
  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<StaticContentApi> staticContentApiProvider;

  public OrderModificationDialog_Factory(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
    this.staticContentApiProvider = staticContentApiProvider;
  }

  @Override
  public OrderModificationDialog get() {
    // A new dialog is built on every call, and the providers are read in constructor argument
    // order, snack utilities first.
    return newInstance(snackUtilsProvider.get(), staticContentApiProvider.get());
  }

  public static OrderModificationDialog_Factory create(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    return new OrderModificationDialog_Factory(snackUtilsProvider, staticContentApiProvider);
  }

  /**
   * Used directly when both dependencies are already at hand.
   */
  public static OrderModificationDialog newInstance(SnackUtils snackUtils,
      StaticContentApi staticContentApi) {
    return new OrderModificationDialog(snackUtils, staticContentApi);
  }
}
