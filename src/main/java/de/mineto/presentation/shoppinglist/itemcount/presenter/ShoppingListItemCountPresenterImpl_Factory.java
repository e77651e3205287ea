/*
 * Supplies ShoppingListItemCountPresenterImpl objects wired with the item-count interactor, its
 * view and an RxJava Scheduler handed over as the observe-on scheduler. create() and the
 * constructor only store the three providers. get() reads each one and passes the values to
 * newInstance(), which invokes the presenter constructor in the same order.
 */
package de.mineto.presentation.shoppinglist.itemcount.presenter;

import dagger.internal.Factory;

import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor;
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ShoppingListItemCountPresenterImpl_Factory implements Factory<ShoppingListItemCountPresenterImpl> {
  private final Provider<ShoppingListItemCountInteractor> interactorProvider;

  private final Provider<ShoppingListItemCountView> viewProvider;

  /**
   * The Scheduler comes from a provider rather than being fixed here, so the binding, not this
   * factory, chooses the Scheduler instance.
   */
  private final Provider<Scheduler> observeOnSchedulerProvider;

  public ShoppingListItemCountPresenterImpl_Factory(
      Provider<ShoppingListItemCountInteractor> interactorProvider,
      Provider<ShoppingListItemCountView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
  }

  @Override
  public ShoppingListItemCountPresenterImpl get() {
    // The providers are called in argument order (interactor, then view, then scheduler), and each
    // call produces a distinct presenter.
    return newInstance(interactorProvider.get(), viewProvider.get(), observeOnSchedulerProvider.get());
  }

  public static ShoppingListItemCountPresenterImpl_Factory create(
      Provider<ShoppingListItemCountInteractor> interactorProvider,
      Provider<ShoppingListItemCountView> viewProvider,
      Provider<Scheduler> observeOnSchedulerProvider) {
    return new ShoppingListItemCountPresenterImpl_Factory(interactorProvider, viewProvider, observeOnSchedulerProvider);
  }

  public static ShoppingListItemCountPresenterImpl newInstance(
      ShoppingListItemCountInteractor interactor, ShoppingListItemCountView view,
      Scheduler observeOnScheduler) {
    return new ShoppingListItemCountPresenterImpl(interactor, view, observeOnScheduler);
  }
}
