/*
 * Supplies ProductFactoryImpl objects to Dagger, each built around a ProductFormatter taken from a
 * stored provider.
 */
package de.mineto.app.models;

import dagger.internal.Factory;

import de.mineto.app.utils.ProductFormatter;

import javax.inject.Provider;

public final class ProductFactoryImpl_Factory implements Factory<ProductFactoryImpl> {
  private final Provider<ProductFormatter> productFormatterProvider;

  public ProductFactoryImpl_Factory(Provider<ProductFormatter> productFormatterProvider) {
    this.productFormatterProvider = productFormatterProvider;
  }

  @Override
  public ProductFactoryImpl get() {
    // Each call asks the provider for a formatter and builds a new ProductFactoryImpl, so this
    // factory holds no product factory between calls.
    return newInstance(productFormatterProvider.get());
  }

  public static ProductFactoryImpl_Factory create(
      Provider<ProductFormatter> productFormatterProvider) {
    return new ProductFactoryImpl_Factory(productFormatterProvider);
  }

  public static ProductFactoryImpl newInstance(ProductFormatter productFormatter) {
    return new ProductFactoryImpl(productFormatter);
  }
}
