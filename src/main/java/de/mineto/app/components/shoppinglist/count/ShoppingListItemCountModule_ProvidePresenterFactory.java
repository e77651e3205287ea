/*
 * Supplies a ShoppingListItemCountPresenter by resolving a ShoppingListItemCountPresenterImpl from
 * its provider and passing it through the module's providePresenter. Nothing is cached here, so
 * every get() asks both the provider and the module again, and repeated calls may yield distinct
 * presenters if the provider is unscoped.
 */
package de.mineto.app.components.shoppinglist.count;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter;
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenterImpl;

import javax.inject.Provider;

/**
 * Holds the module instance and the implementation provider only; neither is touched until get()
 * or providePresenter runs.
 */
public final class ShoppingListItemCountModule_ProvidePresenterFactory implements Factory<ShoppingListItemCountPresenter> {
  private final ShoppingListItemCountModule module;

  private final Provider<ShoppingListItemCountPresenterImpl> presenterProvider;

  public ShoppingListItemCountModule_ProvidePresenterFactory(ShoppingListItemCountModule module,
      Provider<ShoppingListItemCountPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingListItemCountPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ShoppingListItemCountModule_ProvidePresenterFactory create(
      ShoppingListItemCountModule module,
      Provider<ShoppingListItemCountPresenterImpl> presenterProvider) {
    return new ShoppingListItemCountModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * If the module's providePresenter returns null, checkNotNullFromProvides throws a
   * NullPointerException instead of passing the null on.
   */
  public static ShoppingListItemCountPresenter providePresenter(ShoppingListItemCountModule instance,
      ShoppingListItemCountPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
