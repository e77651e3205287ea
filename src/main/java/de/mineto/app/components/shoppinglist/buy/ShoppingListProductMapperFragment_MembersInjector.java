/*
 * Fills the injectable fields of a ShoppingListProductMapperFragment from eleven Dagger providers
 * that it holds from construction onward. The create method and the constructor only store the
 * providers, and no dependency is resolved until injectMembers runs. Each injection then calls
 * every provider's get() once. The first eight values go to the
 * AbstractProductMapperFragment_MembersInjector static setters, which fill the fields the fragment
 * inherits from its product-mapper base. The last three go through this class's own static
 * setters.
 */
package de.mineto.app.components.shoppinglist.buy;

import dagger.MembersInjector;

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.productmapper.ProductMapperAdapterFactory;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment_MembersInjector;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.ui.BasketItemCounterDelegateFactory;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.models.Product;
import de.mineto.app.utils.SnackUtils;
import de.mineto.common.Mapper;

import javax.inject.Provider;

/**
 * Every provider field is final and assigned once in the constructor, so after construction the
 * injector has no changing state and the same instance can inject any number of fragments.
 */
public final class ShoppingListProductMapperFragment_MembersInjector implements MembersInjector<ShoppingListProductMapperFragment> {
  private final Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider;

  /**
   * The only generic dependency: a Mapper from Product to ProductTrackingData, passed unchanged to
   * the base fragment's tracking mapper field.
   */
  private final Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  /**
   * Unlike its neighbours, this field's name lacks the Provider suffix, but it is still a Provider
   * that yields a CurrentAuthProvider value.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  /**
   * Calls get() on none of the providers and does not check them for null, so building the
   * injector creates no dependencies, and a null provider only fails when injectMembers reaches
   * it.
   */
  public ShoppingListProductMapperFragment_MembersInjector(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider) {
    this.productAdapterFactoryProvider = productAdapterFactoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.basketControllerLoginDecoratorFactoryProvider = basketControllerLoginDecoratorFactoryProvider;
    this.trackingProductMapperProvider = trackingProductMapperProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
    this.currentAuthProvider = currentAuthProvider;
    this.basketItemCounterDelegateFactoryProvider = basketItemCounterDelegateFactoryProvider;
    this.basketChangeObserverProvider = basketChangeObserverProvider;
  }

  /**
   * Does nothing beyond calling the constructor. Every parameter has a distinct declared type, so
   * passing arguments in the wrong order would fail to compile rather than wiring the wrong
   * dependency.
   */
  public static MembersInjector<ShoppingListProductMapperFragment> create(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider) {
    return new ShoppingListProductMapperFragment_MembersInjector(productAdapterFactoryProvider, basketControllerProvider, productDelegateProvider, trackerProvider, snackUtilsProvider, basketControllerLoginDecoratorFactoryProvider, trackingProductMapperProvider, productMappingsPersisterProvider, currentAuthProvider, basketItemCounterDelegateFactoryProvider, basketChangeObserverProvider);
  }

  /**
   * Resolves each provider again on every call, so whether two fragments share an instance depends
   * only on how each provider is scoped. Arguments are evaluated in the order written, so the
   * inherited fields are set before the fragment's own three. If a provider throws, the fields set
   * before it keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(ShoppingListProductMapperFragment instance) {
    // These eight setters write the fields the fragment inherits from its product-mapper base;
    // this injector does not assign those fields itself.
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productAdapterFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegateProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, trackingProductMapperProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
    // The remaining three fields are declared on ShoppingListProductMapperFragment itself and are
    // set through the static setters below.
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
  }

  /**
   * Assigns the field directly, so that field must be visible from this package and not private.
   * No null check is made: a null argument is stored as is.
   */
  public static void injectCurrentAuthProvider(ShoppingListProductMapperFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  /**
   * Same direct assignment as above; a second call simply replaces the earlier factory.
   */
  public static void injectBasketItemCounterDelegateFactory(
      ShoppingListProductMapperFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }

  /**
   * Same direct assignment; the observer stored here is whatever the provider returned at
   * injection time.
   */
  public static void injectBasketChangeObserver(ShoppingListProductMapperFragment instance,
      BasketChangeObserver basketChangeObserver) {
    instance.basketChangeObserver = basketChangeObserver;
  }
}
