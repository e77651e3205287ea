/*
 * Supplies the PushSubscriptionTracker binding by taking a PushSubscriptionTrackerImpl from a
 * Provider and passing it through the module's provideTracker method, so code that depends on the
 * interface gets the object the module chooses. Each get call asks the provider again, so the
 * provider's own scoping decides whether trackers are shared. The static provideTracker can also
 * be called directly with a ready-made tracker.
 */
package de.mineto.app.components.push.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTracker;
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTrackerImpl;

import javax.inject.Provider;

public final class PushSubscriptionModule_ProvideTrackerFactory implements Factory<PushSubscriptionTracker> {
  private final PushSubscriptionModule module;

  private final Provider<PushSubscriptionTrackerImpl> trackerProvider;

  public PushSubscriptionModule_ProvideTrackerFactory(PushSubscriptionModule module,
      Provider<PushSubscriptionTrackerImpl> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushSubscriptionTracker get() {
    return provideTracker(module, trackerProvider.get());
  }

  public static PushSubscriptionModule_ProvideTrackerFactory create(PushSubscriptionModule module,
      Provider<PushSubscriptionTrackerImpl> trackerProvider) {
    return new PushSubscriptionModule_ProvideTrackerFactory(module, trackerProvider);
  }

  public static PushSubscriptionTracker provideTracker(PushSubscriptionModule module,
      PushSubscriptionTrackerImpl tracker) {
    // A null result from the module's provideTracker method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideTracker(tracker));
  }
}
