/*
 * Dagger Factory that supplies ProductFormatter. get() asks the provider for a
 * ProductFormatterResProvider on each call and passes it to a new ProductFormatter. create() wraps
 * the provider, and newInstance builds directly from a given resource provider.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFormatter_Factory implements Factory<ProductFormatter> {
  private final Provider<ProductFormatterResProvider> resProvider;

  public ProductFormatter_Factory(Provider<ProductFormatterResProvider> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public ProductFormatter get() {
    return newInstance(resProvider.get());
  }

  public static ProductFormatter_Factory create(
      Provider<ProductFormatterResProvider> resProvider) {
    return new ProductFormatter_Factory(resProvider);
  }

  public static ProductFormatter newInstance(ProductFormatterResProvider resProvider) {
    return new ProductFormatter(resProvider);
  }
}
