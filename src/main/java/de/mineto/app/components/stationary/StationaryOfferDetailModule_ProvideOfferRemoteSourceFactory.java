/*
 * Turns the module's provideOfferRemoteSource method into a Factory for OfferRemoteSource. It
 * keeps the module and a provider of OfferRemoteSourceImpl, and on each get passes a freshly
 * resolved implementation through the module, with no caching between calls.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.api.offer.OfferRemoteSourceImpl;
import de.mineto.data.offer.repository.OfferRemoteSource;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideOfferRemoteSourceFactory implements Factory<OfferRemoteSource> {
  private final StationaryOfferDetailModule module;

  private final Provider<OfferRemoteSourceImpl> offerRemoteSourceProvider;

  public StationaryOfferDetailModule_ProvideOfferRemoteSourceFactory(
      StationaryOfferDetailModule module,
      Provider<OfferRemoteSourceImpl> offerRemoteSourceProvider) {
    this.module = module;
    this.offerRemoteSourceProvider = offerRemoteSourceProvider;
  }

  @Override
  public OfferRemoteSource get() {
    return provideOfferRemoteSource(module, offerRemoteSourceProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideOfferRemoteSourceFactory create(
      StationaryOfferDetailModule module,
      Provider<OfferRemoteSourceImpl> offerRemoteSourceProvider) {
    return new StationaryOfferDetailModule_ProvideOfferRemoteSourceFactory(module, offerRemoteSourceProvider);
  }

  /**
   * Static form of the binding for callers holding an implementation already;
   * checkNotNullFromProvides makes a null from the module fail here rather than later at a use
   * site.
   */
  public static OfferRemoteSource provideOfferRemoteSource(StationaryOfferDetailModule instance,
      OfferRemoteSourceImpl offerRemoteSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRemoteSource(offerRemoteSource));
  }
}
