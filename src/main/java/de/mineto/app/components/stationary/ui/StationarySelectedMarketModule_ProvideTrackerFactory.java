/*
 * Supplies the StationarySelectedMarketTracker binding: a StationarySelectedMarketTrackerImpl from
 * trackerProvider goes through the module's provideTracker, and the non-null result is returned.
 */
package de.mineto.app.components.stationary.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.stationary.StationarySelectedMarketTrackerImpl;
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketTracker;

import javax.inject.Provider;

public final class StationarySelectedMarketModule_ProvideTrackerFactory implements Factory<StationarySelectedMarketTracker> {
  private final StationarySelectedMarketModule module;

  private final Provider<StationarySelectedMarketTrackerImpl> trackerProvider;

  public StationarySelectedMarketModule_ProvideTrackerFactory(StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  /**
   * No caching at this level. Each call runs trackerProvider.get() and then the module method, so
   * identical trackers across calls come only from the provider's or the module's own reuse.
   */
  @Override
  public StationarySelectedMarketTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static StationarySelectedMarketModule_ProvideTrackerFactory create(
      StationarySelectedMarketModule module,
      Provider<StationarySelectedMarketTrackerImpl> trackerProvider) {
    return new StationarySelectedMarketModule_ProvideTrackerFactory(module, trackerProvider);
  }

  /**
   * Static form of get for callers that already hold the module and a tracker implementation. A
   * null from the module raises a NullPointerException.
   */
  public static StationarySelectedMarketTracker provideTracker(
      StationarySelectedMarketModule instance,
      StationarySelectedMarketTrackerImpl tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
