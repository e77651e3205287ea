/*
 * Builds OrderDetailPresenterImpl objects for Dagger from providers of the order detail
 * interactor, its view and a Scheduler. create and the constructor only keep the providers; each
 * get call takes one value from each provider and builds the presenter through newInstance.
 */
package de.mineto.presentation.order.detail.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.order.detail.interactor.OrderDetailInteractor;
import de.mineto.presentation.order.detail.view.OrderDetailView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderDetailPresenterImpl_Factory implements Factory<OrderDetailPresenterImpl> {
  private final Provider<OrderDetailInteractor> interactorProvider;

  private final Provider<OrderDetailView> viewProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public OrderDetailPresenterImpl_Factory(Provider<OrderDetailInteractor> interactorProvider,
      Provider<OrderDetailView> viewProvider, Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public OrderDetailPresenterImpl get() {
    // Builds a new presenter per call; the three providers are queried in constructor order:
    // interactor, view, then Scheduler.
    return newInstance(interactorProvider.get(), viewProvider.get(), observeOnSchedulerProvider.get());
  }

  public static OrderDetailPresenterImpl_Factory create(
      Provider<OrderDetailInteractor> interactorProvider, Provider<OrderDetailView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new OrderDetailPresenterImpl_Factory(interactorProvider, viewProvider, observeOnSchedulerProvider);
  }

  /**
   * Direct construction path with ready values and no providers, useful where the three parts are
   * already at hand.
   */
  public static OrderDetailPresenterImpl newInstance(OrderDetailInteractor interactor,
      OrderDetailView view, Scheduler observeOnScheduler) {
    return new OrderDetailPresenterImpl(interactor, view, observeOnScheduler);
  }
}
