/*
 * Supplies PromotionManager objects to a Dagger graph from four Providers: a new-customer manager,
 * a couponing controller, Firebase Remote Config and snackbar utilities. create wraps the
 * Providers once. get resolves all four and builds one new PromotionManager per call through
 * newInstance.
 */
package de.mineto.app.components.shop.promotion;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

public final class PromotionManager_Factory implements Factory<PromotionManager> {
  /**
   * The NewCustomerManager comes from the graph. Whether every PromotionManager shares one depends
   * on that type's binding, not on this class.
   */
  private final Provider<NewCustomerManager> newCustomerManagerProvider;

  private final Provider<CouponingController> couponingControllerProvider;

  /**
   * The FirebaseRemoteConfig is passed through as a dependency; this class reads no values from
   * it.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  public PromotionManager_Factory(Provider<NewCustomerManager> newCustomerManagerProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    this.newCustomerManagerProvider = newCustomerManagerProvider;
    this.couponingControllerProvider = couponingControllerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.snackUtilsProvider = snackUtilsProvider;
  }

  @Override
  public PromotionManager get() {
    // The four Providers are asked in field order. A throw from any of them means no
    // PromotionManager is created.
    return newInstance(newCustomerManagerProvider.get(), couponingControllerProvider.get(), firebaseRemoteConfigProvider.get(), snackUtilsProvider.get());
  }

  public static PromotionManager_Factory create(
      Provider<NewCustomerManager> newCustomerManagerProvider,
      Provider<CouponingController> couponingControllerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    return new PromotionManager_Factory(newCustomerManagerProvider, couponingControllerProvider, firebaseRemoteConfigProvider, snackUtilsProvider);
  }

  public static PromotionManager newInstance(NewCustomerManager newCustomerManager,
      CouponingController couponingController, FirebaseRemoteConfig firebaseRemoteConfig,
      SnackUtils snackUtils) {
    // The argument order must match PromotionManager's constructor.
    return new PromotionManager(newCustomerManager, couponingController, firebaseRemoteConfig, snackUtils);
  }
}
