/*
 * Dagger Factory that supplies GoogleMapsUtils. get() pulls a SnackUtils from the provider at call
 * time and builds a new instance on each call. create() wraps a provider, and newInstance builds
 * directly from a ready SnackUtils.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleMapsUtils_Factory implements Factory<GoogleMapsUtils> {
  private final Provider<SnackUtils> snackUtilsProvider;

  public GoogleMapsUtils_Factory(Provider<SnackUtils> snackUtilsProvider) {
    this.snackUtilsProvider = snackUtilsProvider;
  }

  @Override
  public GoogleMapsUtils get() {
    return newInstance(snackUtilsProvider.get());
  }

  public static GoogleMapsUtils_Factory create(Provider<SnackUtils> snackUtilsProvider) {
    return new GoogleMapsUtils_Factory(snackUtilsProvider);
  }

  public static GoogleMapsUtils newInstance(SnackUtils snackUtils) {
    return new GoogleMapsUtils(snackUtils);
  }
}
