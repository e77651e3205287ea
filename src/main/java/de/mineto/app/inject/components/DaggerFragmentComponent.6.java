package de.mineto.app.inject.components;

import dagger.internal.Preconditions;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity_MembersInjector;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity_MembersInjector;
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity_MembersInjector;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity;
import de.mineto.app.components.hub.ui.HubFragment;
import de.mineto.app.components.hub.ui.HubFragment_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsFragment_MembersInjector;
import de.mineto.app.components.productmapper.ui.AbstractProductMapperFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.AbstractSearchApiFragment_MembersInjector;
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment;
import de.mineto.app.components.shop.landingpage.ui.offer.OfferFragment_MembersInjector;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperFragment_MembersInjector;
import de.mineto.app.components.shop.registration.ui.RegistrationFragment;
import de.mineto.app.components.shop.registration.ui.RegistrationFragment_MembersInjector;
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment;
import de.mineto.app.components.stationary.ui.StationaryNoMarketSelectedFragment_MembersInjector;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity_MembersInjector;

/**
 * Fragment component; its injection helpers push dependencies into
 * activities and fragments.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component that supplies most dependencies. Every value taken from it is passed through
   * Dagger's null check, so a null return makes the injection method throw NullPointerException
   * partway through, leaving the fields injected before it already set.
   */
  private final ActivityComponent activityComponent;

  /**
   * Fills the BaseActivity fields first, then the one field declared by
   * JubelwochenCouponDetailsActivity. It returns the same instance it was given, after mutating
   * it.
   */
  private JubelwochenCouponDetailsActivity injectJubelwochenCouponDetailsActivity(
      JubelwochenCouponDetailsActivity instance) {
    // checkNotNullFromComponent throws NullPointerException if activityComponent returns null
    // here, so no later field of this activity is injected.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    // A fresh ReferrerManager is constructed on every injection, so no two injected activities
    // share one. The same holds in every activity injector below.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    // This controller comes from a method of this component rather than from activityComponent, so
    // it is passed on without the component null check.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    // Also built by this component rather than taken from activityComponent, so it is passed on
    // without the component null check.
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // The subclass field is set after all BaseActivity fields. If a base provision throws, this
    // line is never reached.
    JubelwochenCouponDetailsActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Same base-activity sequence as the coupon details injector, followed by its own tracking
   * delegate factory.
   */
  private JubelwochenCouponManualActivity injectJubelwochenCouponManualActivity(
      JubelwochenCouponManualActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenCouponManualActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Only the BaseActivity fields are set. Unlike the coupon details, manual and prizes activities,
   * this activity gets no tracking delegate factory from this component.
   */
  private JubelwochenGameActivity injectJubelwochenGameActivity(JubelwochenGameActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base-activity sequence plus a tracking delegate factory, taken from the same activityComponent
   * provision as the other Jubelwochen screens.
   */
  private JubelwochenPrizesActivity injectJubelwochenPrizesActivity(
      JubelwochenPrizesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    JubelwochenPrizesActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(activityComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Only the BaseActivity fields are set; nothing specific to this activity is injected here.
   */
  private EasterCampaignLandingActivity injectEasterCampaignLandingActivity(
      EasterCampaignLandingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Only the BaseActivity fields are set; nothing specific to this activity is injected here.
   */
  private EasterCouponDetailsActivity injectEasterCouponDetailsActivity(
      EasterCouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base-activity sequence, then the consent delegate.
   */
  private ConsentManagementContainerActivity injectConsentManagementContainerActivity(
      ConsentManagementContainerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, htmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, networkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.updateInformationProvider()));
    // The consent delegate comes from activityComponent.usercentrics(), the same provision
    // HubFragment receives as its consent delegate.
    ConsentManagementContainerActivity_MembersInjector.injectConsentManagementDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.usercentrics()));
    return instance;
  }

  /**
   * HubFragment mixes values from activityComponent, which are null-checked, with values built by
   * this component, such as selectedShopServiceProvider(), customTabsManager() and snackUtils(),
   * which are passed on unchecked.
   */
  private HubFragment injectHubFragment(HubFragment instance) {
    HubFragment_MembersInjector.injectCustomerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.customerProvider()));
    HubFragment_MembersInjector.injectUserController(instance, Preconditions.checkNotNullFromComponent(activityComponent.userController()));
    HubFragment_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.marketPreferences()));
    HubFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    HubFragment_MembersInjector.injectShopEventBus(instance, Preconditions.checkNotNullFromComponent(activityComponent.shopEventBus()));
    HubFragment_MembersInjector.injectPickupPromotionDataProvider(instance, pickupPromotionDataProviderImpl());
    HubFragment_MembersInjector.injectHubNotificationLoader(instance, hubNotificationLoaderImpl());
    HubFragment_MembersInjector.injectJubelwochenCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenCampaignDataProvider()));
    // The Easter campaign data provider is taken from the provision named
    // easternCampaignDataProvider.
    HubFragment_MembersInjector.injectEasterCampaignDataProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.easternCampaignDataProvider()));
    HubFragment_MembersInjector.injectWebCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.webCampaignConfigProvider()));
    HubFragment_MembersInjector.injectClubsCampaignConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.clubsCampaignConfigProvider()));
    HubFragment_MembersInjector.injectNutriscoreConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.nutriscoreCampaignConfigProvider()));
    HubFragment_MembersInjector.injectCouponBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.couponBannerConfigProvider()));
    HubFragment_MembersInjector.injectEasterCouponBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.easterCouponBannerConfigProvider()));
    HubFragment_MembersInjector.injectScannerBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.scannerBannerConfigProvider()));
    HubFragment_MembersInjector.injectJubelwochenBannerConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.jubelwochenBannerConfigProvider()));
    HubFragment_MembersInjector.injectToolbarImageConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.hubToolbarImageConfigProvider()));
    HubFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    HubFragment_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseRemoteConfig()));
    HubFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    HubFragment_MembersInjector.injectAppStartupIndicator(instance, Preconditions.checkNotNullFromComponent(activityComponent.appStartupIndicator()));
    // Same usercentrics() provision used as the consent delegate for
    // ConsentManagementContainerActivity.
    HubFragment_MembersInjector.injectConsentManagementDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.usercentrics()));
    HubFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    return instance;
  }

  /**
   * Only the notification loader is injected, through the same hubNotificationLoaderImpl() method
   * HubFragment uses.
   */
  private HubOrderNotificationDetailsFragment injectHubOrderNotificationDetailsFragment(
      HubOrderNotificationDetailsFragment instance) {
    HubOrderNotificationDetailsFragment_MembersInjector.injectHubNotificationLoader(instance, hubNotificationLoaderImpl());
    return instance;
  }

  /**
   * Receives the same googleSmartLockManager() provision that BaseActivity fields receive, through
   * this fragment's own injector.
   */
  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectAdjustTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.adjustTracker()));
    RegistrationFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(activityComponent.authController()));
    RegistrationFragment_MembersInjector.injectGoogleSmartLockManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.googleSmartLockManager()));
    RegistrationFragment_MembersInjector.injectHtmlPagePreferences(instance, Preconditions.checkNotNullFromComponent(activityComponent.htmlPagePreferences()));
    RegistrationFragment_MembersInjector.injectCustomTabsManager(instance, customTabsManager());
    // The recaptcha handler comes from the provision named provideRecaptchaHandler.
    RegistrationFragment_MembersInjector.injectRecaptchaHandler(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecaptchaHandler()));
    return instance;
  }

  /**
   * Fields declared on AbstractProductMapperFragment are set first, then the ones
   * OrderDetailProductMapperFragment adds, so the superclass fields are in place before the
   * subclass fields.
   */
  private OrderDetailProductMapperFragment injectOrderDetailProductMapperFragment(
      OrderDetailProductMapperFragment instance) {
    AbstractProductMapperFragment_MembersInjector.injectProductAdapterFactory(instance, productMapperAdapterFactory());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractProductMapperFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductMapperFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    AbstractProductMapperFragment_MembersInjector.injectSnackUtils(instance, snackUtils());
    AbstractProductMapperFragment_MembersInjector.injectBasketControllerLoginDecoratorFactory(instance, basketControllerLoginDecoratorFactory());
    AbstractProductMapperFragment_MembersInjector.injectTrackingProductMapper(instance, plainProductToTrackingDataMapper());
    AbstractProductMapperFragment_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(activityComponent.productMappingsPersister()));
    // From here on only the OrderDetailProductMapperFragment fields are set. A null from
    // activityComponent above stops injection before reaching them.
    OrderDetailProductMapperFragment_MembersInjector.injectCurrentAuthProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.currentAuthProvider()));
    OrderDetailProductMapperFragment_MembersInjector.injectBasketItemCounterDelegateFactory(instance, basketItemCounterDelegateFactory());
    OrderDetailProductMapperFragment_MembersInjector.injectBasketChangeObserver(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketChangeObserver()));
    return instance;
  }

  /**
   * Injects three levels in superclass-first order: AbstractSearchApiFragment, then
   * AbstractProductCollectionFragment, then OfferFragment itself.
   */
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    AbstractSearchApiFragment_MembersInjector.injectSearchController(instance, Preconditions.checkNotNullFromComponent(activityComponent.searchController()));
    AbstractSearchApiFragment_MembersInjector.injectSelectedShopServiceProvider(instance, selectedShopServiceProvider());
    AbstractSearchApiFragment_MembersInjector.injectBasketControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.basketControllerProvider()));
    AbstractSearchApiFragment_MembersInjector.injectBasketObserverFactory(instance, basketObserverFactory());
    AbstractProductCollectionFragment_MembersInjector.injectMultiLayoutProductAdapterFactory(instance, multiLayoutProductAdapterFactory());
    // productDelegate() is the same factory method used for the product mapper fragment's
    // delegate.
    AbstractProductCollectionFragment_MembersInjector.injectProductDelegate(instance, productDelegate());
    AbstractProductCollectionFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    OfferFragment_MembersInjector.injectFirebaseAppIndex(instance, Preconditions.checkNotNullFromComponent(activityComponent.firebaseAppIndex()));
    return instance;
  }

  /**
   * Only a tracker is injected. It comes from the same activityComponent provision as the other
   * fragments' trackers.
   */
  private StationaryNoMarketSelectedFragment injectStationaryNoMarketSelectedFragment(
      StationaryNoMarketSelectedFragment instance) {
    StationaryNoMarketSelectedFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.tracker()));
    return instance;
  }
}
