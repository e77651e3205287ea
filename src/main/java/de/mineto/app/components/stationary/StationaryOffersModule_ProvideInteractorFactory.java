/*
 * Binds the StationaryOffersInteractor interface for the offer-list screen. get() takes a
 * StationaryOffersInteractorImpl from its provider and passes it through the module's
 * provideInteractor, returning what the module gives back. The static create and provideInteractor
 * let callers build the factory or apply the binding directly.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractor;
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractorImpl;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideInteractorFactory implements Factory<StationaryOffersInteractor> {
  private final StationaryOffersModule module;

  private final Provider<StationaryOffersInteractorImpl> interactorProvider;

  public StationaryOffersModule_ProvideInteractorFactory(StationaryOffersModule module,
      Provider<StationaryOffersInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StationaryOffersInteractor get() {
    // The provider is consulted on each get(), so whether the interactor is shared depends on that
    // provider, not on this class.
    return provideInteractor(module, interactorProvider.get());
  }

  public static StationaryOffersModule_ProvideInteractorFactory create(
      StationaryOffersModule module,
      Provider<StationaryOffersInteractorImpl> interactorProvider) {
    return new StationaryOffersModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static StationaryOffersInteractor provideInteractor(StationaryOffersModule instance,
      StationaryOffersInteractorImpl interactor) {
    // checkNotNullFromProvides turns a null interactor from the module into a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
