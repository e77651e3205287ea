/*
 * Fills the four dependency fields of a ShoppingListFragment: presenter, snack utils, product
 * match controller and product mappings persister. A caller builds the injector once, through the
 * constructor or create, and then calls injectMembers on each fragment instance. Each call asks
 * every provider for a value and hands it to a static inject method, which writes the matching
 * fragment field directly. The static inject methods can also be called on their own to set a
 * single field.
 */
package de.mineto.app.components.shoppinglist.show;

import dagger.MembersInjector;

import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.utils.SnackUtils;
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenter;

import javax.inject.Provider;

public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  private final Provider<ShoppingListPresenter> presenterProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<ShoppingListToProductMatchController> productMatchControllerProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  /**
   * Only stores the providers: nothing is fetched until injectMembers runs, and no argument is
   * checked for null here.
   */
  public ShoppingListFragment_MembersInjector(
      Provider<ShoppingListPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<ShoppingListToProductMatchController> productMatchControllerProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    this.presenterProvider = presenterProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.productMatchControllerProvider = productMatchControllerProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers need not know
   * the concrete class.
   */
  public static MembersInjector<ShoppingListFragment> create(
      Provider<ShoppingListPresenter> presenterProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<ShoppingListToProductMatchController> productMatchControllerProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    return new ShoppingListFragment_MembersInjector(presenterProvider, snackUtilsProvider, productMatchControllerProvider, productMappingsPersisterProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // Fields are set in a fixed order: presenter, snack utils, match controller, then mappings
    // persister. If a provider throws, the earlier fields stay assigned and the later ones are
    // left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    injectProductMatchController(instance, productMatchControllerProvider.get());
    injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is; the fragment
   * field must be visible from this package.
   */
  public static void injectPresenter(ShoppingListFragment instance, ShoppingListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackUtils(ShoppingListFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectProductMatchController(ShoppingListFragment instance, ShoppingListToProductMatchController productMatchController) {
    instance.productMatchController = productMatchController;
  }

  public static void injectProductMappingsPersister(ShoppingListFragment instance, ProductMappingsPersister productMappingsPersister) {
    instance.productMappingsPersister = productMappingsPersister;
  }
}
