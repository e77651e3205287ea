/*
 * Builds ProductDelegate objects for Dagger, wiring in favorite-icon handling, tracking and three
 * basket collaborators. Each collaborator arrives through its own provider, and get resolves all
 * five at call time before constructing the delegate; newInstance lets callers pass ready objects
 * instead. The constructor, create, get and newInstance all list the dependencies in one fixed
 * order, which must match the ProductDelegate constructor.
 */
package de.mineto.app.components.shop;

import dagger.internal.Factory;

import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketTrackingController;
import de.mineto.app.components.shop.favorites.delegates.FavIconDelegate;
import de.mineto.app.components.tracking.Tracker;

import javax.inject.Provider;

public final class ProductDelegate_Factory implements Factory<ProductDelegate> {
  private final Provider<FavIconDelegate> favIconDelegateProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * A provider of a factory type, so get yields the factory object itself and not what that
   * factory produces.
   */
  private final Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider;

  /**
   * The Provider wrapper around BasketControllerProvider: two layers of provider, of which get
   * removes only the outer one.
   */
  private final Provider<BasketControllerProvider> basketControllerProvider;

  private final Provider<BasketTrackingController> basketTrackingControllerProvider;

  public ProductDelegate_Factory(Provider<FavIconDelegate> favIconDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketTrackingController> basketTrackingControllerProvider) {
    this.favIconDelegateProvider = favIconDelegateProvider;
    this.trackerProvider = trackerProvider;
    this.basketControllerLoginDecoratorFactoryProvider = basketControllerLoginDecoratorFactoryProvider;
    this.basketControllerProvider = basketControllerProvider;
    this.basketTrackingControllerProvider = basketTrackingControllerProvider;
  }

  /**
   * Resolves the five providers left to right in argument order; an exception from one leaves the
   * later ones unresolved, and no delegate is built.
   */
  @Override
  public ProductDelegate get() {
    return newInstance(favIconDelegateProvider.get(), trackerProvider.get(), basketControllerLoginDecoratorFactoryProvider.get(), basketControllerProvider.get(), basketTrackingControllerProvider.get());
  }

  public static ProductDelegate_Factory create(Provider<FavIconDelegate> favIconDelegateProvider,
      Provider<Tracker> trackerProvider,
      Provider<BasketControllerLoginDecoratorFactory> basketControllerLoginDecoratorFactoryProvider,
      Provider<BasketControllerProvider> basketControllerProvider,
      Provider<BasketTrackingController> basketTrackingControllerProvider) {
    return new ProductDelegate_Factory(favIconDelegateProvider, trackerProvider, basketControllerLoginDecoratorFactoryProvider, basketControllerProvider, basketTrackingControllerProvider);
  }

  /**
   * Skips the providers entirely, so every argument is used exactly as passed.
   */
  public static ProductDelegate newInstance(FavIconDelegate favIconDelegate, Tracker tracker,
      BasketControllerLoginDecoratorFactory basketControllerLoginDecoratorFactory,
      BasketControllerProvider basketControllerProvider,
      BasketTrackingController basketTrackingController) {
    return new ProductDelegate(favIconDelegate, tracker, basketControllerLoginDecoratorFactory, basketControllerProvider, basketTrackingController);
  }
}
