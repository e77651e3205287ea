/*
 * Fills the eight dependency fields of a ProductsFragment. Eight Providers are captured at
 * construction, and injectMembers calls get() on each once, in order. Four values go through
 * AbstractSearchApiFragment_MembersInjector and three through
 * AbstractProductCollectionFragment_MembersInjector, both in this package. Fields handled by those
 * injectors are filled before ProductsFragment's own firebaseAppIndex field, which is set by the
 * one setter here.
 */
package de.mineto.app.components.shop.landingpage.ui;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

/**
 * Keeps only final Provider fields, so one injector can be reused for any number of
 * ProductsFragment instances.
 */
public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  /**
   * A Provider of BasketControllerProvider: get() returns the BasketControllerProvider object,
   * which becomes the fragment's field rather than a basket controller itself.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  /**
   * The Tracker from this provider is written by the product-collection injector's setter, not by
   * a setter in this class.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  /**
   * Stores references without checks; a null provider fails only when injectMembers calls get().
   */
  public ProductsFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
    this.multiLayoutProductAdapterFactoryProvider = multiLayoutProductAdapterFactoryProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseAppIndexProvider = firebaseAppIndexProvider;
  }

  /**
   * Factory mirroring the constructor's parameter order; the eight generic types all differ, so a
   * misordered call does not compile.
   */
  public static MembersInjector<ProductsFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new ProductsFragment_MembersInjector(searchControllerProvider, selectedShopServiceProvider, basketControllerProvider, basketObserverFactoryProvider, multiLayoutProductAdapterFactoryProvider, productDelegateProvider, trackerProvider, firebaseAppIndexProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // Search-related fields come first, the four handled by
    // AbstractSearchApiFragment_MembersInjector.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactoryProvider.get());
    // Then the three product-collection fields: adapter factory, product delegate and tracker.
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegateProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Finally the only field set by this class's own setter.
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
  }

  /**
   * Public static for reuse by other injectors; assigns the value as given, null included.
   */
  public static void injectFirebaseAppIndex(ProductsFragment instance,
      FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }
}
