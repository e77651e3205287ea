/*
 * Fills the injectable fields of an OrderDetailProductMapperFragment that already exists. With
 * members injection, values are written into fields instead of being passed to a constructor. The
 * class keeps eleven Providers, and injectMembers resolves each one and writes the result into the
 * fragment. The first eight values go through static helpers on
 * AbstractProductMapperFragment_MembersInjector. The last three are assigned by the static inject
 * methods declared here. Each injectMembers call writes all eleven fields again, so a second call
 * overwrites earlier values with whatever the Providers return then.
 */
package de.mineto.app.components.shop.orderhistory.details.productmapper;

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

public final class OrderDetailProductMapperFragment_MembersInjector implements MembersInjector<OrderDetailProductMapperFragment> {
  private final Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider;

  /**
   * This holds a Provider of BasketControllerProvider, so get returns the BasketControllerProvider
   * object that ends up on the fragment.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  private final Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider;

  /**
   * The generic arguments are part of the Dagger binding key. Only a Mapper from Product to
   * ProductTrackingData satisfies this Provider; a Mapper with other type arguments does not.
   */
  private final Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider;

  private final Provider<ProductMappingsPersister> productMappingsPersisterProvider;

  /**
   * Despite the name, this is a Provider of CurrentAuthProvider. Its get result is the
   * CurrentAuthProvider stored in the fragment field.
   */
  private final Provider<CurrentAuthProvider> currentAuthProvider;

  private final Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider;

  private final Provider<BasketChangeObserver> basketChangeObserverProvider;

  public OrderDetailProductMapperFragment_MembersInjector(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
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
   * The declared return type is the MembersInjector interface rather than this class, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<OrderDetailProductMapperFragment> create(
      Provider<ProductMapperAdapterFactory> productAdapterFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<ProductDelegate> productDelegateProvider, Provider<Tracker> trackerProvider,
      Provider<SnackUtils> snackUtilsProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<Mapper<Product, ProductTrackingData>> trackingProductMapperProvider,
      Provider<ProductMappingsPersister> productMappingsPersisterProvider,
      Provider<CurrentAuthProvider> currentAuthProvider,
      Provider<BasketItemCounterDelegateFactory> basketItemCounterDelegateFactoryProvider,
      Provider<BasketChangeObserver> basketChangeObserverProvider) {
    return new OrderDetailProductMapperFragment_MembersInjector(productAdapterFactoryProvider, basketControllerProvider, productDelegateProvider, trackerProvider, snackUtilsProvider, basketControllerLoginDecoratorFactoryProvider, trackingProductMapperProvider, productMappingsPersisterProvider, currentAuthProvider, basketItemCounterDelegateFactoryProvider, basketChangeObserverProvider);
  }

  @Override
  public void injectMembers(OrderDetailProductMapperFragment instance) {
    // Fields are filled in a fixed order, and each Provider is asked exactly once per call. If a
    // Provider throws partway, the fields set before it keep their new values and the later ones
    // stay untouched.
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productAdapterFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, basketControllerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegateProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtilsProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactoryProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, trackingProductMapperProvider.get());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, productMappingsPersisterProvider.get());
    // These three writes go straight to fields of OrderDetailProductMapperFragment through the
    // helpers below. Those fields must therefore be accessible from this package, since the
    // assignments are direct.
    injectCurrentAuthProvider(instance, currentAuthProvider.get());
    injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactoryProvider.get());
    injectBasketChangeObserver(instance, basketChangeObserverProvider.get());
  }

  /**
   * Public and static, like the helpers used above for the abstract fragment, so another injector
   * can set this one field without running the whole injectMembers.
   */
  public static void injectCurrentAuthProvider(OrderDetailProductMapperFragment instance,
      CurrentAuthProvider currentAuthProvider) {
    instance.currentAuthProvider = currentAuthProvider;
  }

  /**
   * Assigns only the counter delegate factory field. The value is stored as given, and nothing
   * here checks it.
   */
  public static void injectBasketItemCounterDelegateFactory(
      OrderDetailProductMapperFragment instance,
      BasketItemCounterDelegateFactory basketItemCounterDelegateFactory) {
    instance.basketItemCounterDelegateFactory = basketItemCounterDelegateFactory;
  }

  /**
   * Assigns only the basket change observer field. This method registers or subscribes nothing; it
   * only stores the reference.
   */
  public static void injectBasketChangeObserver(OrderDetailProductMapperFragment instance,
      BasketChangeObserver basketChangeObserver) {
    instance.basketChangeObserver = basketChangeObserver;
  }
}
