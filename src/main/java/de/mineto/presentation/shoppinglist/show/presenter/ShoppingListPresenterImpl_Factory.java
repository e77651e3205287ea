/*
 * Supplies ShoppingListPresenterImpl objects to Dagger. It holds providers for the shopping list
 * interactor, the view, a StoreProvider, a tracker and the RxJava Scheduler used as the
 * presenter's observe-on scheduler. get() resolves all five at call time and passes them through
 * newInstance() to the constructor, and create() just bundles the providers into a factory.
 */
package de.mineto.presentation.shoppinglist.show.presenter;

import dagger.internal.Factory;

import de.mineto.domain.store.StoreProvider;
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractor;
import de.mineto.presentation.shoppinglist.show.view.ShoppingListView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShoppingListPresenterImpl_Factory implements Factory<ShoppingListPresenterImpl> {
  private final Provider<ShoppingListInteractor> interactorProvider;

  private final Provider<ShoppingListView> viewProvider;

  /**
   * The field is named storeProvider but wraps a StoreProvider, so storeProvider.get() returns a
   * StoreProvider instance rather than a store. That instance is passed on as the presenter's
   * storeProvider argument.
   */
  private final Provider<StoreProvider> storeProvider;

  private final Provider<ShoppingListTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ShoppingListPresenterImpl_Factory(
      Provider<ShoppingListInteractor> interactorProvider,
      Provider<ShoppingListView> viewProvider,
      Provider<StoreProvider> storeProvider,
      Provider<ShoppingListTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ShoppingListPresenterImpl get() {
    // Builds a new presenter per call. The five providers are asked in argument order, so the
    // interactor is resolved before the view, and an exception from any provider ends the call
    // before the constructor runs.
    return newInstance(
        interactorProvider.get(),
        viewProvider.get(),
        storeProvider.get(),
        trackerProvider.get(),
        observeOnSchedulerProvider.get());
  }

  public static ShoppingListPresenterImpl_Factory create(
      Provider<ShoppingListInteractor> interactorProvider,
      Provider<ShoppingListView> viewProvider,
      Provider<StoreProvider> storeProvider,
      Provider<ShoppingListTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ShoppingListPresenterImpl_Factory(
        interactorProvider,
        viewProvider,
        storeProvider,
        trackerProvider,
        observeOnSchedulerProvider);
  }

  public static ShoppingListPresenterImpl newInstance(
      ShoppingListInteractor interactor,
      ShoppingListView view,
      StoreProvider storeProvider,
      ShoppingListTracker tracker,
      Scheduler observeOnScheduler) {
    return new ShoppingListPresenterImpl(
        interactor,
        view,
        storeProvider,
        tracker,
        observeOnScheduler);
  }
}
