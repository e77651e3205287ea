/*
 * Fills eleven fields of an existing RecipeIngredientsMapperFragment. Eight of the stored
 * providers feed static setters on AbstractProductMapperFragment_MembersInjector, which accept
 * this fragment. The last three feed setters declared here for currentAuthProvider,
 * basketItemCounterDelegateFactory and basketChangeObserver. The constructor and create only store
 * the providers. They are first read when injectMembers runs, once per provider per call, in a
 * fixed order.
 */
package de.mineto.app.components.recipes.ui;

import dagger.MembersInjector;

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

public final class RecipeIngredientsMapperFragment_MembersInjector implements MembersInjector<RecipeIngredientsMapperFragment> {
  private final Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider;

  /**
   * A javax Provider whose value is a BasketControllerProvider; that value, not this provider, is
   * what gets injected.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider;

  /**
   * The second type argument is written fully qualified because the import of
   * de.mineto.app.models.Product already claims the simple name Product. So the first type
   * argument is the app model Product, and the second is ProductTrackingData nested in the API
   * view model class of the same simple name.
   */
  private final Provider<Mapper<Product, de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData>> trackingProductMapperProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  /**
   * Likewise a javax Provider, yielding a CurrentAuthProvider object, which is what gets injected.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  /**
   * Argument order must stay aligned with create and with the field assignments below. Every
   * provider here has a distinct type, so a mismatch shows up as a compile error rather than a
   * wrong injection. Providers are not null-checked; a null one fails only when injectMembers
   * calls get() on it.
   */
  public RecipeIngredientsMapperFragment_MembersInjector(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData>> trackingProductMapperProvider,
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
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<RecipeIngredientsMapperFragment> create(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider) {
    return new RecipeIngredientsMapperFragment_MembersInjector(productAdapterFactoryProvider, basketControllerProvider, productDelegateProvider, trackerProvider, snackUtilsProvider, basketControllerLoginDecoratorFactoryProvider, trackingProductMapperProvider, productMappingsPersisterProvider, currentAuthProvider, basketItemCounterDelegateFactoryProvider, basketChangeObserverProvider);
  }

  /**
   * The setters for the abstract base side run first, then this class's own three. A throw from
   * any get() stops the sequence. For example, a failure in currentAuthProvider.get() leaves the
   * eight base fields set and the three own fields unchanged. Each call fetches again from every
   * provider, so shared or fresh objects depend on the bindings.
   */
  @Override
  public void injectMembers(RecipeIngredientsMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productAdapterFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegateProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, trackingProductMapperProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
  }

  /**
   * Writes the field directly with no null check; a caller can use it alone to replace just this
   * dependency.
   */
  public static void injectCurrentAuthProvider(RecipeIngredientsMapperFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  public static void injectBasketItemCounterDelegateFactory(
      RecipeIngredientsMapperFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }

  /**
   * Sets the same BasketChangeObserver type that RecipeDetailsActivity receives through
   * BaseActivity_MembersInjector. Each injector asks its own provider, so whether the two share an
   * observer depends on the bindings.
   */
  public static void injectBasketChangeObserver(RecipeIngredientsMapperFragment instance,
      BasketChangeObserver basketChangeObserver) {
    instance.basketChangeObserver = basketChangeObserver;
  }
}
