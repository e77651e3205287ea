/*
 * Builds BasketControllerFactory objects for Dagger from seven providers. They supply the Android
 * Context, the basket API manager, the basket factory, the shop event bus, the selected-shop
 * service, the Adjust tracker and the basket-id bus. get() resolves all seven in the same order as
 * the constructor and forwards them to newInstance, which calls the constructor. create() only
 * stores the providers. No dependency is resolved until get() runs, so a provider that fails only
 * fails at that point, not when the graph is wired.
 */
package de.mineto.app.components.shop.basket;

import android.content.Context;

import dagger.internal.Factory;

import de.mineto.app.api.BasketIdBus;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.tracking.AdjustTracker;

import javax.inject.Provider;

public final class BasketControllerFactory_Factory
    implements Factory<BasketControllerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BasketApiManager> basketApiManagerProvider;

  private final Provider<BasketFactory> basketFactoryProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  /**
   * This field's name drops the usual "Provider" suffix, but it is still a Provider wrapping a
   * SelectedShopServiceProvider. get() unwraps one level, so the controller factory receives the
   * SelectedShopServiceProvider object itself, not this wrapper.
   */
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<BasketIdBus> basketIdBusProvider;

  public BasketControllerFactory_Factory(
      Provider<Context> contextProvider,
      Provider<BasketApiManager> basketApiManagerProvider,
      Provider<BasketFactory> basketFactoryProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketIdBus> basketIdBusProvider) {
    this.contextProvider = contextProvider;
    this.basketApiManagerProvider = basketApiManagerProvider;
    this.basketFactoryProvider = basketFactoryProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.basketIdBusProvider = basketIdBusProvider;
  }

  @Override
  public BasketControllerFactory get() {
    // A fresh BasketControllerFactory is built on every call. Callers that need one shared
    // instance must rely on scoping outside this class.
    return newInstance(
        contextProvider.get(),
        basketApiManagerProvider.get(),
        basketFactoryProvider.get(),
        shopEventBusProvider.get(),
        selectedShopServiceProvider.get(),
        adjustTrackerProvider.get(),
        basketIdBusProvider.get());
  }

  /**
   * This is the static entry point used when the graph is wired. It just stores the seven
   * providers in a new factory and has no other side effects.
   */
  public static BasketControllerFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<BasketApiManager> basketApiManagerProvider,
      Provider<BasketFactory> basketFactoryProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<BasketIdBus> basketIdBusProvider) {
    return new BasketControllerFactory_Factory(
        contextProvider,
        basketApiManagerProvider,
        basketFactoryProvider,
        shopEventBusProvider,
        selectedShopServiceProvider,
        adjustTrackerProvider,
        basketIdBusProvider);
  }

  public static BasketControllerFactory newInstance(
      Context context,
      BasketApiManager basketApiManager,
      BasketFactory basketFactory,
      ShopEventBus shopEventBus,
      SelectedShopServiceProvider selectedShopServiceProvider,
      AdjustTracker adjustTracker,
      BasketIdBus basketIdBus) {
    // Each argument has a distinct type, so the compiler rejects any reordering that does not
    // match the BasketControllerFactory constructor.
    return new BasketControllerFactory(
        context,
        basketApiManager,
        basketFactory,
        shopEventBus,
        selectedShopServiceProvider,
        adjustTracker,
        basketIdBus);
  }
}
