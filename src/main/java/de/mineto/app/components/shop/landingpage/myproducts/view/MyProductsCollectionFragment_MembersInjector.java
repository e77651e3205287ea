/*
 * Fills the dependency fields of a MyProductsCollectionFragment, including the ones it inherits,
 * from nine Provider objects kept since construction. Each injectMembers call takes one value from
 * every provider and hands it to a static setter. Four fields go through
 * AbstractSearchApiFragment_MembersInjector, three through
 * AbstractProductCollectionFragment_MembersInjector, and the last two through this class's own
 * setters. Because the fragment is passed to those shared setters, it must be a subtype of both
 * AbstractSearchApiFragment and AbstractProductCollectionFragment. The fragment's fields stay
 * unset until injectMembers runs on it.
 */
package de.mineto.app.components.shop.landingpage.myproducts.view;

import dagger.MembersInjector;

import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.favorites.MyProductsController;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class MyProductsCollectionFragment_MembersInjector implements MembersInjector<MyProductsCollectionFragment> {
  /**
   * The provider fields are read only inside injectMembers, with one get() per field per call, so
   * a single injector can fill any number of fragments.
   */
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MyProductsController> myProductsControllerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  /**
   * Stores the nine providers without null checks, so a null provider only fails with a
   * NullPointerException when injectMembers calls its get().
   */
  public MyProductsCollectionFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<MyProductsController> myProductsControllerProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
    this.multiLayoutProductAdapterFactoryProvider = multiLayoutProductAdapterFactoryProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.myProductsControllerProvider = myProductsControllerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. It keeps no
   * cache, so each call returns a new injector.
   */
  public static MembersInjector<MyProductsCollectionFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<MyProductsController> myProductsControllerProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new MyProductsCollectionFragment_MembersInjector(searchControllerProvider, selectedShopServiceProvider, basketControllerProvider, basketObserverFactoryProvider, multiLayoutProductAdapterFactoryProvider, productDelegateProvider, trackerProvider, myProductsControllerProvider, snackUtilsProvider);
  }

  /**
   * Assigns fields from the topmost class down: the search API fields first, then the product
   * collection fields, then the two declared on this fragment. Each step is an independent
   * assignment, so if a get() throws, the earlier fields stay set and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(MyProductsCollectionFragment instance) {
    // The inherited fields are written by helpers that sit in the superclasses' own package, so
    // those fields only need to be reachable from that package, not from this one.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegateProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Only these two fields belong to MyProductsCollectionFragment itself, so they are written by
    // the local setters below.
    injectMyProductsController(instance, myProductsControllerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  /**
   * Writes the field directly and replaces any earlier value; whatever is passed, null included,
   * is stored as is. Callers can also use it alone to set this one field without a full injection.
   */
  public static void injectMyProductsController(
      MyProductsCollectionFragment instance, MyProductsController myProductsController) {
    instance.myProductsController = myProductsController;
  }

  /**
   * Same direct write as above, for the snack utility field: no check, and the last call wins.
   */
  public static void injectSnackUtils(MyProductsCollectionFragment instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
