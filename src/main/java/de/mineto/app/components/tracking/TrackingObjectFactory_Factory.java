/*
 * Builds a TrackingObjectFactory from eight dependencies: the tracking, market and Wi-Fi
 * preferences, the auth controller, the customer and selected-shop providers, the pickup promotion
 * preference provider and the notification helper. The constructor or create() only stores one
 * Provider per dependency. get() asks each of them once, in constructor order, and passes the
 * eight values to newInstance(), which constructs a new TrackingObjectFactory every time. Together
 * with TrackingEventBuilderFactory it is one of the two inputs TrackerImpl_Factory needs.
 */
package de.mineto.app.components.tracking;

import dagger.internal.Factory;

import de.mineto.app.components.appsettings.notification.NotificationHelper;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.WifiPreferences;

import javax.inject.Provider;

public final class TrackingObjectFactory_Factory implements Factory<TrackingObjectFactory> {
  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<WifiPreferences> wifiPreferencesProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * A javax.inject Provider whose get() yields the CustomerProvider object itself; get() below
   * passes that object on without calling into it.
   */
  private final Provider<CustomerProvider> customerProvider;

  /**
   * Same pattern: the value obtained is the SelectedShopServiceProvider object itself.
   */
  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  /**
   * Its value is a PickupPromotionPreferenceProvider, passed to the constructor's
   * pickupPromotionProvider parameter.
   */
  private final Provider<PickupPromotionPreferenceProvider> pickupPromotionProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public TrackingObjectFactory_Factory(Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<WifiPreferences> wifiPreferencesProvider,
      Provider<AuthController> authControllerProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<PickupPromotionPreferenceProvider> pickupPromotionProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.wifiPreferencesProvider = wifiPreferencesProvider;
    this.authControllerProvider = authControllerProvider;
    this.customerProvider = customerProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.pickupPromotionProvider = pickupPromotionProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public TrackingObjectFactory get() {
    // Arguments are evaluated left to right, so the three preference Providers are asked before
    // the auth controller and the rest. If one throws, no later Provider runs and nothing is
    // built.
    return newInstance(trackingPreferencesProvider.get(), marketPreferencesProvider.get(), wifiPreferencesProvider.get(), authControllerProvider.get(), customerProvider.get(), selectedShopServiceProvider.get(), pickupPromotionProvider.get(), notificationHelperProvider.get());
  }

  public static TrackingObjectFactory_Factory create(
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<WifiPreferences> wifiPreferencesProvider,
      Provider<AuthController> authControllerProvider,
      Provider<CustomerProvider> customerProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<PickupPromotionPreferenceProvider> pickupPromotionProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    return new TrackingObjectFactory_Factory(trackingPreferencesProvider, marketPreferencesProvider, wifiPreferencesProvider, authControllerProvider, customerProvider, selectedShopServiceProvider, pickupPromotionProvider, notificationHelperProvider);
  }

  /**
   * All eight parameter types differ, so a reordered argument list does not compile. Adding a
   * dependency means updating the fields, the constructor, create(), get() and this method
   * together.
   */
  public static TrackingObjectFactory newInstance(TrackingPreferences trackingPreferences,
      MarketPreferences marketPreferences, WifiPreferences wifiPreferences,
      AuthController authController, CustomerProvider customerProvider,
      SelectedShopServiceProvider selectedShopServiceProvider,
      PickupPromotionPreferenceProvider pickupPromotionProvider,
      NotificationHelper notificationHelper) {
    return new TrackingObjectFactory(trackingPreferences, marketPreferences, wifiPreferences, authController, customerProvider, selectedShopServiceProvider, pickupPromotionProvider, notificationHelper);
  }
}
