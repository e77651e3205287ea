/*
 * Builds OrderHistoryPresenterImpl objects for Dagger from five providers: the order history
 * interactor, its view, a presenter state, a tracker and a Scheduler. The constructor and create
 * only store the providers. Each get call asks every provider once and passes the five values, in
 * constructor order, to newInstance. No value is cached here, so whether presenters share a state
 * or tracker object is decided by the bindings behind these providers.
 */
package de.mineto.presentation.order.history.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.order.history.interactor.OrderHistoryInteractor;
import de.mineto.presentation.order.history.view.OrderHistoryView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderHistoryPresenterImpl_Factory implements Factory<OrderHistoryPresenterImpl> {
  private final Provider<OrderHistoryInteractor> interactorProvider;

  private final Provider<OrderHistoryView> viewProvider;

  /**
   * Supplies the presenter's PresenterState; since get calls it once per presenter, each presenter
   * gets whatever object this provider returns at that moment.
   */
  private final Provider<OrderHistoryPresenter.PresenterState> stateProvider;

  private final Provider<OrderHistoryTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public OrderHistoryPresenterImpl_Factory(Provider<OrderHistoryInteractor> interactorProvider,
      Provider<OrderHistoryView> viewProvider, Provider<OrderHistoryPresenter.PresenterState> stateProvider,
      Provider<OrderHistoryTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public OrderHistoryPresenterImpl get() {
    // Builds a new presenter per call; the values go in the order interactor, view, state,
    // tracker, Scheduler, matching newInstance.
    return newInstance(interactorProvider.get(), viewProvider.get(), stateProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static OrderHistoryPresenterImpl_Factory create(
      Provider<OrderHistoryInteractor> interactorProvider, Provider<OrderHistoryView> viewProvider,
      Provider<OrderHistoryPresenter.PresenterState> stateProvider, Provider<OrderHistoryTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new OrderHistoryPresenterImpl_Factory(interactorProvider, viewProvider, stateProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Builds the presenter from ready values without providers; the five arguments must stay in the
   * constructor's order, because state and tracker are different types and a swap would not
   * compile.
   */
  public static OrderHistoryPresenterImpl newInstance(OrderHistoryInteractor interactor,
      OrderHistoryView view, OrderHistoryPresenter.PresenterState state, OrderHistoryTracker tracker,
      Scheduler observeOnScheduler) {
    return new OrderHistoryPresenterImpl(interactor, view, state, tracker, observeOnScheduler);
  }
}
