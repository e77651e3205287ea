/*
 * Fills every injected field of a ProductSearchFragment: the two it inherits from
 * AbstractSearchFragment and seven of its own. Nine providers are stored at construction.
 * injectMembers calls get() on each of them in order and hands the value to a static setter. It
 * uses AbstractSearchFragment_MembersInjector's helpers for the inherited Tracker and
 * TypefaceUtils fields and this class's helpers for the rest. Nothing is checked for null, and a
 * throwing get() stops the pass part way.
 */
package de.mineto.app.components.shop.search.ui;

import dagger.MembersInjector;

import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.utils.TypefaceUtils;

import javax.inject.Provider;

public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TypefaceUtils> typefaceUtilsProvider;

  /**
   * Supplies the SearchController that ends up in the productSearchController field.
   */
  private final Provider<SearchController> productSearchControllerProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<ShopPreferences> shopPreferencesProvider;

  /**
   * Named after the fragment field it fills, mSelectedShopServiceProvider, which is why the setter
   * is injectMSelectedShopServiceProvider.
   */
  private final Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider;

  private final Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider;

  /**
   * Gives a BasketControllerProvider object rather than a basket controller, and the fragment
   * receives that object itself.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  /**
   * Parameters arrive in the same order that create passes them, and since every parameter has a
   * distinct type, a swap would not compile.
   */
  public ProductSearchFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<SearchController> productSearchControllerProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider) {
    this.trackerProvider = trackerProvider;
    this.typefaceUtilsProvider = typefaceUtilsProvider;
    this.productSearchControllerProvider = productSearchControllerProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.shopPreferencesProvider = shopPreferencesProvider;
    this.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
    this.multiLayoutProductAdapterFactoryProvider = multiLayoutProductAdapterFactoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.productDelegateProvider = productDelegateProvider;
  }

  public static MembersInjector<ProductSearchFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<TypefaceUtils> typefaceUtilsProvider,
      Provider<SearchController> productSearchControllerProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ShopPreferences> shopPreferencesProvider,
      Provider<SelectedShopServiceProvider> mSelectedShopServiceProvider,
      Provider<MultiLayoutProductAdapterFactory> multiLayoutProductAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider) {
    return new ProductSearchFragment_MembersInjector(trackerProvider, typefaceUtilsProvider, productSearchControllerProvider, adjustTrackerProvider, shopPreferencesProvider, mSelectedShopServiceProvider, multiLayoutProductAdapterFactoryProvider, basketControllerProvider, productDelegateProvider);
  }

  /**
   * The two inherited fields are set first, then the fragment's own fields in declaration order.
   * If any get() throws, every field before it is already assigned and the rest keep their earlier
   * values.
   */
  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // Passing the ProductSearchFragment where an AbstractSearchFragment<T> is expected lets Java
    // infer T from the fragment's superclass, so no cast is needed.
    AbstractSearchFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    AbstractSearchFragment_MembersInjector.injectTypefaceUtils(instance, typefaceUtilsProvider.get());
    injectProductSearchController(instance, productSearchControllerProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectShopPreferences(instance, shopPreferencesProvider.get());
    injectMSelectedShopServiceProvider(instance, mSelectedShopServiceProvider.get());
    injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactoryProvider.get());
    injectBasketControllerProvider(instance, basketControllerProvider.get());
    // ProductDelegate is the last assignment, so it is missing whenever any earlier provider
    // fails.
    injectProductDelegate(instance, productDelegateProvider.get());
  }

  /**
   * Each static setter below overwrites one field directly, so the fragment's fields must be
   * reachable from this package. The setters can also be called alone to replace a single
   * dependency.
   */
  public static void injectProductSearchController(ProductSearchFragment instance,
      SearchController productSearchController) {
    instance.productSearchController = productSearchController;
  }

  public static void injectAdjustTracker(ProductSearchFragment instance,
      AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void injectShopPreferences(ProductSearchFragment instance,
      ShopPreferences shopPreferences) {
    instance.shopPreferences = shopPreferences;
  }

  public static void injectMSelectedShopServiceProvider(ProductSearchFragment instance,
      SelectedShopServiceProvider mSelectedShopServiceProvider) {
    instance.mSelectedShopServiceProvider = mSelectedShopServiceProvider;
  }

  public static void injectMultiLayoutProductAdapterFactory(ProductSearchFragment instance,
      MultiLayoutProductAdapterFactory multiLayoutProductAdapterFactory) {
    instance.multiLayoutProductAdapterFactory = multiLayoutProductAdapterFactory;
  }

  public static void injectBasketControllerProvider(ProductSearchFragment instance,
      BasketControllerProvider basketControllerProvider) {
    instance.basketControllerProvider = basketControllerProvider;
  }

  public static void injectProductDelegate(ProductSearchFragment instance,
      ProductDelegate productDelegate) {
    instance.productDelegate = productDelegate;
  }
}
