/*
 * Dagger Factory that supplies SnackUtils. get() pulls a TypefaceUtils from the provider at call
 * time and builds a new SnackUtils on each call. create() wraps a provider, and newInstance builds
 * from a ready TypefaceUtils.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnackUtils_Factory implements Factory<SnackUtils> {
  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  public SnackUtils_Factory(Provider<TypefaceUtils> typefaceUtilsProvider) {
    this.typefaceUtilsProvider = typefaceUtilsProvider;
  }

  @Override
  public SnackUtils get() {
    return newInstance(typefaceUtilsProvider.get());
  }

  public static SnackUtils_Factory create(Provider<TypefaceUtils> typefaceUtilsProvider) {
    return new SnackUtils_Factory(typefaceUtilsProvider);
  }

  public static SnackUtils newInstance(TypefaceUtils typefaceUtils) {
    return new SnackUtils(typefaceUtils);
  }
}
