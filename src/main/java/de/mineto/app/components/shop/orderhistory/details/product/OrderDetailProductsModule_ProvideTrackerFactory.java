/*
 * Supplies the OrderDetailProductsTracker binding by passing an implementation, built from
 * trackerProvider, through the module's provideTracker.
 */
package de.mineto.app.components.shop.orderhistory.details.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailProductsModule_ProvideTrackerFactory implements Factory<OrderDetailProductsTracker> {
  private final OrderDetailProductsModule module;

  private final Provider<OrderDetailProductsTrackerImpl> trackerProvider;

  public OrderDetailProductsModule_ProvideTrackerFactory(OrderDetailProductsModule module,
      Provider<OrderDetailProductsTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderDetailProductsTracker get() {
    // No caching here: every get makes a new implementation and a new module call.
    return provideTracker(module, trackerProvider.get());
  }

  public static OrderDetailProductsModule_ProvideTrackerFactory create(
      OrderDetailProductsModule module,
      Provider<OrderDetailProductsTrackerImpl> trackerProvider) {
    return new OrderDetailProductsModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static OrderDetailProductsTracker provideTracker(OrderDetailProductsModule module,
      OrderDetailProductsTrackerImpl tracker) {
    // Throws NullPointerException if the module returns null for the tracker.
    return Preconditions.checkNotNullFromProvides(module.provideTracker(tracker));
  }
}
