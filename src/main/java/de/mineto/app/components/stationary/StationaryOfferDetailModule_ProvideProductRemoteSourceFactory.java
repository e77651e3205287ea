/*
 * Binds the ProductRemoteSource interface for the offer-detail screen. get() takes a
 * ProductRemoteSourceImpl from its provider and hands it to the module's
 * provideProductRemoteSource, returning what the module gives back. The static create and
 * provideProductRemoteSource give the same result without keeping an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.product.ProductRemoteSourceImpl;
import de.mineto.data.product.repository.ProductRemoteSource;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideProductRemoteSourceFactory implements Factory<ProductRemoteSource> {
  private final StationaryOfferDetailModule module;

  private final Provider<ProductRemoteSourceImpl> productRemoteSourceProvider;

  public StationaryOfferDetailModule_ProvideProductRemoteSourceFactory(
      StationaryOfferDetailModule module,
      Provider<ProductRemoteSourceImpl> productRemoteSourceProvider) {
    this.module = module;
    this.productRemoteSourceProvider = productRemoteSourceProvider;
  }

  @Override
  public ProductRemoteSource get() {
    // The implementation is fetched from the provider on each call, so reuse across calls depends
    // only on that provider.
    return provideProductRemoteSource(module, productRemoteSourceProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideProductRemoteSourceFactory create(
      StationaryOfferDetailModule module,
      Provider<ProductRemoteSourceImpl> productRemoteSourceProvider) {
    return new StationaryOfferDetailModule_ProvideProductRemoteSourceFactory(module, productRemoteSourceProvider);
  }

  public static ProductRemoteSource provideProductRemoteSource(StationaryOfferDetailModule instance,
      ProductRemoteSourceImpl productRemoteSource) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteSource(productRemoteSource));
  }
}
