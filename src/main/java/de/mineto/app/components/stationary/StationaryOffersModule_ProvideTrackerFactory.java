/*
 * Binds StationaryOffersTracker to a StationaryOffersTrackerImpl from the injected provider,
 * passing it through the module's provideTracker. Offer-list code that depends on the tracker
 * interface gets the module's return value.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersTracker;

import javax.inject.Provider;

public final class StationaryOffersModule_ProvideTrackerFactory implements Factory<StationaryOffersTracker> {
  private final StationaryOffersModule module;

  private final Provider<StationaryOffersTrackerImpl> trackerProvider;

  public StationaryOffersModule_ProvideTrackerFactory(StationaryOffersModule module,
      Provider<StationaryOffersTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StationaryOffersTracker get() {
    // The implementation is requested on every get(), so whether the tracker is shared depends on
    // the provider's scoping.
    return provideTracker(module, trackerProvider.get());
  }

  public static StationaryOffersModule_ProvideTrackerFactory create(StationaryOffersModule module,
      Provider<StationaryOffersTrackerImpl> trackerProvider) {
    return new StationaryOffersModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static StationaryOffersTracker provideTracker(StationaryOffersModule instance,
      StationaryOffersTrackerImpl tracker) {
    // A null tracker from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
