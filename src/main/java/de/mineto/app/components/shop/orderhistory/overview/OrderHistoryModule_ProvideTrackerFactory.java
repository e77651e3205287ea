/*
 * Adapts OrderHistoryModule.provideTracker to Dagger's Factory interface. get() pulls an
 * OrderHistoryTrackerImpl from trackerProvider and passes it, with the module, to the static
 * provideTracker, which calls the module and returns its OrderHistoryTracker.
 */
package de.mineto.app.components.shop.orderhistory.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.order.history.presenter.OrderHistoryTracker;

import javax.inject.Provider;

public final class OrderHistoryModule_ProvideTrackerFactory implements Factory<OrderHistoryTracker> {
  private final OrderHistoryModule module;

  private final Provider<OrderHistoryTrackerImpl> trackerProvider;

  public OrderHistoryModule_ProvideTrackerFactory(
      OrderHistoryModule module, Provider<OrderHistoryTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OrderHistoryTracker get() {
    // trackerProvider.get() runs on every call, so whether the tracker is shared depends on that
    // provider.
    return provideTracker(module, trackerProvider.get());
  }

  public static OrderHistoryModule_ProvideTrackerFactory create(
      OrderHistoryModule module, Provider<OrderHistoryTrackerImpl> trackerProvider) {
    return new OrderHistoryModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static OrderHistoryTracker provideTracker(
      OrderHistoryModule instance, OrderHistoryTrackerImpl tracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(tracker));
  }
}
