/*
 * Fills the dependency fields of a HubFragment that already exists, for Dagger's members
 * injection. The injector is built once with twenty-three providers, one per dependency, and
 * stores them untouched, so nothing is resolved until injectMembers runs. That method asks each
 * provider for a value in a fixed order and hands it to a matching static setter, which writes
 * straight into a field of the fragment. The static setters can also be called alone to set one
 * field. The fragment's fields must be reachable from this package, since they are assigned
 * directly.
 */
package de.mineto.app.components.hub.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import de.mineto.app.bootstrap.AppStartupIndicator;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.hub.notification.HubNotificationLoader;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionDataProvider;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.user.UserController;
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.consent.ConsentManagementDelegate;
import de.mineto.app.utils.SnackUtils;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so the same injector can fill any number of HubFragment instances,
 * and each one gets fresh calls to every provider.
 */
public final class HubFragment_MembersInjector implements MembersInjector<HubFragment> {
  /**
   * Each field below is a source, not a value; the fragment's field with the same role is only set
   * when injectMembers reads it.
   */
  private final Provider<CustomerProvider> customerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<MarketPreferences> marketPreferencesProvider;

  private final Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private final Provider<ShopEventBus> shopEventBusProvider;

  private final Provider<PickupPromotionDataProvider> pickupPromotionDataProvider;

  /**
   * Like the others, this provider's get is called once per injectMembers call, so the provider's
   * scope decides whether fragments share one loader.
   */
  private final Provider<HubNotificationLoader> hubNotificationLoaderProvider;

  private final Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider;

  private final Provider<EasterCampaignDataProvider> easterCampaignDataProvider;

  private final Provider<WebCampaignConfigProvider> webCampaignConfigProvider;

  private final Provider<ClubsCampaignConfigProvider> clubsCampaignConfigProvider;

  private final Provider<NutriscoreConfigProvider> nutriscoreConfigProvider;

  private final Provider<CouponBannerConfigProvider> couponBannerConfigProvider;

  private final Provider<EasterCouponBannerConfigProvider> easterCouponBannerConfigProvider;

  private final Provider<ScannerBannerConfigProvider> scannerBannerConfigProvider;

  private final Provider<JubelwochenBannerConfigProvider> jubelwochenBannerConfigProvider;

  private final Provider<HubToolbarImageConfigProvider> toolbarImageConfigProvider;

  /**
   * Read once per injection like the rest, so the fragment keeps the tracker obtained at injection
   * time.
   */
  private final Provider<Tracker> trackerProvider;

  /**
   * FirebaseRemoteConfig comes from the Firebase library, not this app, but is handled exactly
   * like the app's own dependencies.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CustomTabsManager> customTabsManagerProvider;

  private final Provider<AppStartupIndicator> appStartupIndicatorProvider;

  private final Provider<ConsentManagementDelegate> consentManagementDelegateProvider;

  private final Provider<SnackUtils> snackUtilsProvider;

  /**
   * Stores the providers without checking them for null; a missing provider only shows up as a
   * NullPointerException when injectMembers calls its get.
   */
  public HubFragment_MembersInjector(Provider<CustomerProvider> customerProvider,
      Provider<UserController> userControllerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<PickupPromotionDataProvider> pickupPromotionDataProvider,
      Provider<HubNotificationLoader> hubNotificationLoaderProvider,
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider,
      Provider<EasterCampaignDataProvider> easterCampaignDataProvider,
      Provider<WebCampaignConfigProvider> webCampaignConfigProvider,
      Provider<ClubsCampaignConfigProvider> clubsCampaignConfigProvider,
      Provider<NutriscoreConfigProvider> nutriscoreConfigProvider,
      Provider<CouponBannerConfigProvider> couponBannerConfigProvider,
      Provider<EasterCouponBannerConfigProvider> easterCouponBannerConfigProvider,
      Provider<ScannerBannerConfigProvider> scannerBannerConfigProvider,
      Provider<JubelwochenBannerConfigProvider> jubelwochenBannerConfigProvider,
      Provider<HubToolbarImageConfigProvider> toolbarImageConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<AppStartupIndicator> appStartupIndicatorProvider,
      Provider<ConsentManagementDelegate> consentManagementDelegateProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    // These assignments only copy references, so no dependency is created while the injector is
    // built, which keeps construction cheap even with twenty-three entries.
    this.customerProvider = customerProvider;
    this.userControllerProvider = userControllerProvider;
    this.marketPreferencesProvider = marketPreferencesProvider;
    this.selectedShopServiceProvider = selectedShopServiceProvider;
    this.shopEventBusProvider = shopEventBusProvider;
    this.pickupPromotionDataProvider = pickupPromotionDataProvider;
    this.hubNotificationLoaderProvider = hubNotificationLoaderProvider;
    this.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
    this.easterCampaignDataProvider = easterCampaignDataProvider;
    this.webCampaignConfigProvider = webCampaignConfigProvider;
    this.clubsCampaignConfigProvider = clubsCampaignConfigProvider;
    this.nutriscoreConfigProvider = nutriscoreConfigProvider;
    this.couponBannerConfigProvider = couponBannerConfigProvider;
    this.easterCouponBannerConfigProvider = easterCouponBannerConfigProvider;
    this.scannerBannerConfigProvider = scannerBannerConfigProvider;
    this.jubelwochenBannerConfigProvider = jubelwochenBannerConfigProvider;
    this.toolbarImageConfigProvider = toolbarImageConfigProvider;
    this.trackerProvider = trackerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.customTabsManagerProvider = customTabsManagerProvider;
    this.appStartupIndicatorProvider = appStartupIndicatorProvider;
    this.consentManagementDelegateProvider = consentManagementDelegateProvider;
    // The fields are final, so this constructor is the only place they can be set and the injector
    // cannot be rewired afterwards.
    this.snackUtilsProvider = snackUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, which hides the concrete class; the parameters
   * keep the constructor's order.
   */
  public static MembersInjector<HubFragment> create(
      Provider<CustomerProvider> customerProvider,
      Provider<UserController> userControllerProvider,
      Provider<MarketPreferences> marketPreferencesProvider,
      Provider<SelectedShopServiceProvider> selectedShopServiceProvider,
      Provider<ShopEventBus> shopEventBusProvider,
      Provider<PickupPromotionDataProvider> pickupPromotionDataProvider,
      Provider<HubNotificationLoader> hubNotificationLoaderProvider,
      Provider<JubelwochenCampaignDataProvider> jubelwochenCampaignDataProvider,
      Provider<EasterCampaignDataProvider> easterCampaignDataProvider,
      Provider<WebCampaignConfigProvider> webCampaignConfigProvider,
      Provider<ClubsCampaignConfigProvider> clubsCampaignConfigProvider,
      Provider<NutriscoreConfigProvider> nutriscoreConfigProvider,
      Provider<CouponBannerConfigProvider> couponBannerConfigProvider,
      Provider<EasterCouponBannerConfigProvider> easterCouponBannerConfigProvider,
      Provider<ScannerBannerConfigProvider> scannerBannerConfigProvider,
      Provider<JubelwochenBannerConfigProvider> jubelwochenBannerConfigProvider,
      Provider<HubToolbarImageConfigProvider> toolbarImageConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CustomTabsManager> customTabsManagerProvider,
      Provider<AppStartupIndicator> appStartupIndicatorProvider,
      Provider<ConsentManagementDelegate> consentManagementDelegateProvider,
      Provider<SnackUtils> snackUtilsProvider) {
    // Arguments pass through in declaration order, and because every parameter has a distinct
    // type, swapping two would fail to compile rather than silently crossing dependencies.
    return new HubFragment_MembersInjector(customerProvider, userControllerProvider, marketPreferencesProvider, selectedShopServiceProvider, shopEventBusProvider, pickupPromotionDataProvider, hubNotificationLoaderProvider, jubelwochenCampaignDataProvider, easterCampaignDataProvider, webCampaignConfigProvider, clubsCampaignConfigProvider, nutriscoreConfigProvider, couponBannerConfigProvider, easterCouponBannerConfigProvider, scannerBannerConfigProvider, jubelwochenBannerConfigProvider, toolbarImageConfigProvider, trackerProvider, firebaseRemoteConfigProvider, customTabsManagerProvider, appStartupIndicatorProvider, consentManagementDelegateProvider, snackUtilsProvider);
  }

  /**
   * Runs the twenty-three setters one after another on the given instance. A null instance throws
   * on the first assignment, and calling this again replaces every field with newly fetched
   * values.
   */
  @Override
  public void injectMembers(HubFragment instance) {
    // Fields are set in this fixed sequence, so if a provider's get throws partway, earlier fields
    // stay assigned and later ones keep their previous values.
    injectCustomerProvider(instance, customerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectMarketPreferences(instance, marketPreferencesProvider.get());
    injectSelectedShopServiceProvider(instance, selectedShopServiceProvider.get());
    injectShopEventBus(instance, shopEventBusProvider.get());
    injectPickupPromotionDataProvider(instance, pickupPromotionDataProvider.get());
    // The campaign and banner sources follow from here; reordering these lines changes only the
    // order of provider calls, not which field receives which value.
    injectHubNotificationLoader(instance, hubNotificationLoaderProvider.get());
    injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider.get());
    injectEasterCampaignDataProvider(instance, easterCampaignDataProvider.get());
    injectWebCampaignConfigProvider(instance, webCampaignConfigProvider.get());
    injectClubsCampaignConfigProvider(instance, clubsCampaignConfigProvider.get());
    injectNutriscoreConfigProvider(instance, nutriscoreConfigProvider.get());
    injectCouponBannerConfigProvider(instance, couponBannerConfigProvider.get());
    injectEasterCouponBannerConfigProvider(instance, easterCouponBannerConfigProvider.get());
    injectScannerBannerConfigProvider(instance, scannerBannerConfigProvider.get());
    injectJubelwochenBannerConfigProvider(instance, jubelwochenBannerConfigProvider.get());
    injectToolbarImageConfigProvider(instance, toolbarImageConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    // Remote config is read like any other dependency; only the object is stored, and no value is
    // fetched from it here.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectCustomTabsManager(instance, customTabsManagerProvider.get());
    injectAppStartupIndicator(instance, appStartupIndicatorProvider.get());
    injectConsentManagementDelegate(instance, consentManagementDelegateProvider.get());
    // This is the last step. Once it returns, every injected field is non-null only if each
    // provider returned non-null, since no check is made.
    injectSnackUtils(instance, snackUtilsProvider.get());
  }

  /**
   * These static setters let a single field be assigned without a provider, for example when a
   * caller already holds the value; each writes the argument as given, null included.
   */
  public static void injectCustomerProvider(HubFragment instance,
      CustomerProvider customerProvider) {
    instance.customerProvider = customerProvider;
  }

  /**
   * Writes the user controller field directly; the fragment field must not be private for this
   * assignment to compile.
   */
  public static void injectUserController(HubFragment instance, UserController userController) {
    instance.userController = userController;
  }

  /**
   * Whether this is the same market preferences object that other classes receive depends on the
   * provider's scope, not on this code.
   */
  public static void injectMarketPreferences(HubFragment instance,
      MarketPreferences marketPreferences) {
    instance.marketPreferences = marketPreferences;
  }

  public static void injectSelectedShopServiceProvider(HubFragment instance,
      SelectedShopServiceProvider selectedShopServiceProvider) {
    instance.selectedShopServiceProvider = selectedShopServiceProvider;
  }

  /**
   * Stores the shop event bus reference only; no listener is registered or removed here.
   */
  public static void injectShopEventBus(HubFragment instance, ShopEventBus shopEventBus) {
    instance.shopEventBus = shopEventBus;
  }

  public static void injectPickupPromotionDataProvider(HubFragment instance,
      PickupPromotionDataProvider pickupPromotionDataProvider) {
    instance.pickupPromotionDataProvider = pickupPromotionDataProvider;
  }

  /**
   * Any earlier loader in the field is overwritten without being closed or released.
   */
  public static void injectHubNotificationLoader(HubFragment instance,
      HubNotificationLoader hubNotificationLoader) {
    instance.hubNotificationLoader = hubNotificationLoader;
  }

  public static void injectJubelwochenCampaignDataProvider(HubFragment instance,
      JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider) {
    instance.jubelwochenCampaignDataProvider = jubelwochenCampaignDataProvider;
  }

  public static void injectEasterCampaignDataProvider(HubFragment instance,
      EasterCampaignDataProvider easterCampaignDataProvider) {
    // Easter campaign data is stored as given; like the rest, the injector makes no date or
    // campaign check.
    instance.easterCampaignDataProvider = easterCampaignDataProvider;
  }

  public static void injectWebCampaignConfigProvider(HubFragment instance,
      WebCampaignConfigProvider webCampaignConfigProvider) {
    instance.webCampaignConfigProvider = webCampaignConfigProvider;
  }

  public static void injectClubsCampaignConfigProvider(HubFragment instance,
      ClubsCampaignConfigProvider clubsCampaignConfigProvider) {
    instance.clubsCampaignConfigProvider = clubsCampaignConfigProvider;
  }

  /**
   * The config setters from here on differ only in type and target field. Adding a new dependency
   * means adding a field, a constructor parameter, a create parameter, a call in injectMembers and
   * a setter like this one.
   */
  public static void injectNutriscoreConfigProvider(HubFragment instance,
      NutriscoreConfigProvider nutriscoreConfigProvider) {
    instance.nutriscoreConfigProvider = nutriscoreConfigProvider;
  }

  public static void injectCouponBannerConfigProvider(HubFragment instance,
      CouponBannerConfigProvider couponBannerConfigProvider) {
    instance.couponBannerConfigProvider = couponBannerConfigProvider;
  }

  public static void injectEasterCouponBannerConfigProvider(HubFragment instance,
      EasterCouponBannerConfigProvider easterCouponBannerConfigProvider) {
    instance.easterCouponBannerConfigProvider = easterCouponBannerConfigProvider;
  }

  public static void injectScannerBannerConfigProvider(HubFragment instance,
      ScannerBannerConfigProvider scannerBannerConfigProvider) {
    instance.scannerBannerConfigProvider = scannerBannerConfigProvider;
  }

  public static void injectJubelwochenBannerConfigProvider(HubFragment instance,
      JubelwochenBannerConfigProvider jubelwochenBannerConfigProvider) {
    instance.jubelwochenBannerConfigProvider = jubelwochenBannerConfigProvider;
  }

  /**
   * The parameter and fragment field are named toolbarImageConfigProvider, while the type is
   * HubToolbarImageConfigProvider.
   */
  public static void injectToolbarImageConfigProvider(HubFragment instance,
      HubToolbarImageConfigProvider toolbarImageConfigProvider) {
    instance.toolbarImageConfigProvider = toolbarImageConfigProvider;
  }

  public static void injectTracker(HubFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns the Firebase remote config object without fetching or activating any values.
   */
  public static void injectFirebaseRemoteConfig(HubFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Stores the custom tabs manager reference; no connection or binding is started here.
   */
  public static void injectCustomTabsManager(HubFragment instance,
      CustomTabsManager customTabsManager) {
    instance.customTabsManager = customTabsManager;
  }

  /**
   * Like every setter here, this has no return value and no side effect beyond the field write.
   */
  public static void injectAppStartupIndicator(HubFragment instance,
      AppStartupIndicator appStartupIndicator) {
    instance.appStartupIndicator = appStartupIndicator;
  }

  public static void injectConsentManagementDelegate(HubFragment instance,
      ConsentManagementDelegate consentManagementDelegate) {
    // Consent state is neither read nor changed during injection; only the delegate reference is
    // stored.
    instance.consentManagementDelegate = consentManagementDelegate;
  }

  /**
   * Final setter, matching the last call in injectMembers.
   */
  public static void injectSnackUtils(HubFragment instance, SnackUtils snackUtils) {
    instance.snackUtils = snackUtils;
  }
}
