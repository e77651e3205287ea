/*
 * Sets the four fields that AbstractSearchApiFragment declares, each from its own Provider: the
 * search controller, the selected shop service provider, the basket controller provider and the
 * basket observer factory. injectMembers makes one get() per provider and passes the result to the
 * matching static setter. The injectors for AbstractProductCollectionFragment and
 * MyProductsCollectionFragment call these same setters directly, so a change to any setter here
 * also changes how those subclasses are filled.
 */
package de.mineto.app.components.shop.landingpage.ui;

import dagger.MembersInjector;

import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.search.SearchController;

import javax.inject.Provider;

public final class AbstractSearchApiFragment_MembersInjector implements MembersInjector<AbstractSearchApiFragment> {
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  /**
   * Stores the four providers without null checks, so a missing provider only shows up when
   * injectMembers calls get().
   */
  public AbstractSearchApiFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
  }

  public static MembersInjector<AbstractSearchApiFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider) {
    return new AbstractSearchApiFragment_MembersInjector(searchControllerProvider, selectedShopServiceProvider, basketControllerProvider, basketObserverFactoryProvider);
  }

  /**
   * Fills the fields in declaration order. An exception from one get() leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(AbstractSearchApiFragment instance) {
    injectSearchController(instance, searchControllerProvider.get());
    injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    injectBasketControllerProvider(instance, basketControllerProvider.get());
    injectBasketObserverFactory(instance, basketObserverFactoryProvider.get());
  }

  /**
   * Direct field write shared with the subclass injectors. It replaces any existing value and
   * stores null if given null.
   */
  public static void injectSearchController(AbstractSearchApiFragment instance,
      SearchController searchController) {
    instance.searchController = searchController;
  }

  public static void injectSelectedShopServiceProvider(AbstractSearchApiFragment instance,
      SelectedShopServiceProvider selectedShopServiceProvider) {
    instance.selectedShopServiceProvider = selectedShopServiceProvider;
  }

  public static void injectBasketControllerProvider(AbstractSearchApiFragment instance,
      BasketControllerProvider basketControllerProvider) {
    instance.basketControllerProvider = basketControllerProvider;
  }

  public static void injectBasketObserverFactory(AbstractSearchApiFragment instance,
      BasketObserverFactory basketObserverFactory) {
    instance.basketObserverFactory = basketObserverFactory;
  }
}
