/*
 * Fills the injectable fields of an OfferFragment from eight Dagger providers. The constructor
 * only stores the providers, and injectMembers asks each one for a value once per injection. Seven
 * of the values are handed to static helpers of AbstractSearchApiFragment_MembersInjector and
 * AbstractProductCollectionFragment_MembersInjector. The FirebaseAppIndex is written last by this
 * class's own helper.
 */
package de.mineto.app.components.shop.landingpage.ui.offer;

import com.google.firebase.appindexing.FirebaseAppIndex;

import dagger.MembersInjector;

import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketObserverFactory;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class OfferFragment_MembersInjector implements MembersInjector<OfferFragment> {
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * This is the only provider whose value goes through this class's own helper. The other seven
   * feed the two shared injectors.
   */
  private final Provider<FirebaseAppIndex> firebaseAppIndexProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency.
   */
  public OfferFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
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
   * Static entry point that takes the same parameters, in the same order, as the constructor. It
   * returns a new injector on every call.
   */
  public static MembersInjector<OfferFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseAppIndex> firebaseAppIndexProvider) {
    return new OfferFragment_MembersInjector(
        searchControllerProvider,
        selectedShopServiceProvider,
        basketControllerProvider,
        basketObserverFactoryProvider,
        multiLayoutProductAdapterFactoryProvider,
        productDelegateProvider,
        trackerProvider,
        firebaseAppIndexProvider);
  }

  @Override
  public void injectMembers(OfferFragment instance) {
    // The search-related values are passed first, then the product-collection ones, then the
    // offer-specific index. Each provider's get() runs once per call, in this order, so any work a
    // provider does happens in this sequence.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(
        instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(
        instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(
        instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(
        instance, basketObserverFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(
        instance, multiLayoutProductAdapterFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(
        instance, productDelegateProvider.get());
    // The Tracker is written through the product-collection helper, not through a helper of this
    // class.
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Set after every value this fragment shares with the other product-collection fragments.
    injectFirebaseAppIndex(instance, firebaseAppIndexProvider.get());
  }

  /**
   * Public and static, so the index can be written without going through a provider. It assigns
   * the field directly, which means OfferFragment's firebaseAppIndex field must stay visible to
   * this package.
   */
  public static void injectFirebaseAppIndex(
      OfferFragment instance, FirebaseAppIndex firebaseAppIndex) {
    instance.firebaseAppIndex = firebaseAppIndex;
  }
}
