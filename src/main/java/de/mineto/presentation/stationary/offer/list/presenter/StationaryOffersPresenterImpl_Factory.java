/*
 * Builds StationaryOffersPresenterImpl objects for Dagger from providers of the interactor, the
 * view, the tracker and an RxJava Scheduler. create or the constructor only stores the providers.
 * Each get() resolves all four and forwards them to newInstance, which constructs the presenter.
 */
package de.mineto.presentation.stationary.offer.list.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractor;
import de.mineto.presentation.stationary.offer.list.view.StationaryOffersView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StationaryOffersPresenterImpl_Factory implements Factory<StationaryOffersPresenterImpl> {
  private final Provider<StationaryOffersInteractor> interactorProvider;

  private final Provider<StationaryOffersView> viewProvider;

  private final Provider<StationaryOffersTracker> trackerProvider;

  /**
   * Only the type Scheduler is named here, so the presenter receives whatever scheduler this
   * provider yields.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public StationaryOffersPresenterImpl_Factory(
      Provider<StationaryOffersInteractor> interactorProvider,
      Provider<StationaryOffersView> viewProvider,
      Provider<StationaryOffersTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public StationaryOffersPresenterImpl get() {
    return newInstance(
        interactorProvider.get(),
        viewProvider.get(),
        trackerProvider.get(),
        observeOnSchedulerProvider.get());
  }

  public static StationaryOffersPresenterImpl_Factory create(
      Provider<StationaryOffersInteractor> interactorProvider,
      Provider<StationaryOffersView> viewProvider,
      Provider<StationaryOffersTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new StationaryOffersPresenterImpl_Factory(
        interactorProvider,
        viewProvider,
        trackerProvider,
        observeOnSchedulerProvider);
  }

  /**
   * Bypasses the providers so a caller holding the four objects can build the presenter directly.
   */
  public static StationaryOffersPresenterImpl newInstance(StationaryOffersInteractor interactor,
      StationaryOffersView view, StationaryOffersTracker tracker, Scheduler scheduler) {
    return new StationaryOffersPresenterImpl(interactor, view, tracker, scheduler);
  }
}
