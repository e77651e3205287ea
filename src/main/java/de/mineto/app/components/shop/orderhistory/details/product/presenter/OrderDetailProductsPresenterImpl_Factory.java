/*
 * Creates OrderDetailProductsPresenterImpl for Dagger. It combines the products interactor, the
 * OrderDetailProductsView, a tracker and an RxJava Scheduler. The Providers are kept at
 * construction and resolved only when get runs, then handed to newInstance in constructor order.
 * The Scheduler named observeOnScheduler comes from its binding, so the presenter does not pick it
 * itself.
 */
package de.mineto.app.components.shop.orderhistory.details.product.presenter;

import dagger.internal.Factory;

import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsTracker;
import de.mineto.app.components.shop.orderhistory.details.product.model.OrderDetailProductsInteractor;
import de.mineto.presentation.order.products.view.OrderDetailProductsView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class OrderDetailProductsPresenterImpl_Factory implements Factory<OrderDetailProductsPresenterImpl> {
  private final Provider<OrderDetailProductsInteractor> interactorProvider;

  /**
   * The view is resolved through a Provider like any other dependency, so a binding for
   * OrderDetailProductsView must exist in the graph whenever get is called.
   */
  private final Provider<OrderDetailProductsView> viewProvider;

  private final Provider<OrderDetailProductsTracker> trackerProvider;

  /**
   * The Scheduler is held as a plain type, and this code shows no qualifier. The Provider the
   * component supplies decides which Scheduler the presenter gets.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public OrderDetailProductsPresenterImpl_Factory(
      Provider<OrderDetailProductsInteractor> interactorProvider,
      Provider<OrderDetailProductsView> viewProvider,
      Provider<OrderDetailProductsTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public OrderDetailProductsPresenterImpl get() {
    // All four Providers are asked once per call, in constructor order: interactor, view, tracker,
    // scheduler.
    return newInstance(interactorProvider.get(), viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static OrderDetailProductsPresenterImpl_Factory create(
      Provider<OrderDetailProductsInteractor> interactorProvider,
      Provider<OrderDetailProductsView> viewProvider,
      Provider<OrderDetailProductsTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new OrderDetailProductsPresenterImpl_Factory(interactorProvider, viewProvider, trackerProvider, observeOnSchedulerProvider);
  }

  /**
   * Public and static, so code holding a concrete interactor, view, tracker and Scheduler, such as
   * a test, can build the presenter without Providers.
   */
  public static OrderDetailProductsPresenterImpl newInstance(
      OrderDetailProductsInteractor interactor, OrderDetailProductsView view,
      OrderDetailProductsTracker tracker, Scheduler observeOnScheduler) {
    return new OrderDetailProductsPresenterImpl(interactor, view, tracker, observeOnScheduler);
  }
}
