/*
 * Supplies PickupCheckoutPresenterImpl instances. The stored providers for model, view, tracker
 * and scheduler are each read once per get(), and the four values go to newInstance, which calls
 * the presenter constructor, so every get() returns a new presenter.
 */
package de.mineto.app.components.shop.checkout.pickup.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.checkout.pickup.model.Model;
import de.mineto.app.components.shop.checkout.pickup.view.PickupCheckoutView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PickupCheckoutPresenterImpl_Factory implements Factory<PickupCheckoutPresenterImpl> {
  private final Provider<Model> modelProvider;

  private final Provider<PickupCheckoutView> viewProvider;

  private final Provider<PickupCheckoutTracker> trackerProvider;

  /**
   * Provides the RxJava Scheduler that is passed as the observeOnScheduler argument. Because it is
   * a Provider, it is read again on every get().
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public PickupCheckoutPresenterImpl_Factory(Provider<Model> modelProvider,
      Provider<PickupCheckoutView> viewProvider, Provider<PickupCheckoutTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public PickupCheckoutPresenterImpl get() {
    return newInstance(modelProvider.get(), viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static PickupCheckoutPresenterImpl_Factory create(Provider<Model> modelProvider,
      Provider<PickupCheckoutView> viewProvider,
      Provider<PickupCheckoutTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new PickupCheckoutPresenterImpl_Factory(modelProvider, viewProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Static path for when the four values are already at hand. It does no null checks, so whatever
   * is passed goes straight into the constructor.
   */
  public static PickupCheckoutPresenterImpl newInstance(Model model, PickupCheckoutView view,
      PickupCheckoutTracker tracker, Scheduler observeOnScheduler) {
    return new PickupCheckoutPresenterImpl(model, view, tracker, observeOnScheduler);
  }
}
