/*
 * Produces SurchargeDialogHelper objects the same way the box fee factory does. get resolves
 * SnackUtils and StaticContentApi from the stored providers, then newInstance passes them to the
 * constructor in that order.
 */
package de.mineto.app.components.shop.ui;

import dagger.internal.Factory;

import de.mineto.app.api.StaticContentApi;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class SurchargeDialogHelper_Factory implements Factory<SurchargeDialogHelper> {
  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<StaticContentApi> staticContentApiProvider;

  public SurchargeDialogHelper_Factory(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
    this.staticContentApiProvider = staticContentApiProvider;
  }

  @Override
  public SurchargeDialogHelper get() {
    // Providers are resolved only here, at each get, so create merely stores them and nothing is
    // looked up until a helper is requested.
    return newInstance(snackUtilsProvider.get(), staticContentApiProvider.get());
  }

  public static SurchargeDialogHelper_Factory create(Provider<SnackUtils> snackUtilsProvider,
      Provider<StaticContentApi> staticContentApiProvider) {
    return new SurchargeDialogHelper_Factory(snackUtilsProvider, staticContentApiProvider);
  }

  public static SurchargeDialogHelper newInstance(SnackUtils snackUtils,
      StaticContentApi staticContentApi) {
    return new SurchargeDialogHelper(snackUtils, staticContentApi);
  }
}
