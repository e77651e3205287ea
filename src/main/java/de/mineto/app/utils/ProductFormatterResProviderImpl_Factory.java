/*
 * Dagger Factory that supplies ProductFormatterResProviderImpl from a Context. get() builds a new
 * instance on each call, create() wraps the Context provider, and newInstance builds from a
 * Context the caller already holds.
 */
package de.mineto.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFormatterResProviderImpl_Factory implements Factory<ProductFormatterResProviderImpl> {
  private final Provider<Context> contextProvider;

  public ProductFormatterResProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductFormatterResProviderImpl get() {
    // The Context is taken from the provider at each call, not when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static ProductFormatterResProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ProductFormatterResProviderImpl_Factory(contextProvider);
  }

  public static ProductFormatterResProviderImpl newInstance(Context context) {
    return new ProductFormatterResProviderImpl(context);
  }
}
