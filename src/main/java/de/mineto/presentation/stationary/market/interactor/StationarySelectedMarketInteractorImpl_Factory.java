/*
 * Builds StationarySelectedMarketInteractorImpl objects for the Dagger dependency graph from two
 * providers: one for the market lookup use case and one for the presentation mapper. The graph
 * calls create once to wire the providers in, then calls get whenever it needs an interactor.
 * newInstance does the same construction from objects that already exist instead of providers.
 */
package de.mineto.presentation.stationary.market.interactor;

import dagger.internal.Factory;

import de.mineto.domain.market.usecase.GetMarketByIdUseCase;
import de.mineto.presentation.stationary.market.mapper.PresentationMarketMapper;

import javax.inject.Provider;

public final class StationarySelectedMarketInteractorImpl_Factory implements Factory<StationarySelectedMarketInteractorImpl> {
  private final Provider<GetMarketByIdUseCase> getMarketByIdUseCaseProvider;

  private final Provider<PresentationMarketMapper> mapperProvider;

  public StationarySelectedMarketInteractorImpl_Factory(
      Provider<GetMarketByIdUseCase> getMarketByIdUseCaseProvider,
      Provider<PresentationMarketMapper> mapperProvider) {
    this.getMarketByIdUseCaseProvider = getMarketByIdUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StationarySelectedMarketInteractorImpl get() {
    // Each call asks both providers again, so every get returns a new interactor. Whether the use
    // case and mapper are shared between interactors depends on the providers passed in, not on
    // this factory.
    return newInstance(getMarketByIdUseCaseProvider.get(), mapperProvider.get());
  }

  public static StationarySelectedMarketInteractorImpl_Factory create(
      Provider<GetMarketByIdUseCase> getMarketByIdUseCaseProvider,
      Provider<PresentationMarketMapper> mapperProvider) {
    return new StationarySelectedMarketInteractorImpl_Factory(getMarketByIdUseCaseProvider, mapperProvider);
  }

  public static StationarySelectedMarketInteractorImpl newInstance(GetMarketByIdUseCase getMarketByIdUseCase, PresentationMarketMapper mapper) {
    return new StationarySelectedMarketInteractorImpl(getMarketByIdUseCase, mapper);
  }
}
