/*
 * Builds StationaryOfferDetailPresenterImpl objects from five providers: the interactor, the view,
 * the presenter state, the tracker and an RxJava Scheduler. The graph calls create once to wire
 * them, then calls get whenever it needs a presenter. newInstance does the same construction from
 * objects that already exist.
 */
package de.mineto.presentation.stationary.offer.detail.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.stationary.offer.detail.interactor.StationaryOfferDetailInteractor;
import de.mineto.presentation.stationary.offer.detail.view.StationaryOfferDetailView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StationaryOfferDetailPresenterImpl_Factory implements Factory<StationaryOfferDetailPresenterImpl> {
  private final Provider<StationaryOfferDetailInteractor> interactorProvider;

  private final Provider<StationaryOfferDetailView> viewProvider;

  private final Provider<StationaryOfferDetailPresenter.PresenterState> stateProvider;

  private final Provider<StationaryOfferDetailTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  /**
   * The constructor only stores the providers, so no dependency is created until get runs.
   */
  public StationaryOfferDetailPresenterImpl_Factory(
      Provider<StationaryOfferDetailInteractor> interactorProvider,
      Provider<StationaryOfferDetailView> viewProvider,
      Provider<StationaryOfferDetailPresenter.PresenterState> stateProvider,
      Provider<StationaryOfferDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public StationaryOfferDetailPresenterImpl get() {
    // Each call resolves all five providers again in constructor order and builds a new presenter.
    // Two get calls therefore give two distinct presenters, even when the providers return shared
    // dependencies.
    return newInstance(interactorProvider.get(), viewProvider.get(), stateProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static StationaryOfferDetailPresenterImpl_Factory create(
      Provider<StationaryOfferDetailInteractor> interactorProvider,
      Provider<StationaryOfferDetailView> viewProvider,
      Provider<StationaryOfferDetailPresenter.PresenterState> stateProvider,
      Provider<StationaryOfferDetailTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new StationaryOfferDetailPresenterImpl_Factory(interactorProvider, viewProvider, stateProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Passes its arguments to the presenter constructor unchanged; the scheduler is whatever the
   * caller supplies, with no default.
   */
  public static StationaryOfferDetailPresenterImpl newInstance(
      StationaryOfferDetailInteractor interactor, StationaryOfferDetailView view,
      StationaryOfferDetailPresenter.PresenterState state, StationaryOfferDetailTracker tracker,
      Scheduler observeOnScheduler) {
    return new StationaryOfferDetailPresenterImpl(interactor, view, state, tracker, observeOnScheduler);
  }
}
