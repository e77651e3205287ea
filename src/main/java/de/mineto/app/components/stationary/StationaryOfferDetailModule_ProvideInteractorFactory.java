/*
 * Turns the module's provideInteractor method into a Factory for the
 * StationaryOfferDetailInteractor interface. The factory stores the module and a provider of the
 * concrete interactor. On each get it obtains a fresh implementation, lets the module map it to
 * the interface, and rejects a null result.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractor;
import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractorImpl;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideInteractorFactory implements Factory<StationaryOfferDetailInteractor> {
  private final StationaryOfferDetailModule module;

  private final Provider<StationaryOfferDetailInteractorImpl> implProvider;

  public StationaryOfferDetailModule_ProvideInteractorFactory(StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public StationaryOfferDetailInteractor get() {
    return provideInteractor(module, implProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideInteractorFactory create(
      StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailInteractorImpl> implProvider) {
    return new StationaryOfferDetailModule_ProvideInteractorFactory(module, implProvider);
  }

  /**
   * Static entry point, so other wiring can apply the module binding to an instance it already
   * holds; a null return from the module fails through checkNotNullFromProvides.
   */
  public static StationaryOfferDetailInteractor provideInteractor(
      StationaryOfferDetailModule instance, StationaryOfferDetailInteractorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(impl));
  }
}
