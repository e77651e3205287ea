/*
 * Builds BoxFeeDialogHelper objects for Dagger. get resolves a SnackUtils and a StaticContentApi
 * from the stored providers and passes them to newInstance, which calls the constructor in that
 * argument order.
 */
package de.mineto.app.components.shop.ui;

import dagger.internal.Factory;

import de.mineto.app.api.StaticContentApi;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class BoxFeeDialogHelper_Factory implements Factory<BoxFeeDialogHelper> {
  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<StaticContentApi> staticContentApiProvider;

  public BoxFeeDialogHelper_Factory(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
    this.staticContentApiProvider = staticContentApiProvider;
  }

  @Override
  public BoxFeeDialogHelper get() {
    // Every get call constructs a fresh helper, while the providers decide whether its
    // dependencies are shared.
    return newInstance(snackUtilsProvider.get(), staticContentApiProvider.get());
  }

  public static BoxFeeDialogHelper_Factory create(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    return new BoxFeeDialogHelper_Factory(snackUtilsProvider, staticContentApiProvider);
  }

  /**
   * Lets callers build the helper from values they already hold, without going through the
   * providers.
   */
  public static BoxFeeDialogHelper newInstance(SnackUtils snackUtils,
      StaticContentApi staticContentApi) {
    return new BoxFeeDialogHelper(snackUtils, staticContentApi);
  }
}
