/*
 * Supplies the offer-detail view from the module's provideView, which needs no other dependency.
 * Both get() and the static provideView reduce to that single call.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.detail.view.StationaryOfferDetailView;

public final class StationaryOfferDetailModule_ProvideViewFactory implements Factory<StationaryOfferDetailView> {
  private final StationaryOfferDetailModule module;

  public StationaryOfferDetailModule_ProvideViewFactory(StationaryOfferDetailModule module) {
    this.module = module;
  }

  @Override
  public StationaryOfferDetailView get() {
    return provideView(module);
  }

  public static StationaryOfferDetailModule_ProvideViewFactory create(
      StationaryOfferDetailModule module) {
    return new StationaryOfferDetailModule_ProvideViewFactory(module);
  }

  public static StationaryOfferDetailView provideView(StationaryOfferDetailModule instance) {
    // Throws NullPointerException when the module's provideView returns null, so a missing view
    // fails at injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
