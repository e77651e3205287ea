/*
 * Injects the seven dependency fields of an AbstractProductCollectionFragment from providers kept
 * since construction. injectMembers first fills the four fields inherited from
 * AbstractSearchApiFragment through that class's injector. It then sets the adapter factory, the
 * product delegate and the tracker through the three static setters here. These setters are public
 * and static, which lets the injector of MyProductsCollectionFragment in another package reuse
 * them instead of touching the fields itself.
 */
package de.mineto.app.components.shop.landingpage.ui;

import dagger.MembersInjector;

import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class AbstractProductCollectionFragment_MembersInjector implements MembersInjector<AbstractProductCollectionFragment> {
  /**
   * Each provider is read only in injectMembers, with one get() per injection.
   */
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the seven providers unchecked. The parameter order must match the order in which create
   * passes them, because several share no type that would catch a swap.
   */
  public AbstractProductCollectionFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
    this.multiLayoutProductAdapterFactoryProvider = multiLayoutProductAdapterFactoryProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Forwards to the constructor with no caching, so each call yields a separate injector.
   */
  public static MembersInjector<AbstractProductCollectionFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider) {
    return new AbstractProductCollectionFragment_MembersInjector(searchControllerProvider, selectedShopServiceProvider, basketControllerProvider, basketObserverFactoryProvider, multiLayoutProductAdapterFactoryProvider, productDelegateProvider, trackerProvider);
  }

  /**
   * The get() calls run in field order. A provider that throws stops the rest, so later fields
   * such as tracker remain unset.
   */
  @Override
  public void injectMembers(AbstractProductCollectionFragment instance) {
    // The inherited search API fields are set first, through the setters declared with that
    // superclass.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactoryProvider.get());
    injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactoryProvider.get());
    injectProductDelegate(instance, productDelegateProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Used both here and by subclass injectors. It writes the field directly, overwrites earlier
   * values and accepts null.
   */
  public static void injectMultiLayoutProductAdapterFactory(
      AbstractProductCollectionFragment instance,
      MultiLayoutProductAdapterFactory multiLayoutProductAdapterFactory) {
    instance.multiLayoutProductAdapterFactory = multiLayoutProductAdapterFactory;
  }

  public static void injectProductDelegate(AbstractProductCollectionFragment instance,
      ProductDelegate productDelegate) {
    instance.productDelegate = productDelegate;
  }

  /**
   * Same direct write for the tracker; the last value passed wins.
   */
  public static void injectTracker(AbstractProductCollectionFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
