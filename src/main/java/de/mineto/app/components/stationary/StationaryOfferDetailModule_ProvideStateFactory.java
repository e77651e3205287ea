/*
 * Supplies the offer-detail presenter's PresenterState by calling the module's provideState. That
 * method takes no dependencies, so this factory holds only the module.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailPresenter;

public final class StationaryOfferDetailModule_ProvideStateFactory implements Factory<StationaryOfferDetailPresenter.PresenterState> {
  private final StationaryOfferDetailModule module;

  public StationaryOfferDetailModule_ProvideStateFactory(StationaryOfferDetailModule module) {
    this.module = module;
  }

  @Override
  public StationaryOfferDetailPresenter.PresenterState get() {
    // Each get() calls into the module anew, and the module method decides whether the same state
    // object comes back.
    return provideState(module);
  }

  public static StationaryOfferDetailModule_ProvideStateFactory create(
      StationaryOfferDetailModule module) {
    return new StationaryOfferDetailModule_ProvideStateFactory(module);
  }

  public static StationaryOfferDetailPresenter.PresenterState provideState(
      StationaryOfferDetailModule instance) {
    // A null state from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideState());
  }
}
