/*
 * Binds StationaryOfferDetailTracker to a StationaryOfferDetailTrackerImpl taken from the injected
 * provider, passing it through the module's provideTracker. Screen code that depends on the
 * tracker interface gets whatever the module returns. The static create and provideTracker give
 * the same binding without an instance of this factory.
 */
package de.mineto.app.components.stationary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.stationary.offer.detail.presenter.StationaryOfferDetailTracker;

import javax.inject.Provider;

public final class StationaryOfferDetailModule_ProvideTrackerFactory implements Factory<StationaryOfferDetailTracker> {
  private final StationaryOfferDetailModule module;

  private final Provider<StationaryOfferDetailTrackerImpl> trackerProvider;

  public StationaryOfferDetailModule_ProvideTrackerFactory(StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StationaryOfferDetailTracker get() {
    // The implementation is requested on every get(), so how often a new tracker is built depends
    // on the provider's scoping.
    return provideTracker(module, trackerProvider.get());
  }

  public static StationaryOfferDetailModule_ProvideTrackerFactory create(
      StationaryOfferDetailModule module,
      Provider<StationaryOfferDetailTrackerImpl> trackerProvider) {
    return new StationaryOfferDetailModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static StationaryOfferDetailTracker provideTracker(StationaryOfferDetailModule instance,
      StationaryOfferDetailTrackerImpl tracker) {
    // Throws NullPointerException when the module's provideTracker returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
