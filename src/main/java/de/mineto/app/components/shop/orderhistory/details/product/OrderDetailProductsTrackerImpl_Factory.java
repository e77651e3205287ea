/*
 * Creates OrderDetailProductsTrackerImpl instances from a Tracker provider.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;

import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class OrderDetailProductsTrackerImpl_Factory implements Factory<OrderDetailProductsTrackerImpl> {
  private final Provider<Tracker> trackerProvider;

  public OrderDetailProductsTrackerImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderDetailProductsTrackerImpl get() {
    // Each get fetches the Tracker again and constructs a new implementation; in the component,
    // that Tracker comes from the parent component.
    return newInstance(trackerProvider.get());
  }

  public static OrderDetailProductsTrackerImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new OrderDetailProductsTrackerImpl_Factory(trackerProvider);
  }

  /**
   * Static path for callers that already hold a Tracker; it adds no null check.
   */
  public static OrderDetailProductsTrackerImpl newInstance(Tracker tracker) {
    return new OrderDetailProductsTrackerImpl(tracker);
  }
}
