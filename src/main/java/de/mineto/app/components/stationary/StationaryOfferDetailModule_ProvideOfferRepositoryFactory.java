/*
 * Turns the module's provideOfferRepository method into a Factory for the OfferRepository
 * interface. Each get pulls an OfferRepositoryImpl from its provider and passes it through the
 * module. Any caching of the repository would have to come from wrapping this factory, since it
 * holds none itself.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.data.offer.repository.OfferRepositoryImpl;
import de.mineto.domain.offer.repository.OfferRepository;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  private final StationaryOfferDetailModule module;

  private final Provider<OfferRepositoryImpl> offerRepositoryProvider;

  public StationaryOfferDetailModule_ProvideOfferRepositoryFactory(
      StationaryOfferDetailModule module, Provider<OfferRepositoryImpl> offerRepositoryProvider) {
    this.module = module;
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  @Override
  public OfferRepository get() {
    return provideOfferRepository(module, offerRepositoryProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideOfferRepositoryFactory create(
      StationaryOfferDetailModule module, Provider<OfferRepositoryImpl> offerRepositoryProvider) {
    return new StationaryOfferDetailModule_ProvideOfferRepositoryFactory(module, offerRepositoryProvider);
  }

  /**
   * Static binding step shared by get and by direct callers; a null from the module's method fails
   * through checkNotNullFromProvides.
   */
  public static OfferRepository provideOfferRepository(StationaryOfferDetailModule instance,
      OfferRepositoryImpl offerRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferRepository(offerRepository));
  }
}
