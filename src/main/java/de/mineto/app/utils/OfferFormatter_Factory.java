/*
 * Dagger Factory that supplies OfferFormatter. get() asks the provider for a
 * ProductFormatterResProvider on each call and wraps it in a new OfferFormatter. create() builds
 * the factory from a provider, and newInstance skips the provider.
 */
package de.mineto.app.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferFormatter_Factory implements Factory<OfferFormatter> {
  private final Provider<ProductFormatterResProvider> resProvider;

  public OfferFormatter_Factory(Provider<ProductFormatterResProvider> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public OfferFormatter get() {
    return newInstance(resProvider.get());
  }

  public static OfferFormatter_Factory create(Provider<ProductFormatterResProvider> resProvider) {
    return new OfferFormatter_Factory(resProvider);
  }

  public static OfferFormatter newInstance(ProductFormatterResProvider resProvider) {
    return new OfferFormatter(resProvider);
  }
}
