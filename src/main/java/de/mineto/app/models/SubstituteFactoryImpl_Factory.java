/*
 * Supplies SubstituteFactoryImpl objects to Dagger, each built around a ProductFactory taken from
 * the stored provider.
 */
package de.mineto.app.models;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubstituteFactoryImpl_Factory implements Factory<SubstituteFactoryImpl> {
  private final Provider<ProductFactory> productFactoryProvider;

  public SubstituteFactoryImpl_Factory(Provider<ProductFactory> productFactoryProvider) {
    this.productFactoryProvider = productFactoryProvider;
  }

  @Override
  public SubstituteFactoryImpl get() {
    // Every call yields a new SubstituteFactoryImpl; whether the ProductFactory inside it is
    // shared depends only on what the provider returns.
    return newInstance(productFactoryProvider.get());
  }

  public static SubstituteFactoryImpl_Factory create(
      Provider<ProductFactory> productFactoryProvider) {
    return new SubstituteFactoryImpl_Factory(productFactoryProvider);
  }

  public static SubstituteFactoryImpl newInstance(ProductFactory productFactory) {
    return new SubstituteFactoryImpl(productFactory);
  }
}
