/*
 * Supplies StationarySelectedMarketPresenter.PresenterState straight from the module's
 * provideState, with no other dependency, and rejects a null result.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter;

public final class StationarySelectedMarketModule_ProvideStateFactory implements Factory<StationarySelectedMarketPresenter.PresenterState> {
  private final StationarySelectedMarketModule module;

  public StationarySelectedMarketModule_ProvideStateFactory(
      StationarySelectedMarketModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, so the state is shared between callers only if provideState
   * itself returns the same object.
   */
  @Override
  public StationarySelectedMarketPresenter.PresenterState get() {
    return provideState(module);
  }

  public static StationarySelectedMarketModule_ProvideStateFactory create(
      StationarySelectedMarketModule module) {
    return new StationarySelectedMarketModule_ProvideStateFactory(module);
  }

  /**
   * A null state from the module turns into a NullPointerException here rather than reaching the
   * code that asked for it.
   */
  public static StationarySelectedMarketPresenter.PresenterState provideState(
      StationarySelectedMarketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
