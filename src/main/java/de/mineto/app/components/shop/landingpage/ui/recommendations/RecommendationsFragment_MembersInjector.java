/*
 * Fills the injectable fields of a RecommendationsFragment from eight Dagger providers. The
 * constructor only keeps the providers, and injectMembers pulls one value from each per injection.
 * Four values go to static helpers of AbstractSearchApiFragment_MembersInjector and three to
 * AbstractProductCollectionFragment_MembersInjector. The RecommendationsController is then written
 * by this class's own helper. The first seven providers and their order match those in the offer
 * fragment's injector; only the last dependency differs.
 */
package de.mineto.app.components.shop.landingpage.ui.recommendations;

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

public final class RecommendationsFragment_MembersInjector
    implements MembersInjector<RecommendationsFragment> {
  private final Provider<SearchController> searchControllerProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketObserverFactory> basketObserverFactoryProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Supplies the one value this class writes itself rather than through a shared injector.
   */
  private final Provider<RecommendationsController> recommendationsControllerProvider;

  /**
   * Keeps the providers without calling them, so creating the injector does not build a controller
   * or any other dependency.
   */
  public RecommendationsFragment_MembersInjector(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<RecommendationsController> recommendationsControllerProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketObserverFactoryProvider = basketObserverFactoryProvider;
    this.multiLayoutProductAdapterFactoryProvider = multiLayoutProductAdapterFactoryProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.recommendationsControllerProvider = recommendationsControllerProvider;
  }

  /**
   * Static entry point with the constructor's parameter list. A new injector comes back on every
   * call, with no instance shared.
   */
  public static MembersInjector<RecommendationsFragment> create(
      Provider<SearchController> searchControllerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketObserverFactory> basketObserverFactoryProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<RecommendationsController> recommendationsControllerProvider) {
    return new RecommendationsFragment_MembersInjector(
        searchControllerProvider,
        selectedShopServiceProvider,
        basketControllerProvider,
        basketObserverFactoryProvider,
        multiLayoutProductAdapterFactoryProvider,
        productDelegateProvider,
        trackerProvider,
        recommendationsControllerProvider);
  }

  @Override
  public void injectMembers(RecommendationsFragment instance) {
    // The order is search fields first, then product-collection fields, then the recommendations
    // controller. Each provider's get() runs exactly once per call, at injection time.
    AbstractSearchApiFragment_MembersInjector.injectSearchController(
        instance, searchControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(
        instance, selectedShopServiceProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(
        instance, basketControllerProvider.get());
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(
        instance, basketObserverFactoryProvider.get());
    // These three values are handed to the product-collection helpers, not written by this class.
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(
        instance, multiLayoutProductAdapterFactoryProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(
        instance, productDelegateProvider.get());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Runs last, so the controller is set only after all the shared fields have been written.
    injectRecommendationsController(instance, recommendationsControllerProvider.get());
  }

  /**
   * Public and static so the controller can be assigned without a provider. It writes the fragment
   * field directly, so recommendationsController must stay visible to this package.
   */
  public static void injectRecommendationsController(
      RecommendationsFragment instance, RecommendationsController recommendationsController) {
    instance.recommendationsController = recommendationsController;
  }
}
