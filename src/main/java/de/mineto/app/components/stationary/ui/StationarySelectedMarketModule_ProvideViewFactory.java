/*
 * Supplies the StationarySelectedMarketView binding from the module's provideView alone, with no
 * providers involved, and rejects a null view.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.market.view.StationarySelectedMarketView;

public final class StationarySelectedMarketModule_ProvideViewFactory implements Factory<StationarySelectedMarketView> {
  private final StationarySelectedMarketModule module;

  public StationarySelectedMarketModule_ProvideViewFactory(StationarySelectedMarketModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call, so the view returned depends entirely on what the module holds
   * at that moment.
   */
  @Override
  public StationarySelectedMarketView get() {
    return provideView(module);
  }

  public static StationarySelectedMarketModule_ProvideViewFactory create(
      StationarySelectedMarketModule module) {
    return new StationarySelectedMarketModule_ProvideViewFactory(module);
  }

  /**
   * A module that returns null here causes a NullPointerException from checkNotNullFromProvides.
   */
  public static StationarySelectedMarketView provideView(StationarySelectedMarketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
