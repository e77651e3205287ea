/*
 * Injects the single Tracker field of a StationaryNoMarketSelectedFragment, reading the provider
 * again on every injectMembers call.
 */
package de.mineto.app.components.stationary.ui;

import dagger.MembersInjector;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class StationaryNoMarketSelectedFragment_MembersInjector implements MembersInjector<StationaryNoMarketSelectedFragment> {
  private final Provider<Tracker> trackerProvider;

  public StationaryNoMarketSelectedFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<StationaryNoMarketSelectedFragment> create(
      Provider<Tracker> trackerProvider) {
    return new StationaryNoMarketSelectedFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(StationaryNoMarketSelectedFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the package-visible field directly without rejecting null, so it also works for
   * callers that hold no provider.
   */
  public static void injectTracker(StationaryNoMarketSelectedFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
