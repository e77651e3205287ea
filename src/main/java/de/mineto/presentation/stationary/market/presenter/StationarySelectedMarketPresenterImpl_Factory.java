/*
 * Builds StationarySelectedMarketPresenterImpl objects from five providers: the interactor, the
 * view, the presenter state, the tracker and an RxJava Scheduler. The graph calls create once with
 * the providers and then calls get for each presenter. get resolves all five dependencies at that
 * moment and passes them to the constructor. newInstance does the same construction from objects
 * that already exist.
 */
package de.mineto.presentation.stationary.market.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.stationary.market.interactor.StationarySelectedMarketInteractor;
import de.mineto.presentation.stationary.market.view.StationarySelectedMarketView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StationarySelectedMarketPresenterImpl_Factory implements Factory<StationarySelectedMarketPresenterImpl> {
  private final Provider<StationarySelectedMarketInteractor> interactorProvider;

  private final Provider<StationarySelectedMarketView> viewProvider;

  private final Provider<StationarySelectedMarketPresenter.PresenterState> stateProvider;

  private final Provider<StationarySelectedMarketTracker> trackerProvider;

  /**
   * The Scheduler is passed to the presenter unchanged, and the thread it runs work on is decided
   * by whatever binding provides it.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public StationarySelectedMarketPresenterImpl_Factory(
      Provider<StationarySelectedMarketInteractor> interactorProvider,
      Provider<StationarySelectedMarketView> viewProvider,
      Provider<StationarySelectedMarketPresenter.PresenterState> stateProvider,
      Provider<StationarySelectedMarketTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public StationarySelectedMarketPresenterImpl get() {
    // On each call the providers are queried in the order of the constructor's parameters, so
    // every get builds a new presenter. The view and state it receives are whatever their
    // providers return at that moment.
    return newInstance(interactorProvider.get(), viewProvider.get(), stateProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static StationarySelectedMarketPresenterImpl_Factory create(
      Provider<StationarySelectedMarketInteractor> interactorProvider,
      Provider<StationarySelectedMarketView> viewProvider,
      Provider<StationarySelectedMarketPresenter.PresenterState> stateProvider,
      Provider<StationarySelectedMarketTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new StationarySelectedMarketPresenterImpl_Factory(interactorProvider, viewProvider, stateProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Takes the five dependencies in the same order as the presenter constructor and does no checks
   * of its own.
   */
  public static StationarySelectedMarketPresenterImpl newInstance(
      StationarySelectedMarketInteractor interactor,
      StationarySelectedMarketView view,
      StationarySelectedMarketPresenter.PresenterState state,
      StationarySelectedMarketTracker tracker,
      Scheduler observeOnScheduler) {
    return new StationarySelectedMarketPresenterImpl(interactor, view, state, tracker, observeOnScheduler);
  }
}
