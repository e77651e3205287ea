/*
 * Sets the eight injected fields of an existing AbstractProductMapperFragment for Dagger. The
 * constructor, or create, stores one javax.inject provider per field. injectMembers later asks
 * each provider for a value and hands it to the matching static setter, which writes the
 * fragment's field directly. Because the setters assign instance fields from outside the class,
 * those fields must not be private, and renaming a field means changing its setter too. The static
 * setters can also be called on their own, one field at a time, the way the activity injector
 * below uses the BaseActivity_MembersInjector setters.
 */
package de.mineto.app.components.productmapper.ui;

import dagger.MembersInjector;

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData;
import de.mineto.app.components.productmapper.ProductMapperAdapterFactory;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.shop.ProductDelegate;
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.models.Product;
import de.mineto.app.utils.SnackUtils;
import de.mineto.common.Mapper;

import javax.inject.Provider;

public final class AbstractProductMapperFragment_MembersInjector
    implements MembersInjector<AbstractProductMapperFragment> {
  private final Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider;

  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<BasketControllerLoginDecoratorFactory>
      basketControllerLoginDecoratorFactoryProvider;

  /**
   * Two different Product types meet here: the Mapper's input is de.mineto.app.models.Product,
   * while its output ProductTrackingData is nested in the API view-model Product.
   */
  private final Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  public AbstractProductMapperFragment_MembersInjector(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    this.productAdapterFactoryProvider = productAdapterFactoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.snackUtilsProvider = snackUtilsProvider;
    this.basketControllerLoginDecoratorFactoryProvider = basketControllerLoginDecoratorFactoryProvider;
    this.trackingProductMapperProvider = trackingProductMapperProvider;
    this.productMappingsPersisterProvider = productMappingsPersisterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers. The eight
   * arguments are passed on in the same order the constructor declares them.
   */
  public static MembersInjector<AbstractProductMapperFragment> create(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider) {
    return new AbstractProductMapperFragment_MembersInjector(
        productAdapterFactoryProvider,
        basketControllerProvider,
        productDelegateProvider,
        trackerProvider,
        snackUtilsProvider,
        basketControllerLoginDecoratorFactoryProvider,
        trackingProductMapperProvider,
        productMappingsPersisterProvider);
  }

  /**
   * Nothing is resolved until this call. Each invocation asks every provider once, so calling it
   * twice on one fragment reassigns all eight fields with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(AbstractProductMapperFragment instance) {
    // Fields are set in declaration order. If a provider's get() throws, the fields before it stay
    // set and the rest keep their previous values. A null from a provider is stored as it is, with
    // no check.
    injectProductAdapterFactory(instance, productAdapterFactoryProvider.get());
    injectBasketControllerProvider(instance, basketControllerProvider.get());
    injectProductDelegate(instance, productDelegateProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSnackUtils(instance, snackUtilsProvider.get());
    // The login-decorator factory is injected as a ready object, not as a provider, so the
    // fragment holds the instance obtained during this call.
    injectBasketControllerLoginDecoratorFactory(
        instance, basketControllerLoginDecoratorFactoryProvider.get());
    injectTrackingProductMapper(instance, trackingProductMapperProvider.get());
    injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no null check or side effect, so the fragment
   * sees the value immediately and any later call overwrites it.
   */
  public static void injectProductAdapterFactory(
      AbstractProductMapperFragment instance,
      ProductMapperAdapterFactory productAdapterFactory) {
    instance.productAdapterFactory = productAdapterFactory;
  }

  public static void injectBasketControllerProvider(
      AbstractProductMapperFragment instance,
      BasketControllerProvider basketControllerProvider) {
    instance.basketControllerProvider = basketControllerProvider;
  }

  public static void injectProductDelegate(
      AbstractProductMapperFragment instance,
      ProductDelegate productDelegate) {
    instance.productDelegate = productDelegate;
  }

  public static void injectTracker(
      AbstractProductMapperFragment instance,
      Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSnackUtils(
      AbstractProductMapperFragment instance,
      SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }

  public static void injectBasketControllerLoginDecoratorFactory(
      AbstractProductMapperFragment instance,
      BasketControllerLoginDecoratorFactory basketControllerLoginDecoratorFactory) {
    instance.basketControllerLoginDecoratorFactory = basketControllerLoginDecoratorFactory;
  }

  public static void injectTrackingProductMapper(
      AbstractProductMapperFragment instance,
      Mapper<Product, ProductTrackingData> trackingProductMapper) {
    instance.trackingProductMapper = trackingProductMapper;
  }

  public static void injectProductMappingsPersister(
      AbstractProductMapperFragment instance,
      ProductMappingsPersister productMappingsPersister) {
    instance.productMappingsPersister = productMappingsPersister;
  }
}
