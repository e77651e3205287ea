/*
 * Builds OrderHistoryTrackerImpl objects for Dagger: get() takes a Tracker from trackerProvider
 * and passes it to newInstance, which calls the constructor. newInstance also serves callers that
 * already hold a Tracker.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class OrderHistoryTrackerImpl_Factory implements Factory<OrderHistoryTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public OrderHistoryTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderHistoryTrackerImpl get() {
    // Each call builds a new impl.
    return newInstance(trackerProvider.get());
  }

  public static OrderHistoryTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new OrderHistoryTrackerImpl_Factory(trackerProvider);
  }

  public static OrderHistoryTrackerImpl newInstance(Tracker tracker) {
    return new OrderHistoryTrackerImpl(tracker);
  }
}
