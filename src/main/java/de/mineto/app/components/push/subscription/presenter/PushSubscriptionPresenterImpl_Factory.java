/*
 * Builds a PushSubscriptionPresenterImpl from four providers: the SubscriptionType, the model, the
 * view and the tracker. Each get call fetches one value from each provider in that order and
 * passes them to newInstance, which calls the presenter's constructor. The view and tracker
 * providers may be the module-backed factories, so a presenter built here receives whatever those
 * module methods return.
 */
package de.mineto.app.components.push.subscription.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.push.subscription.model.PushSubscriptionModel;
import de.mineto.app.components.push.subscription.tracker.PushSubscriptionTracker;
import de.mineto.app.components.push.subscription.view.PushSubscriptionView;

import javax.inject.Provider;

public final class PushSubscriptionPresenterImpl_Factory implements Factory<PushSubscriptionPresenterImpl> {
  private final Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider;

  private final Provider<PushSubscriptionModel> modelProvider;

  private final Provider<PushSubscriptionView> viewProvider;

  private final Provider<PushSubscriptionTracker> trackerProvider;

  public PushSubscriptionPresenterImpl_Factory(
      Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider,
      Provider<PushSubscriptionModel> modelProvider, Provider<PushSubscriptionView> viewProvider,
      Provider<PushSubscriptionTracker> trackerProvider) {
    this.subscriptionTypeProvider = subscriptionTypeProvider;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PushSubscriptionPresenterImpl get() {
    // Every get call asks all four providers again, so two presenters share a model, view or
    // tracker only if those providers cache their values.
    return newInstance(
        subscriptionTypeProvider.get(), modelProvider.get(), viewProvider.get(), trackerProvider.get());
  }

  public static PushSubscriptionPresenterImpl_Factory create(
      Provider<PushSubscriptionPresenter.SubscriptionType> subscriptionTypeProvider,
      Provider<PushSubscriptionModel> modelProvider, Provider<PushSubscriptionView> viewProvider,
      Provider<PushSubscriptionTracker> trackerProvider) {
    return new PushSubscriptionPresenterImpl_Factory(
        subscriptionTypeProvider, modelProvider, viewProvider, trackerProvider);
  }

  public static PushSubscriptionPresenterImpl newInstance(PushSubscriptionPresenter.SubscriptionType type,
      PushSubscriptionModel model, PushSubscriptionView view, PushSubscriptionTracker tracker) {
    // The SubscriptionType passed here is the same value the tracker factory reads, when both
    // factories get it from the same provider.
    return new PushSubscriptionPresenterImpl(type, model, view, tracker);
  }
}
