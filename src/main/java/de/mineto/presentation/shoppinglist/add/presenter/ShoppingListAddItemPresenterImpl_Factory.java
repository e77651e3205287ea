/*
 * Builds ShoppingListAddItemPresenterImpl objects from four providers: the add-item interactor,
 * the view, a tracker and an RxJava Scheduler passed as the observe-on scheduler. create() and the
 * public constructor only store the providers. get() resolves all four and hands the results to
 * newInstance(), which calls the presenter constructor in the same order.
 */
package de.mineto.presentation.shoppinglist.add.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractor;
import de.mineto.presentation.shoppinglist.add.view.ShoppingListAddItemView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShoppingListAddItemPresenterImpl_Factory implements Factory<ShoppingListAddItemPresenterImpl> {
  private final Provider<ShoppingListAddItemInteractor> interactorProvider;

  private final Provider<ShoppingListAddItemView> viewProvider;

  /**
   * ShoppingListAddTracker has no import, so it resolves to the type in this presenter package.
   */
  private final Provider<ShoppingListAddTracker> trackerProvider;

  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ShoppingListAddItemPresenterImpl_Factory(Provider<ShoppingListAddItemInteractor> interactorProvider,
      Provider<ShoppingListAddItemView> viewProvider,
      Provider<ShoppingListAddTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ShoppingListAddItemPresenterImpl get() {
    // Each call asks every provider again and yields a separate presenter. Which Scheduler
    // instance arrives is decided by its binding, not by this factory.
    return newInstance(interactorProvider.get(), viewProvider.get(), trackerProvider.get(), observeOnSchedulerProvider.get());
  }

  public static ShoppingListAddItemPresenterImpl_Factory create(
      Provider<ShoppingListAddItemInteractor> interactorProvider,
      Provider<ShoppingListAddItemView> viewProvider, Provider<ShoppingListAddTracker> trackerProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ShoppingListAddItemPresenterImpl_Factory(interactorProvider, viewProvider, trackerProvider, observeOnSchedulerProvider);
  }

  public static ShoppingListAddItemPresenterImpl newInstance(ShoppingListAddItemInteractor interactor,
      ShoppingListAddItemView view, ShoppingListAddTracker tracker, Scheduler observeOnScheduler) {
    return new ShoppingListAddItemPresenterImpl(interactor, view, tracker, observeOnScheduler);
  }
}
