/*
 * Builds a PushSubscriptionTrackerImpl from a SubscriptionType provider and a general Tracker
 * provider. On each get call, the subscription type is fetched first and then the tracker, and
 * both go to newInstance, which calls the constructor. The module-backed tracker factory can use
 * this factory as the source of the implementation it exposes under the PushSubscriptionTracker
 * interface.
 */
package de.mineto.app.components.push.subscription.tracker;

import dagger.internal.Factory;

import de.mineto.app.components.push.subscription.presenter.PushSubscriptionPresenter;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class PushSubscriptionTrackerImpl_Factory implements Factory<PushSubscriptionTrackerImpl> {
  private final Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider;

  private final Provider<Tracker> trackerProvider;

  public PushSubscriptionTrackerImpl_Factory(
      Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider,
      Provider<Tracker> trackerProvider) {
    this.subscriptionTypeProvider = subscriptionTypeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushSubscriptionTrackerImpl get() {
    return newInstance(
        subscriptionTypeProvider.get(), trackerProvider.get());
  }

  public static PushSubscriptionTrackerImpl_Factory create(
      Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider,
      Provider<Tracker> trackerProvider) {
    return new PushSubscriptionTrackerImpl_Factory(subscriptionTypeProvider, trackerProvider);
  }

  public static PushSubscriptionTrackerImpl newInstance(PushSubscriptionPresenter.SubscriptionType type,
      Tracker tracker) {
    // newInstance skips the providers, so it can be used when the type and Tracker are already
    // known.
    return new PushSubscriptionTrackerImpl(type, tracker);
  }
}
