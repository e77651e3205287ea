/*
 * Supplies the StationarySelectedMarketInteractor binding. It takes a
 * StationarySelectedMarketInteractorImpl from interactorProvider, lets the module's
 * provideInteractor decide what to return, and rejects a null result.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractor;
import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractorImpl;

import javax.inject.Provider;

public final class StationarySelectedMarketModule_ProvideInteractorFactory implements Factory<StationarySelectedMarketInteractor> {
  private final StationarySelectedMarketModule module;

  private final Provider<StationarySelectedMarketInteractorImpl> interactorProvider;

  public StationarySelectedMarketModule_ProvideInteractorFactory(
      StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Repeats the provider call and the module call each time, so two calls share an interactor only
   * if the provider or the module returns the same object.
   */
  @Override
  public StationarySelectedMarketInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static StationarySelectedMarketModule_ProvideInteractorFactory create(
      StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketInteractorImpl> interactorProvider) {
    return new StationarySelectedMarketModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * Callable without a factory instance. Preconditions.checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so callers can rely on a non-null interactor.
   */
  public static StationarySelectedMarketInteractor provideInteractor(
      StationarySelectedMarketModule instance,
      StationarySelectedMarketInteractorImpl interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(interactor));
  }
}
