/*
 * Sets the presenter and SnackUtils fields of a ShoppingListAddItemActivity, either from two
 * providers through injectMembers or through the static setters, which the component calls with
 * objects it has just built.
 */
package de.mineto.app.components.shoppinglist.add;

import dagger.MembersInjector;

import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.shoppinglist.add.presenter.ShoppingListAddItemPresenter;

import javax.inject.Provider;

public final class ShoppingListAddItemActivity_MembersInjector implements MembersInjector<ShoppingListAddItemActivity> {
  private final Provider<ShoppingListAddItemPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public ShoppingListAddItemActivity_MembersInjector(
      Provider<ShoppingListAddItemPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  public static MembersInjector<ShoppingListAddItemActivity> create(
      Provider<ShoppingListAddItemPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new ShoppingListAddItemActivity_MembersInjector(presenterProvider, snackUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingListAddItemActivity instance) {
    // Each call pulls a fresh value from both providers, presenter first, and writes the
    // activity's fields directly, so those fields must be visible within this package.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  public static void injectPresenter(ShoppingListAddItemActivity instance,
      ShoppingListAddItemPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(ShoppingListAddItemActivity instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
