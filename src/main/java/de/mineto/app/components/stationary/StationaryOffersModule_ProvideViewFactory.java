/*
 * Supplies the offer-list view from the module's provideView, which needs no other dependency.
 * Both get() and the static provideView reduce to that single call.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.list.view.StationaryOffersView;

public final class StationaryOffersModule_ProvideViewFactory implements Factory<StationaryOffersView> {
  private final StationaryOffersModule module;

  public StationaryOffersModule_ProvideViewFactory(StationaryOffersModule module) {
    this.module = module;
  }

  @Override
  public StationaryOffersView get() {
    return provideView(module);
  }

  public static StationaryOffersModule_ProvideViewFactory create(StationaryOffersModule module) {
    return new StationaryOffersModule_ProvideViewFactory(module);
  }

  public static StationaryOffersView provideView(StationaryOffersModule instance) {
    // Throws NullPointerException when the module's provideView returns null, so a missing view
    // fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
