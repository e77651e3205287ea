/*
 * Builds the object graph for one activity. It takes an ActivityModule, two campaign modules and
 * an ApplicationComponent, passes most application-level objects straight through from that
 * parent, and adds objects that need the current Activity or are built fresh on each request. Only
 * the two DoubleCheck providers cache anything, so GoogleSmartLockManager and PromotionManager are
 * shared within one component while almost everything else is rebuilt per call. The inject methods
 * fill activity fields through the *_MembersInjector helpers: mostly a common set of eight base
 * fields plus a few extras per activity. Instances come only from Builder, which validates its
 * inputs before the constructor runs initialize.
 */
package de.mineto.app.inject.components;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.mineto.api.category.CategoryApi;
import de.mineto.api.hub.HubApi;
import de.mineto.api.market.MarketApi;
import de.mineto.api.offer.OfferApi;
import de.mineto.api.order.history.OrderHistoryApi;
import de.mineto.api.order.history.detail.OrderHistoryDetailApi;
import de.mineto.api.product.ProductApi;
import de.mineto.api.productsfavlist.ProductsFavListsApi;
import de.mineto.api.push.PushApi;
import de.mineto.api.shop.service.ShopServiceApi;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.app.BaseActivity_MembersInjector;
import de.mineto.app.FragmentHolderActivity;
import de.mineto.app.FragmentHolderWithBasketActivity;
import de.mineto.app.FragmentHolderWithBasketActivity_MembersInjector;
import de.mineto.app.MainActivity;
import de.mineto.app.MainActivity_MembersInjector;
import de.mineto.app.ReweApp;
import de.mineto.app.ReweApp_MembersInjector;
import de.mineto.app.api.AddressApi;
import de.mineto.app.api.ApiEndpointProvider;
import de.mineto.app.api.BasketApi;
import de.mineto.app.api.HubImageApi;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.NewProductDetailApi;
import de.mineto.app.api.PaybackApi;
import de.mineto.app.api.PaymentApi;
import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.api.StaticContentApi;
import de.mineto.app.api.SupportApi;
import de.mineto.app.api.SurveysApi;
import de.mineto.app.api.endpoint.AuthApi;
import de.mineto.app.api.endpoint.CmsApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.api.endpoint.DeeplinkApi;
import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.api.endpoint.RecipesApi;
import de.mineto.app.api.endpoint.ThemesApi;
import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.bootstrap.AppStartupIndicator;
import de.mineto.app.bootstrap.Bootstrapper;
import de.mineto.app.components.appindexing.ReferrerManager;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.benefits.code.view.BenefitsCodeActivity;
import de.mineto.app.components.benefits.detail.view.BenefitsDetailActivity;
import de.mineto.app.components.benefits.faq.view.BenefitsFaqActivity;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider;
import de.mineto.app.components.common.AbstractScannerActivity_MembersInjector;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider;
import de.mineto.app.components.coupons_game.JubelwochenModule;
import de.mineto.app.components.coupons_game.JubelwochenModule_ProvideJubelwochenDataProviderFactory;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider;
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignPreferences;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponDetailsActivity_MembersInjector;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity;
import de.mineto.app.components.coupons_game.details.JubelwochenCouponManualActivity_MembersInjector;
import de.mineto.app.components.coupons_game.game.JubelwochenGameActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity;
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity_MembersInjector;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity;
import de.mineto.app.components.coupons_game.prizes.JubelwochenPrizesActivity_MembersInjector;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.deeplink.DeepLinkManager;
import de.mineto.app.components.deeplink.DeepLinkManagerImpl;
import de.mineto.app.components.deeplink.DeepLinkNavigator;
import de.mineto.app.components.deeplink.DeepLinkNavigatorImpl;
import de.mineto.app.components.deeplink.DeepLinkTracker;
import de.mineto.app.components.deeplink.DeepLinkTrackerImpl;
import de.mineto.app.components.easter_campaign.EasterCampaignModule;
import de.mineto.app.components.easter_campaign.EasterCampaignModule_ProvideDataProviderFactory;
import de.mineto.app.components.easter_campaign.EasterCampaignModule_ProvideSystemTimeProviderFactory;
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider;
import de.mineto.app.components.easter_campaign.common.EasterCampaignPreferences;
import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsActivity;
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity;
import de.mineto.app.components.handout.HandoutActivity;
import de.mineto.app.components.htmlcontent.HtmlContentUpdater;
import de.mineto.app.components.htmlcontent.ui.HtmlContentActivity;
import de.mineto.app.components.htmlcontent.ui.SimpleWebViewActivity;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProvider;
import de.mineto.app.components.hub.ui.ImageContentUpdater;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider;
import de.mineto.app.components.hub.ui.more_screen.AdditionalHubActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity;
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity_MembersInjector;
import de.mineto.app.components.hub.ui.notification.order.availability.HubOrderNotificationAvailabilityActivity;
import de.mineto.app.components.hub.ui.notification.order.availability.ParcelableAvailabilityMapper;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider;
import de.mineto.app.components.login.GoogleSmartLockManager;
import de.mineto.app.components.login.GoogleSmartLockManager_Factory;
import de.mineto.app.components.login.ui.LoginActivity;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity;
import de.mineto.app.components.productmapper.ui.DeeplinkProductMapperActivity_MembersInjector;
import de.mineto.app.components.products.recall.ProductRecallsActivity;
import de.mineto.app.components.push.PushController;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.recipes.ui.RecipeListActivity;
import de.mineto.app.components.recipes.ui.RecipeShopIngredientsActivity;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider;
import de.mineto.app.components.shop.MainMenuDelegate;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.address.delivery.ui.DeliveryAddressActivity;
import de.mineto.app.components.shop.address.invoice.ui.InvoiceAddressActivity;
import de.mineto.app.components.shop.address.ui.AbstractAddressActivity_MembersInjector;
import de.mineto.app.components.shop.basket.BasketChangeObserver;
import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.NetworkChangeBroadcastReceiver;
import de.mineto.app.components.shop.basket.ui.BasketActivity;
import de.mineto.app.components.shop.campaign.CampaignDeepLinkHandlerController;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignDeepLinkHandlerActivity_MembersInjector;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity;
import de.mineto.app.components.shop.campaign.ui.CampaignWebViewActivity_MembersInjector;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shop.couponing.ui.CouponingActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity;
import de.mineto.app.components.shop.couponing.ui.CouponingScannerActivity_MembersInjector;
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsController;
import de.mineto.app.components.shop.models.CustomerFactory;
import de.mineto.app.components.shop.orderhistory.cancellation.CancellationInfoActivity;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity;
import de.mineto.app.components.shop.orderhistory.details.OrderDetailActivity_MembersInjector;
import de.mineto.app.components.shop.orderhistory.details.product.OrderDetailProductsActivity;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableDiscountMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableMerchantMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableProductMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableRawValuesMapper;
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableTrackingDataMapper;
import de.mineto.app.components.shop.orderhistory.details.productmapper.OrderDetailProductMapperActivity;
import de.mineto.app.components.shop.orderhistory.modification.ui.OrderModificationActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity;
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity_MembersInjector;
import de.mineto.app.components.shop.partner.deliverycost.PartnerDeliveryCostInfoActivity;
import de.mineto.app.components.shop.payment.ui.PaymentOverviewActivity;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider;
import de.mineto.app.components.shop.pickup.ui.PickUpMapActivity;
import de.mineto.app.components.shop.promotion.NewCustomerManager;
import de.mineto.app.components.shop.promotion.PromotionManager;
import de.mineto.app.components.shop.promotion.PromotionManager_Factory;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.shop.search.ui.SearchActivity;
import de.mineto.app.components.shop.search.ui.SearchFilterActivity;
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate;
import de.mineto.app.components.shop.themes.ui.ThemesActivity;
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider;
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity;
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity;
import de.mineto.app.components.shoppinglist.scan.BarcodeDetectionHelper;
import de.mineto.app.components.shoppinglist.scan.ScannerController;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider;
import de.mineto.app.components.storefinder.ui.StorefinderActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity;
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity_MembersInjector;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.FirebaseTracker;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.components.user.UserController;
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider;
import de.mineto.app.components.wifiautologin.ui.WifiAutoLoginActivity;
import de.mineto.app.config.ApiPreferences;
import de.mineto.app.config.ApplicationPreferences;
import de.mineto.app.config.AuthPreferences;
import de.mineto.app.config.HtmlPagePreferences;
import de.mineto.app.config.InfoLayerPreferences;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.OfferDurationPreferences;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.WifiPreferences;
import de.mineto.app.consent.ConsentManagementDelegate;
import de.mineto.app.consent.ConsentManagementDelegateImpl;
import de.mineto.app.consent.ConsentManagementSettingsProcessorImpl;
import de.mineto.app.consent.ConsentTrackerFactory;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity;
import de.mineto.app.consent.ui.ConsentManagementContainerActivity_MembersInjector;
import de.mineto.app.data.benefits.remote.BenefitsApi;
import de.mineto.app.inject.modules.ActivityModule;
import de.mineto.app.inject.modules.ActivityModule_ProvideActivityFactory;
import de.mineto.app.inject.modules.ActivityModule_ProvideLifecycleFactory;
import de.mineto.app.log.CrashlyticsManager;
import de.mineto.app.models.ProductFactory;
import de.mineto.app.ui.productdetail.ProductDetailActivity;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.app.utils.ProductFormatterResProvider;
import de.mineto.app.utils.RootUtils;
import de.mineto.app.utils.SnackUtils;
import de.mineto.app.utils.SnackUtils_Factory;
import de.mineto.app.utils.SystemTimeProvider;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.controller.HtmlContentUpdateController;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.app.utils.controller.InstallUpdateInfoController;
import de.mineto.app.utils.delegate.haschanges.HasChangesDelegate;
import de.mineto.app.utils.version.UpdateInformationProvider;
import de.mineto.domain.auth.AuthStateProvider;
import de.mineto.domain.auth.UserStateProvider;
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage;
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider;
import de.mineto.local.database.LocalDatabase;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with a private constructor, so builder() is the only way to get an
 * instance. Each instance is bound to the ActivityModule it was built with, and its two cached
 * providers belong to that instance alone. Two activities with their own components therefore get
 * separate GoogleSmartLockManager and PromotionManager objects, even though both read the same
 * parent for everything else.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Source of the Activity and the Lifecycle. It is read again on every activity() and lifecycle()
   * call and by the deep-link and consent builders, so those objects get whatever the module
   * returns at that moment. Nothing here caches the Activity itself.
   */
  private final ActivityModule activityModule;

  /**
   * Never null once the component exists, because Builder.build supplies a default instance when
   * none was given. Its only reader is jubelwochenCampaignDataProvider(), which hands it to the
   * module's factory method.
   */
  private final JubelwochenModule jubelwochenModule;

  /**
   * Never null after build, which supplies a default instance. It provides both the Easter data
   * provider and the clock that provider uses, so tests or callers change the Easter campaign's
   * time source through this module, not through the parent's SystemTimeProvider.
   */
  private final EasterCampaignModule easterCampaignModule;

  /**
   * Parent graph that nearly every accessor and injector reads from. Each read is wrapped in
   * Preconditions.checkNotNullFromComponent, which throws NullPointerException when the parent
   * returns null instead of passing the null on to the caller or into a constructor.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Lazy handle on ActivityModule's activity. Its only consumer is the GoogleSmartLockManager
   * factory, which receives this provider object itself, so it has to be assigned before that
   * factory is created in initialize.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the manager and every later get() returns
   * that same object for the life of this component. googleSmartLockManager() and every activity
   * injector that sets the base fields read from here and so share one instance.
   */
  private Provider<GoogleSmartLockManager> googleSmartLockManagerProvider;

  /**
   * Adapter over the parent's newCustomerManager(). It resolves on each get() rather than holding
   * an instance, so PromotionManager receives whatever the parent hands out when that provider is
   * asked.
   */
  private Provider<NewCustomerManager> newCustomerManagerProvider;

  /**
   * Adapter over the parent's couponingController(), passed to the PromotionManager factory. The
   * same parent method is also called directly by couponingController(),
   * campaignDeepLinkHandlerController() and the couponing scanner injector.
   */
  private Provider<CouponingController> couponingControllerProvider;

  /**
   * Adapter over the parent's remote config, feeding PromotionManager only. MainActivity and
   * firebaseRemoteConfig() reach the parent method directly instead of going through this field.
   */
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Input to snackUtilsProvider and nothing else. It must be assigned before
   * SnackUtils_Factory.create runs, because that call stores the provider reference it is given at
   * that point.
   */
  private Provider<TypefaceUtils> typefaceUtilsProvider;

  /**
   * Not wrapped in DoubleCheck, so no caching happens here. Its only consumer is the
   * PromotionManager factory. It is separate from getSnackUtils(), which constructs SnackUtils
   * directly for the scanner, campaign web view and service chooser paths.
   */
  private Provider<SnackUtils> snackUtilsProvider;

  /**
   * Cached by DoubleCheck and read by promotionManager() and by every DeepLinkNavigatorImpl built
   * here, so all navigators from one component share one PromotionManager. Its get() is only valid
   * after initialize has assigned it; reading it earlier throws NullPointerException.
   */
  private Provider<PromotionManager> promotionManagerProvider;

  /**
   * Private, so only Builder.build calls it, and build has already rejected a null ActivityModule
   * or ApplicationComponent and filled in default campaign modules. None of the four arguments is
   * therefore null here.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      JubelwochenModule jubelwochenModuleParam, EasterCampaignModule easterCampaignModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    this.jubelwochenModule = jubelwochenModuleParam;
    this.easterCampaignModule = easterCampaignModuleParam;
    // Runs last so that the fields above are in place first. Every provider it creates is needed
    // by accessors such as promotionManager() and googleSmartLockManager(), which would throw
    // NullPointerException if called before this step.
    initialize(activityModuleParam, jubelwochenModuleParam, easterCampaignModuleParam,
        applicationComponentParam);
  }

  /**
   * Entry point for creating a component. Callers must set at least activityModule and
   * applicationComponent before build(), otherwise build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the parent's info-layer SharedPreferences in a new InfoLayerPreferences on every call.
   * Each InfoLayerController therefore gets its own wrapper around whatever SharedPreferences the
   * parent returns.
   */
  private InfoLayerPreferences getInfoLayerPreferences() {
    return new InfoLayerPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.infoLayerPreferences()));
  }

  /**
   * Built fresh on each call from the parent's CurrentAuthProvider. Its only caller is
   * getDeepLinkNavigatorImpl, so every navigator owns a separate CustomTabsManager.
   */
  private CustomTabsManager getCustomTabsManager() {
    return new CustomTabsManager(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  /**
   * Combines three inputs: the Activity from ActivityModule, the cached PromotionManager and a new
   * CustomTabsManager. Because promotionManagerProvider.get() runs here, the first navigator
   * created also triggers the one-time PromotionManager construction; later navigators reuse it
   * and share nothing else.
   */
  private DeepLinkNavigatorImpl getDeepLinkNavigatorImpl() {
    return new DeepLinkNavigatorImpl(ActivityModule_ProvideActivityFactory.provideActivity(activityModule), promotionManagerProvider.get(), getCustomTabsManager());
  }

  /**
   * New on each call, built from the parent's adjust tracker and deeplink API. Both are
   * null-checked first, so a missing parent binding shows up here as NullPointerException rather
   * than later inside the tracker.
   */
  private DeepLinkTrackerImpl getDeepLinkTrackerImpl() {
    return new DeepLinkTrackerImpl(Preconditions.checkNotNullFromComponent(applicationComponent.adjustTracker()), Preconditions.checkNotNullFromComponent(applicationComponent.deeplinkApi()));
  }

  /**
   * Composes a fresh tracker and a fresh navigator. Example: calling deepLinkManager() twice
   * yields two managers, two trackers, two navigators and two CustomTabsManagers, yet only one
   * PromotionManager, because that one comes from the DoubleCheck provider.
   */
  private DeepLinkManagerImpl getDeepLinkManagerImpl() {
    return new DeepLinkManagerImpl(getDeepLinkTrackerImpl(), getDeepLinkNavigatorImpl());
  }

  /**
   * Built from the application Context, not from the Activity in ActivityModule, so the
   * preferences object does not hold this activity. A new instance is made for each
   * jubelwochenCampaignDataProvider() call.
   */
  private JubelwochenCampaignPreferences getJubelwochenCampaignPreferences() {
    return new JubelwochenCampaignPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * Same pattern as the Jubelwochen preferences: it uses the application Context and is rebuilt
   * for each easternCampaignDataProvider() call, with no caching in this component.
   */
  private EasterCampaignPreferences getEasterCampaignPreferences() {
    return new EasterCampaignPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * Takes three app-level objects from the parent: the adjust tracker, the tracking manager and
   * the crashlytics manager. A new processor is built each time getConsentManagementDelegateImpl
   * runs.
   */
  private ConsentManagementSettingsProcessorImpl getConsentManagementSettingsProcessorImpl() {
    return new ConsentManagementSettingsProcessorImpl(Preconditions.checkNotNullFromComponent(applicationComponent.adjustTracker()), Preconditions.checkNotNullFromComponent(applicationComponent.trackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.crashlyticsManager()));
  }

  /**
   * Thin wrapper that passes the parent's Tracker into a new ConsentTrackerFactory. Its only
   * caller is the consent delegate builder below.
   */
  private ConsentTrackerFactory getConsentTrackerFactory() {
    return new ConsentTrackerFactory(Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  /**
   * Needs the current Activity, which only this component has, together with a new settings
   * processor and a new tracker factory. usercentrics() and the consent container injector each
   * call this, so each gets a separate delegate with its own helpers.
   */
  private ConsentManagementDelegateImpl getConsentManagementDelegateImpl() {
    return new ConsentManagementDelegateImpl(ActivityModule_ProvideActivityFactory.provideActivity(activityModule), getConsentManagementSettingsProcessorImpl(), getConsentTrackerFactory());
  }

  /**
   * Pairs the static content API with the html page preferences. Its only caller is
   * getHtmlContentUpdateController, so each controller owns a separate updater.
   */
  private HtmlContentUpdater getHtmlContentUpdater() {
    return new HtmlContentUpdater(Preconditions.checkNotNullFromComponent(applicationComponent.staticContentApi()), Preconditions.checkNotNullFromComponent(applicationComponent.htmlPagePreferences()));
  }

  /**
   * Two-level chain: the controller gets the application Context, the application preferences and
   * a new HtmlContentUpdater, which in turn holds the static content API and html page
   * preferences. Every activity injector calls this once, so each activity gets its own controller
   * and updater.
   */
  private HtmlContentUpdateController getHtmlContentUpdateController() {
    return new HtmlContentUpdateController(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), Preconditions.checkNotNullFromComponent(applicationComponent.applicationPreferences()), getHtmlContentUpdater());
  }

  /**
   * Gets the parent's BasketControllerProvider rather than a BasketController, so the receiver
   * resolves the basket controller through that provider itself. A new receiver is made for each
   * injected activity.
   */
  private NetworkChangeBroadcastReceiver getNetworkChangeBroadcastReceiver() {
    return new NetworkChangeBroadcastReceiver(Preconditions.checkNotNullFromComponent(applicationComponent.basketControllerProvider()));
  }

  /**
   * Wraps the parent's application preferences. Only MainActivity's injector uses it, with a new
   * RootUtils per injection.
   */
  private RootUtils getRootUtils() {
    return new RootUtils(Preconditions.checkNotNullFromComponent(applicationComponent.applicationPreferences()));
  }

  /**
   * Wraps the parent's ShopPreferences in a new object per call. MainActivity and
   * DeeplinkProductMapperActivity each get their own instance, both backed by the parent's
   * ShopPreferences.
   */
  private SelectedShopServiceProvider getSelectedShopServiceProvider() {
    return new SelectedShopServiceProvider(Preconditions.checkNotNullFromComponent(applicationComponent.shopPreferences()));
  }

  /**
   * Constructs SnackUtils directly from the parent's TypefaceUtils and bypasses
   * snackUtilsProvider. It serves the scanner, campaign web view and service chooser paths, and
   * each gets a separate SnackUtils.
   */
  private SnackUtils getSnackUtils() {
    return new SnackUtils(Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
  }

  /**
   * Gives the delegate its own new SnackUtils. Only MainActivity's injector calls it, once per
   * injection.
   */
  private ServiceChooserOnActivityResultDelegate getServiceChooserOnActivityResultDelegate() {
    return new ServiceChooserOnActivityResultDelegate(getSnackUtils());
  }

  /**
   * Built from the parent's CurrentAuthProvider. Only FragmentHolderWithBasketActivity receives
   * it, with a new delegate per injection.
   */
  private MainMenuDelegate getMainMenuDelegate() {
    return new MainMenuDelegate(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()));
  }

  /**
   * Uses the application Context plus a BarcodeDetectionHelper created inline with no arguments.
   * Every scanner activity therefore gets its own controller and its own helper.
   */
  private ScannerController getScannerController() {
    return new ScannerController(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), new BarcodeDetectionHelper());
  }

  /**
   * Leaf of the parcelable mapper tree. The four sub-mappers have no-argument constructors and are
   * created inline, so every product mapper carries its own discount, merchant, raw-values and
   * tracking-data mappers.
   */
  private ParcelableProductMapper getParcelableProductMapper() {
    return new ParcelableProductMapper(new ParcelableDiscountMapper(), new ParcelableMerchantMapper(), new ParcelableRawValuesMapper(), new ParcelableTrackingDataMapper());
  }

  /**
   * Wraps a new product mapper, giving six mapper objects per call: this one, the product mapper
   * and its four sub-mappers.
   */
  private ParcelableLineItemMapper getParcelableLineItemMapper() {
    return new ParcelableLineItemMapper(getParcelableProductMapper());
  }

  /**
   * Adds one more layer over a new line-item mapper, for seven objects per call. Example:
   * HubOrderNotificationDetailsActivity calls this and getParcelableLineItemMapper separately, so
   * it receives two independent trees, 6 plus 7 making 13 mapper objects, with nothing shared
   * between them.
   */
  private ParcelableAvailabilityMapper getParcelableAvailabilityMapper() {
    return new ParcelableAvailabilityMapper(getParcelableLineItemMapper());
  }

  /**
   * Order matters here: every provider is assigned before any factory that takes it. Moving a line
   * above one of its inputs would pass a null provider into a factory, and the failure would only
   * show when that factory's get() runs.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final JubelwochenModule jubelwochenModuleParam,
      final EasterCampaignModule easterCampaignModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityModuleParam);
    // DoubleCheck wraps the factory so GoogleSmartLockManager is built on the first get() and
    // reused after that. The factory keeps the activity provider rather than an Activity, so the
    // activity is read only at that first get().
    this.googleSmartLockManagerProvider = DoubleCheck.provider(GoogleSmartLockManager_Factory.create(provideActivityProvider));
    // This and the next three lines wrap parent component methods as Provider objects using the
    // nested adapter classes at the end of the file. Nothing is fetched from the parent until a
    // get() call.
    this.newCustomerManagerProvider = new de_mineto_app_inject_components_ApplicationComponent_newCustomerManager(applicationComponentParam);
    this.couponingControllerProvider = new de_mineto_app_inject_components_ApplicationComponent_couponingController(applicationComponentParam);
    this.firebaseRemoteConfigProvider = new de_mineto_app_inject_components_ApplicationComponent_firebaseRemoteConfig(applicationComponentParam);
    this.typefaceUtilsProvider = new de_mineto_app_inject_components_ApplicationComponent_typefaceUtils(applicationComponentParam);
    // Unscoped: no DoubleCheck here, so this provider does no caching of its own and each get()
    // goes through SnackUtils_Factory again.
    this.snackUtilsProvider = SnackUtils_Factory.create(typefaceUtilsProvider);
    // Last, because it consumes four providers created above. DoubleCheck makes PromotionManager a
    // single instance per component, shared by promotionManager() and by every deep-link navigator
    // built here.
    this.promotionManagerProvider = DoubleCheck.provider(PromotionManager_Factory.create(newCustomerManagerProvider, couponingControllerProvider, firebaseRemoteConfigProvider, snackUtilsProvider));
  }

  /**
   * The accessors that follow forward to the parent and null-check its result. Nothing is stored
   * in this component, so each call asks the parent again and returns whatever instance the parent
   * gives out, shared or not.
   */
  @Override
  public AppStartupIndicator appStartupIndicator() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.appStartupIndicator());
  }

  @Override
  public AuthApi authApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.authApi());
  }

  @Override
  public HubApi hubApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.hubApi());
  }

  @Override
  public AdjustTracker adjustTracker() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.adjustTracker());
  }

  @Override
  public ApiEndpointProvider apiEndpointProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.apiEndpointProvider());
  }

  @Override
  public ApiPreferences apiPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.apiPreferences());
  }

  /**
   * Several accessors here return plain SharedPreferences: api, application, html page, market,
   * offer duration, shop, tracking, surveys and info layer. Only the method name tells them apart,
   * so a caller must pick the store by name; the return type cannot distinguish them.
   */
  @Override
  public SharedPreferences apiSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.apiSharedPreferences());
  }

  /**
   * Returns the Application object. applicationContext() comes from a separate parent method, and
   * the campaign preferences, scanner controller and html controller built here all use that
   * Context, not this Application.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.application());
  }

  /**
   * This Context, not the ActivityModule's Activity, is what the preferences, html updater
   * controller and scanner controller built in this class receive.
   */
  @Override
  public Context applicationContext() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
  }

  @Override
  public ApplicationPreferences applicationPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.applicationPreferences());
  }

  @Override
  public SharedPreferences applicationSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.applicationSharedPreferences());
  }

  @Override
  public AuthController authController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.authController());
  }

  @Override
  public AuthPreferences authPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.authPreferences());
  }

  /**
   * The same parent BasketControllerProvider is handed to each NetworkChangeBroadcastReceiver
   * built here; basketController() below is a separate parent method returning the controller
   * itself.
   */
  @Override
  public BasketControllerProvider basketControllerProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.basketControllerProvider());
  }

  @Override
  public BasketController basketController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.basketController());
  }

  @Override
  public BasketApi basketApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.basketApi());
  }

  @Override
  public Bootstrapper bootstrapper() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.bootstrapper());
  }

  @Override
  public CategoryApi categoryApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.categoryApi());
  }

  @Override
  public ContentResolver contentResolver() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.contentResolver());
  }

  /**
   * The parent's couponing controller is also reached through couponingControllerProvider for
   * PromotionManager and directly by the campaign deep-link controller and the couponing scanner
   * injector, each through its own call to the parent.
   */
  @Override
  public CouponingController couponingController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.couponingController());
  }

  @Override
  public CrashlyticsManager crashlyticsManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.crashlyticsManager());
  }

  @Override
  public UpdateDialogUtil updateDialogUtil() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil());
  }

  @Override
  public UpdateInformationProvider updateInformationProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider());
  }

  @Override
  public CmsApi cmsApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.cmsApi());
  }

  @Override
  public ShoppingListApi shoppingListApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shoppingListApi());
  }

  /**
   * CustomTabsManager, MainMenuDelegate and CampaignDeepLinkHandlerController built in this class
   * each receive this parent object through their own call.
   */
  @Override
  public CurrentAuthProvider currentAuthProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider());
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.authStateProvider());
  }

  @Override
  public UserStateProvider userStateProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.userStateProvider());
  }

  @Override
  public CustomerDataApi customerDataApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.customerDataApi());
  }

  @Override
  public CustomerFactory customerFactory() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.customerFactory());
  }

  @Override
  public CustomerProvider customerProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.customerProvider());
  }

  @Override
  public FavoritesControllerFactory favoritesControllerFactory() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.favoritesControllerFactory());
  }

  /**
   * The same parent method is also reached through firebaseRemoteConfigProvider for
   * PromotionManager and injected directly into MainActivity.
   */
  @Override
  public FirebaseRemoteConfig firebaseRemoteConfig() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseRemoteConfig());
  }

  /**
   * The config-provider accessors from here through pickupPromotionPreferenceProvider forward
   * unchanged; none of the objects this class constructs uses them.
   */
  @Override
  public HubToolbarImageConfigProvider hubToolbarImageConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.hubToolbarImageConfigProvider());
  }

  /**
   * Method name and return type differ: callers ask for parcelAvailabilityConfigProvider and
   * receive a ParcelShopServiceAvailabilityProvider from the domain package.
   */
  @Override
  public ParcelShopServiceAvailabilityProvider parcelAvailabilityConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.parcelAvailabilityConfigProvider());
  }

  @Override
  public WebCampaignConfigProvider webCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.webCampaignConfigProvider());
  }

  @Override
  public ClubsCampaignConfigProvider clubsCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.clubsCampaignConfigProvider());
  }

  @Override
  public ScannerBannerConfigProvider scannerBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.scannerBannerConfigProvider());
  }

  @Override
  public JubelwochenBannerConfigProvider jubelwochenBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.jubelwochenBannerConfigProvider());
  }

  /**
   * Another case where the method name and type diverge: nutriscoreCampaignConfigProvider returns
   * NutriscoreConfigProvider. recipesCampaignConfigProvider and shopCampaignConfigProvider below
   * follow the same pattern with their own app-campaign types.
   */
  @Override
  public NutriscoreConfigProvider nutriscoreCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.nutriscoreCampaignConfigProvider());
  }

  @Override
  public CouponBannerConfigProvider couponBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.couponBannerConfigProvider());
  }

  @Override
  public EasterCouponBannerConfigProvider easterCouponBannerConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.easterCouponBannerConfigProvider());
  }

  @Override
  public RecipesAppCampaignConfigProvider recipesCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.recipesCampaignConfigProvider());
  }

  @Override
  public ShopAppCampaignConfigProvider shopCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shopCampaignConfigProvider());
  }

  @Override
  public AppTeaserConfigProvider appTeaserConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.appTeaserConfigProvider());
  }

  @Override
  public OffersAppCampaignConfigProvider offersAppCampaignConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.offersAppCampaignConfigProvider());
  }

  @Override
  public CovidMarketWarningConfigProvider covidMarketWarningConfigProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.covidMarketWarningConfigProvider());
  }

  @Override
  public PickupPromotionPreferenceProvider pickupPromotionPreferenceProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.pickupPromotionPreferenceProvider());
  }

  @Override
  public FirebaseUserActions firebaseUserActions() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseUserActions());
  }

  @Override
  public FirebaseAppIndex firebaseAppIndex() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseAppIndex());
  }

  @Override
  public Moshi moshi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.moshi());
  }

  @Override
  public HubImageApi hubImageApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.hubImageApi());
  }

  /**
   * newProductApi() returns de.mineto.api.product.ProductApi, while legacyProductApi() returns the
   * endpoint LegacyProductApi. Code that maps legacy products, such as the deeplink product
   * mapper, is given the legacy one.
   */
  @Override
  public ProductApi newProductApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newProductApi());
  }

  @Override
  public ProductsFavListsApi productsFavListApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productsFavListApi());
  }

  @Override
  public OfferApi offerApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.offerApi());
  }

  @Override
  public MarketApi newMarketApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newMarketApi());
  }

  @Override
  public HtmlPagePreferences htmlPagePreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.htmlPagePreferences());
  }

  @Override
  public SharedPreferences htmlPageSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.htmlPageSharedPreferences());
  }

  @Override
  public ImageContentUpdater imageContentUpdater() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.imageContentUpdater());
  }

  /**
   * Application-level injection also lives on this activity component; the private helper it calls
   * sets only the bootstrapper and none of the activity base fields.
   */
  @Override
  public void inject(ReweApp reweApp) {
    injectReweApp(reweApp);
  }

  @Override
  public LogoutTransformer logoutTransformer() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.logoutTransformer());
  }

  @Override
  public MarketPreferences marketPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences());
  }

  @Override
  public WifiPreferences wifiPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.wifiPreferences());
  }

  @Override
  public SharedPreferences marketSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.marketSharedPreferences());
  }

  @Override
  public MobileApiProvider mobileApiProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.mobileApiProvider());
  }

  @Override
  public ShopServiceApi shopServiceApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shopServiceApi());
  }

  /**
   * Two different MarketApi types exist. This one is the endpoint MarketApi; newMarketApi()
   * returns the de.mineto.api.market one. Changing an import can silently swap which one a caller
   * gets.
   */
  @Override
  public de.mineto.app.api.endpoint.MarketApi marketApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.marketApi());
  }

  /**
   * The parent's MutableOrderHolder also feeds every BasketChangeObserver created by
   * basketChangeObserver(); orderHolder() below is a separate accessor returning the read-side
   * type.
   */
  @Override
  public MutableOrderHolder mutableOrderHolder() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.mutableOrderHolder());
  }

  /**
   * Direct accessor; PromotionManager gets the same parent binding through
   * newCustomerManagerProvider, so both paths end at the parent's newCustomerManager().
   */
  @Override
  public NewCustomerManager newCustomerManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newCustomerManager());
  }

  @Override
  public OfferDurationPreferences offerDurationPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.offerDurationPreferences());
  }

  @Override
  public SharedPreferences offerDurationSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.offerDurationSharedPreferences());
  }

  @Override
  public OrderApi orderApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.orderApi());
  }

  @Override
  public OrderHistoryApi orderHistoryApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.orderHistoryApi());
  }

  @Override
  public OrderHistoryDetailApi orderHistoryDetailApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.orderHistoryDetailApi());
  }

  @Override
  public ThemesApi themesApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.themesApi());
  }

  @Override
  public OrderHolder orderHolder() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.orderHolder());
  }

  @Override
  public LegacyProductApi legacyProductApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.legacyProductApi());
  }

  @Override
  public ProductFactory productFactory() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productFactory());
  }

  @Override
  public ProductFormatter productFormatter() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productFormatter());
  }

  @Override
  public ProductFormatterResProvider productFormatterResProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productFormatterResProvider());
  }

  @Override
  public RecipesApi recipesApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.recipesApi());
  }

  @Override
  public RecommendationsController recommendationsController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.recommendationsController());
  }

  @Override
  public SearchController searchController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.searchController());
  }

  @Override
  public ShopEventBus shopEventBus() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shopEventBus());
  }

  @Override
  public ShopPreferences shopPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shopPreferences());
  }

  @Override
  public SharedPreferences shopSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.shopSharedPreferences());
  }

  @Override
  public StaticContentApi staticContentApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.staticContentApi());
  }

  @Override
  public SupportApi supportApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.supportApi());
  }

  @Override
  public TimeSlotApi timeSlotApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.timeSlotApi());
  }

  @Override
  public TimeSlotNoticePreferenceProvider timeSlotNoticePreferenceProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.timeSlotNoticePreferenceProvider());
  }

  /**
   * The parent's TrackingDelegateFactory is also injected directly into the Jubelwochen landing,
   * coupon details, coupon manual and prizes activities.
   */
  @Override
  public TrackingDelegateFactory trackingDelegateFactory() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory());
  }

  @Override
  public TrackingManager trackingManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.trackingManager());
  }

  @Override
  public TrackingPreferences trackingPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.trackingPreferences());
  }

  @Override
  public SharedPreferences trackingSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.trackingSharedPreferences());
  }

  /**
   * Reached here directly, through typefaceUtilsProvider for PromotionManager, through
   * getSnackUtils for every SnackUtils built here, and in every base injection.
   */
  @Override
  public TypefaceUtils typefaceUtils() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils());
  }

  @Override
  public UserController userController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.userController());
  }

  /**
   * InfoLayerController also receives this parent object, together with a new InfoLayerPreferences
   * and the parent's Tracker.
   */
  @Override
  public InstallUpdateInfoController installUpdateInfoController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.installUpdateInfoController());
  }

  @Override
  public SharedPreferences surveysSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.surveysSharedPreferences());
  }

  /**
   * Returns raw SharedPreferences even though an InfoLayerPreferences type exists;
   * getInfoLayerPreferences wraps this same parent value for InfoLayerController.
   */
  @Override
  public SharedPreferences infoLayerPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.infoLayerPreferences());
  }

  @Override
  public PickupInfoLayerStorage pickupInfoLayerStorage() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.pickupInfoLayerStorage());
  }

  @Override
  public SurveysApi surveysApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.surveysApi());
  }

  @Override
  public SurveysController surveysController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.surveysController());
  }

  @Override
  public PaymentApi paymentApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.paymentApi());
  }

  /**
   * Two PaymentApi types exist. paymentApi() returns the de.mineto.app.api one and this returns the
   * de.mineto.api.payment one, so the fully qualified name here is needed to keep them apart.
   */
  @Override
  public de.mineto.api.payment.PaymentApi newPaymentApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newPaymentApi());
  }

  @Override
  public NewProductDetailApi newProductDetailApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newProductDetailApi());
  }

  @Override
  public PushApi pushApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.pushApi());
  }

  @Override
  public PushController pushController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.pushController());
  }

  @Override
  public PushNotificationsPreferences pushNotificationPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.pushNotificationPreferences());
  }

  @Override
  public DeeplinkApi deeplinkApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.deeplinkApi());
  }

  @Override
  public ProductRecallApi productRecallApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productRecallApi());
  }

  @Override
  public AddressApi addressApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.addressApi());
  }

  /**
   * Two AddressApi types exist. addressApi() returns the de.mineto.app.api one and this returns the
   * de.mineto.api.address one.
   */
  @Override
  public de.mineto.api.address.AddressApi newAddressApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.newAddressApi());
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseTracker());
  }

  @Override
  public PaybackApi paybackApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.paybackApi());
  }

  @Override
  public FavoritesApi favoritesApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.favoritesApi());
  }

  /**
   * The parent Tracker also reaches ConsentTrackerFactory, InfoLayerController, MainActivity and
   * the couponing scanner activity, each through a separate parent call.
   */
  @Override
  public Tracker tracker() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.tracker());
  }

  @Override
  public LocalDatabase database() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.database());
  }

  @Override
  public BenefitsApi benefitsApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.benefitsApi());
  }

  @Override
  public ProductMappingsPersister productMappingsPersister() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.productMappingsPersister());
  }

  /**
   * The parent's clock. The Jubelwochen data provider uses it, while the Easter data provider
   * takes its clock from EasterCampaignModule instead, so the two campaigns can see different
   * times.
   */
  @Override
  public SystemTimeProvider systemTimeProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.systemTimeProvider());
  }

  @Override
  public RecaptchaHandler provideRecaptchaHandler() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideRecaptchaHandler());
  }

  /**
   * Asks the module each time rather than caching; lifecycle() below does the same through its own
   * factory method, so both reflect the module's state at the moment of the call.
   */
  @Override
  public Activity activity() {
    return ActivityModule_ProvideActivityFactory.provideActivity(activityModule);
  }

  @Override
  public Lifecycle lifecycle() {
    return ActivityModule_ProvideLifecycleFactory.provideLifecycle(activityModule);
  }

  /**
   * Creates a new observer on every call around the parent's MutableOrderHolder. Every base
   * injector calls this, so no two activities share an observer.
   */
  @Override
  public BasketChangeObserver basketChangeObserver() {
    return new BasketChangeObserver(Preconditions.checkNotNullFromComponent(applicationComponent.mutableOrderHolder()));
  }

  /**
   * Combines the parent's CurrentAuthProvider and CouponingController into a new controller per
   * call; CampaignDeepLinkHandlerActivity gets its controller through this method.
   */
  @Override
  public CampaignDeepLinkHandlerController campaignDeepLinkHandlerController() {
    return new CampaignDeepLinkHandlerController(Preconditions.checkNotNullFromComponent(applicationComponent.currentAuthProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.couponingController()));
  }

  /**
   * Example: the first call builds the manager through DoubleCheck, and every later call, plus
   * every base injection in this component, returns that same object.
   */
  @Override
  public GoogleSmartLockManager googleSmartLockManager() {
    return googleSmartLockManagerProvider.get();
  }

  /**
   * Assembles three inputs per call: the parent's install-update controller, a new
   * InfoLayerPreferences wrapper and the parent's Tracker. Repeated calls give separate
   * controllers.
   */
  @Override
  public InfoLayerController infoLayerController() {
    return new InfoLayerController(Preconditions.checkNotNullFromComponent(applicationComponent.installUpdateInfoController()), getInfoLayerPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
  }

  /**
   * Exposes the implementation under its interface type and builds a new navigator on each call,
   * sharing only PromotionManager with other navigators.
   */
  @Override
  public DeepLinkNavigator deepLinkNavigator() {
    return getDeepLinkNavigatorImpl();
  }

  /**
   * Builds a new manager with its own tracker and navigator each time; MainActivity's injector
   * uses the same private builder.
   */
  @Override
  public DeepLinkManager deepLinkManager() {
    return getDeepLinkManagerImpl();
  }

  /**
   * Returns a new tracker per call; it is not the tracker inside any DeepLinkManagerImpl handed
   * out elsewhere.
   */
  @Override
  public DeepLinkTracker deepLinkTracker() {
    return getDeepLinkTrackerImpl();
  }

  /**
   * Returns the component-wide PromotionManager; the first caller here or in a navigator triggers
   * its construction, and every later call returns that instance.
   */
  @Override
  public PromotionManager promotionManager() {
    return promotionManagerProvider.get();
  }

  /**
   * The module method receives new campaign preferences and the parent's SystemTimeProvider. The
   * result is not cached, so JubelwochenLandingActivity and any other caller each get what the
   * module builds on that call.
   */
  @Override
  public JubelwochenCampaignDataProvider jubelwochenCampaignDataProvider() {
    return JubelwochenModule_ProvideJubelwochenDataProviderFactory.provideJubelwochenDataProvider(jubelwochenModule, getJubelwochenCampaignPreferences(), Preconditions.checkNotNullFromComponent(applicationComponent.systemTimeProvider()));
  }

  /**
   * Unlike the Jubelwochen path, the clock comes from EasterCampaignModule, so the Easter data
   * provider sees whatever time source that module instance provides, independent of the parent's
   * SystemTimeProvider.
   */
  @Override
  public EasterCampaignDataProvider easternCampaignDataProvider() {
    return EasterCampaignModule_ProvideDataProviderFactory.provideDataProvider(easterCampaignModule, getEasterCampaignPreferences(), EasterCampaignModule_ProvideSystemTimeProviderFactory.provideSystemTimeProvider(easterCampaignModule));
  }

  /**
   * Returns a new consent delegate built against this component's Activity; each call gives a
   * separate delegate with a new settings processor and tracker factory.
   */
  @Override
  public ConsentManagementDelegate usercentrics() {
    return getConsentManagementDelegateImpl();
  }

  /**
   * Each public inject overload forwards to a private helper of the same activity type and
   * discards the returned instance. Java picks the overload from the argument's declared type at
   * compile time.
   */
  @Override
  public void inject(OrderDetailProductsActivity orderDetailProductsActivity) {
    injectOrderDetailProductsActivity(orderDetailProductsActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(OrderDetailProductMapperActivity orderDetailProductMapperActivity) {
    injectOrderDetailProductMapperActivity(orderDetailProductMapperActivity);
  }

  @Override
  public void inject(OrderHistoryActivity orderHistoryActivity) {
    injectOrderHistoryActivity(orderHistoryActivity);
  }

  @Override
  public void inject(PaymentOverviewActivity paymentOverviewActivity) {
    injectPaymentOverviewActivity(paymentOverviewActivity);
  }

  @Override
  public void inject(TimeSlotActivity timeSlotActivity) {
    injectTimeSlotActivity(timeSlotActivity);
  }

  /**
   * MainActivity has the largest set of extra fields of any activity injected here.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(FragmentHolderActivity fragmentHolderActivity) {
    injectFragmentHolderActivity(fragmentHolderActivity);
  }

  @Override
  public void inject(FragmentHolderWithBasketActivity fragmentHolderWithBasketActivity) {
    injectFragmentHolderWithBasketActivity(fragmentHolderWithBasketActivity);
  }

  @Override
  public void inject(StorefinderActivity storefinderActivity) {
    injectStorefinderActivity(storefinderActivity);
  }

  @Override
  public void inject(StorefinderMarketDetailsActivity storefinderMarketDetailsActivity) {
    injectStorefinderMarketDetailsActivity(storefinderMarketDetailsActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(SearchFilterActivity searchFilterActivity) {
    injectSearchFilterActivity(searchFilterActivity);
  }

  @Override
  public void inject(DeliveryAddressActivity deliveryAddressActivity) {
    injectDeliveryAddressActivity(deliveryAddressActivity);
  }

  @Override
  public void inject(InvoiceAddressActivity invoiceAddressActivity) {
    injectInvoiceAddressActivity(invoiceAddressActivity);
  }

  @Override
  public void inject(OrderModificationActivity orderModificationActivity) {
    injectOrderModificationActivity(orderModificationActivity);
  }

  @Override
  public void inject(CouponingActivity couponingActivity) {
    injectCouponingActivity(couponingActivity);
  }

  @Override
  public void inject(BenefitsCodeActivity benefitsCodeActivity) {
    injectBenefitsCodeActivity(benefitsCodeActivity);
  }

  @Override
  public void inject(BenefitsFaqActivity benefitsFaqActivity) {
    injectBenefitsFaqActivity(benefitsFaqActivity);
  }

  @Override
  public void inject(BenefitsDetailActivity benefitsDetailActivity) {
    injectBenefitsDetailActivity(benefitsDetailActivity);
  }

  @Override
  public void inject(RecipeListActivity recipeListActivity) {
    injectRecipeListActivity(recipeListActivity);
  }

  @Override
  public void inject(CouponingScannerActivity couponingScannerActivity) {
    injectCouponingScannerActivity(couponingScannerActivity);
  }

  @Override
  public void inject(PickUpMapActivity pickUpMapActivity) {
    injectPickUpMapActivity(pickUpMapActivity);
  }

  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    injectProductDetailActivity(productDetailActivity);
  }

  @Override
  public void inject(HandoutActivity handoutActivity) {
    injectHandoutActivity(handoutActivity);
  }

  @Override
  public void inject(CampaignWebViewActivity campaignWebViewActivity) {
    injectCampaignWebViewActivity(campaignWebViewActivity);
  }

  /**
   * Goes to the only activity injector here that skips the common base fields.
   */
  @Override
  public void inject(CampaignDeepLinkHandlerActivity campaignDeepLinkHandlerActivity) {
    injectCampaignDeepLinkHandlerActivity(campaignDeepLinkHandlerActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(ThemesActivity themesActivity) {
    injectThemesActivity(themesActivity);
  }

  @Override
  public void inject(ThemesOverviewActivity themesOverviewActivity) {
    injectThemesOverviewActivity(themesOverviewActivity);
  }

  @Override
  public void inject(RecipeShopIngredientsActivity recipeShopIngredientsActivity) {
    injectRecipeShopIngredientsActivity(recipeShopIngredientsActivity);
  }

  @Override
  public void inject(ShoppingListProductMapperActivity shoppingListProductMapperActivity) {
    injectShoppingListProductMapperActivity(shoppingListProductMapperActivity);
  }

  @Override
  public void inject(ProductRecallsActivity productRecallsActivity) {
    injectProductRecallsActivity(productRecallsActivity);
  }

  @Override
  public void inject(DeeplinkProductMapperActivity deeplinkProductMapperActivity) {
    injectDeeplinkProductMapperActivity(deeplinkProductMapperActivity);
  }

  @Override
  public void inject(BasketActivity basketActivity) {
    injectBasketActivity(basketActivity);
  }

  @Override
  public void inject(PartnerDeliveryCostInfoActivity partnerDeliveryCostInfoActivity) {
    injectPartnerDeliveryCostInfoActivity(partnerDeliveryCostInfoActivity);
  }

  @Override
  public void inject(CancellationInfoActivity cancellationInfoActivity) {
    injectCancellationInfoActivity(cancellationInfoActivity);
  }

  @Override
  public void inject(WifiAutoLoginActivity wifiAutoLoginActivity) {
    injectWifiAutoLoginActivity(wifiAutoLoginActivity);
  }

  @Override
  public void inject(SimpleWebViewActivity simpleWebViewActivity) {
    injectSimpleWebViewActivity(simpleWebViewActivity);
  }

  @Override
  public void inject(AdditionalHubActivity additionalHubActivity) {
    injectAdditionalHubActivity(additionalHubActivity);
  }

  @Override
  public void inject(HubOrderNotificationDetailsActivity hubOrderNotificationDetailsActivity) {
    injectHubOrderNotificationDetailsActivity(hubOrderNotificationDetailsActivity);
  }

  @Override
  public void inject(HubOrderNotificationAvailabilityActivity hubOrderNotificationAvailabilityActivity) {
    injectHubOrderNotificationAvailabilityActivity(hubOrderNotificationAvailabilityActivity);
  }

  @Override
  public void inject(HtmlContentActivity htmlContentActivity) {
    injectHtmlContentActivity(htmlContentActivity);
  }

  @Override
  public void inject(JubelwochenLandingActivity jubelwochenLandingActivity) {
    injectJubelwochenLandingActivity(jubelwochenLandingActivity);
  }

  @Override
  public void inject(JubelwochenCouponDetailsActivity jubelwochenCouponDetailsActivity) {
    injectJubelwochenCouponDetailsActivity(jubelwochenCouponDetailsActivity);
  }

  @Override
  public void inject(JubelwochenCouponManualActivity jubelwochenCouponManualActivity) {
    injectJubelwochenCouponManualActivity(jubelwochenCouponManualActivity);
  }

  @Override
  public void inject(JubelwochenGameActivity jubelwochenGameActivity) {
    injectJubelwochenGameActivity(jubelwochenGameActivity);
  }

  @Override
  public void inject(JubelwochenPrizesActivity jubelwochenPrizesActivity) {
    injectJubelwochenPrizesActivity(jubelwochenPrizesActivity);
  }

  @Override
  public void inject(EasterCampaignLandingActivity easterCampaignLandingActivity) {
    injectEasterCampaignLandingActivity(easterCampaignLandingActivity);
  }

  @Override
  public void inject(EasterCouponDetailsActivity easterCouponDetailsActivity) {
    injectEasterCouponDetailsActivity(easterCouponDetailsActivity);
  }

  @Override
  public void inject(ConsentManagementContainerActivity consentManagementContainerActivity) {
    injectConsentManagementContainerActivity(consentManagementContainerActivity);
  }

  /**
   * Sets only the bootstrapper, taken from the parent and null-checked; the activity-scoped
   * providers in this component are not touched.
   */
  private ReweApp injectReweApp(ReweApp instance) {
    ReweApp_MembersInjector.injectBootstrapper(instance, Preconditions.checkNotNullFromComponent(applicationComponent.bootstrapper()));
    return instance;
  }

  /**
   * Sets the eight base fields: the shared GoogleSmartLockManager, a new ReferrerManager, the
   * parent's TypefaceUtils, a new html update controller chain, a new BasketChangeObserver, a new
   * NetworkChangeBroadcastReceiver, and the parent's update dialog and update information objects.
   * Each such base injection constructs five new objects here.
   */
  private OrderDetailProductsActivity injectOrderDetailProductsActivity(
      OrderDetailProductsActivity instance) {
    // Pulls from the DoubleCheck provider, so this is the component-wide instance, not a new one.
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    // ReferrerManager has a no-argument constructor and is created per injection, so each activity
    // gets its own instance.
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    // Builds a full controller-plus-updater chain for this activity alone.
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus AuthController taken from the parent.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // AuthController is the only extra; it comes from the parent, so it is not built in this
    // component.
    OrderDetailActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.authController()));
    return instance;
  }

  /**
   * Only the eight base fields; any further injected field added to this activity would need its
   * own call here.
   */
  private OrderDetailProductMapperActivity injectOrderDetailProductMapperActivity(
      OrderDetailProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus the parent's AuthController, the same extra that OrderDetailActivity and
   * MainActivity receive.
   */
  private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    OrderHistoryActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.authController()));
    return instance;
  }

  /**
   * Base fields only; five new objects per injection, the rest shared from the parent or the
   * component cache.
   */
  private PaymentOverviewActivity injectPaymentOverviewActivity(
      PaymentOverviewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only, with no extra collaborators specific to this activity.
   */
  private TimeSlotActivity injectTimeSlotActivity(TimeSlotActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus eight MainActivity fields. Example count: the base set builds five objects
   * and the extras build eight more (deep-link manager, tracker, navigator, CustomTabsManager,
   * RootUtils, shop service provider, service chooser delegate and its SnackUtils), thirteen new
   * objects per injection.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    MainActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.authController()));
    MainActivity_MembersInjector.injectCustomerProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.customerProvider()));
    // The navigator inside this manager takes its Activity from ActivityModule rather than from
    // the instance argument, so the two refer to the same activity only when this component was
    // built for this MainActivity.
    MainActivity_MembersInjector.injectDeepLinkManager(instance, getDeepLinkManagerImpl());
    MainActivity_MembersInjector.injectRootUtils(instance, getRootUtils());
    // Field name kept as the injector declares it; it receives a new provider wrapping the
    // parent's ShopPreferences.
    MainActivity_MembersInjector.injectMSelectedShopServiceProvider(instance, getSelectedShopServiceProvider());
    // The delegate carries its own SnackUtils, separate from snackUtilsProvider and from any other
    // SnackUtils built here.
    MainActivity_MembersInjector.injectServiceChooserOnActivityResultDelegate(instance, getServiceChooserOnActivityResultDelegate());
    MainActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    MainActivity_MembersInjector.injectFirebaseRemoteConfig(instance, Preconditions.checkNotNullFromComponent(applicationComponent.firebaseRemoteConfig()));
    return instance;
  }

  /**
   * Base fields only; this holder activity gets no extras, unlike FragmentHolderWithBasketActivity
   * below.
   */
  private FragmentHolderActivity injectFragmentHolderActivity(FragmentHolderActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus a MainMenuDelegate, making six new objects per injection.
   */
  private FragmentHolderWithBasketActivity injectFragmentHolderWithBasketActivity(
      FragmentHolderWithBasketActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // A new delegate for each activity, built from the parent's CurrentAuthProvider.
    FragmentHolderWithBasketActivity_MembersInjector.injectMainMenuDelegate(instance, getMainMenuDelegate());
    return instance;
  }

  /**
   * Base fields only; the market details screen below additionally gets MarketPreferences.
   */
  private StorefinderActivity injectStorefinderActivity(StorefinderActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus the parent's MarketPreferences.
   */
  private StorefinderMarketDetailsActivity injectStorefinderMarketDetailsActivity(
      StorefinderMarketDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Comes from the parent directly; the same parent method also backs marketPreferences() on
    // this component.
    StorefinderMarketDetailsActivity_MembersInjector.injectMarketPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.marketPreferences()));
    return instance;
  }

  /**
   * Base fields only; SearchController is not injected here and is available through
   * searchController().
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only, same as the search screen above.
   */
  private SearchFilterActivity injectSearchFilterActivity(SearchFilterActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus a HasChangesDelegate, six new objects per injection.
   */
  private DeliveryAddressActivity injectDeliveryAddressActivity(DeliveryAddressActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Set through AbstractAddressActivity_MembersInjector; each address activity gets a new
    // delegate, so delivery and invoice screens never share one.
    AbstractAddressActivity_MembersInjector.injectHasChangesDelegate(instance, new HasChangesDelegate());
    return instance;
  }

  /**
   * Mirrors the delivery address injector: base fields plus its own new HasChangesDelegate.
   */
  private InvoiceAddressActivity injectInvoiceAddressActivity(InvoiceAddressActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    AbstractAddressActivity_MembersInjector.injectHasChangesDelegate(instance, new HasChangesDelegate());
    return instance;
  }

  /**
   * Base fields only, with no order-specific collaborators injected.
   */
  private OrderModificationActivity injectOrderModificationActivity(
      OrderModificationActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; the scanner variant below adds the couponing controller.
   */
  private CouponingActivity injectCouponingActivity(CouponingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only, like the other two benefits screens below.
   */
  private BenefitsCodeActivity injectBenefitsCodeActivity(BenefitsCodeActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private BenefitsFaqActivity injectBenefitsFaqActivity(BenefitsFaqActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private BenefitsDetailActivity injectBenefitsDetailActivity(BenefitsDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; RecipesApi is reachable through recipesApi() on this component.
   */
  private RecipeListActivity injectRecipeListActivity(RecipeListActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus four scanner fields, eight new objects in all: five from the base set plus
   * ScannerController, its BarcodeDetectionHelper and a SnackUtils.
   */
  private CouponingScannerActivity injectCouponingScannerActivity(
      CouponingScannerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Set through the AbstractScannerActivity injector, so every scanner activity gets its own
    // ScannerController from getScannerController.
    AbstractScannerActivity_MembersInjector.injectScannerController(instance, getScannerController());
    // A direct SnackUtils instance, not the one from snackUtilsProvider.
    AbstractScannerActivity_MembersInjector.injectSnackUtils(instance, getSnackUtils());
    // Both this and the tracker below come from the parent, not from objects built in this
    // component.
    CouponingScannerActivity_MembersInjector.injectCouponController(instance, Preconditions.checkNotNullFromComponent(applicationComponent.couponingController()));
    CouponingScannerActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(applicationComponent.tracker()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private PickUpMapActivity injectPickUpMapActivity(PickUpMapActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private HandoutActivity injectHandoutActivity(HandoutActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus a SnackUtils, six new objects per injection.
   */
  private CampaignWebViewActivity injectCampaignWebViewActivity(CampaignWebViewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Built directly through getSnackUtils, so it is separate from the SnackUtils that
    // PromotionManager's provider would produce.
    CampaignWebViewActivity_MembersInjector.injectSnackUtils(instance, getSnackUtils());
    return instance;
  }

  /**
   * Sets only the controller. None of the eight base fields are set for this activity, unlike
   * every other activity injector here, so it gets no GoogleSmartLockManager, observer or receiver
   * from this component.
   */
  private CampaignDeepLinkHandlerActivity injectCampaignDeepLinkHandlerActivity(
      CampaignDeepLinkHandlerActivity instance) {
    CampaignDeepLinkHandlerActivity_MembersInjector.injectController(instance, campaignDeepLinkHandlerController());
    return instance;
  }

  /**
   * Base fields only; the shared GoogleSmartLockManager is among them.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; ThemesApi is reachable through themesApi() on this component.
   */
  private ThemesActivity injectThemesActivity(ThemesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private ThemesOverviewActivity injectThemesOverviewActivity(ThemesOverviewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private RecipeShopIngredientsActivity injectRecipeShopIngredientsActivity(
      RecipeShopIngredientsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; no product mapping collaborators are set, unlike the deeplink product mapper
   * below.
   */
  private ShoppingListProductMapperActivity injectShoppingListProductMapperActivity(
      ShoppingListProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; ProductRecallApi is reachable through productRecallApi() on this component.
   */
  private ProductRecallsActivity injectProductRecallsActivity(ProductRecallsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus four mapper fields: the legacy product API, a new selected-shop provider, the
   * product formatter and the mappings persister, six new objects in total.
   */
  private DeeplinkProductMapperActivity injectDeeplinkProductMapperActivity(
      DeeplinkProductMapperActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    DeeplinkProductMapperActivity_MembersInjector.injectLegacyProductApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.legacyProductApi()));
    // A new provider per injection, separate from MainActivity's, both backed by the parent's
    // ShopPreferences.
    DeeplinkProductMapperActivity_MembersInjector.injectMSelectedShopServiceProvider(instance, getSelectedShopServiceProvider());
    DeeplinkProductMapperActivity_MembersInjector.injectFormatter(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productFormatter()));
    DeeplinkProductMapperActivity_MembersInjector.injectProductMappingsPersister(instance, Preconditions.checkNotNullFromComponent(applicationComponent.productMappingsPersister()));
    return instance;
  }

  /**
   * Base fields only; basket objects reach this activity through the base BasketChangeObserver and
   * NetworkChangeBroadcastReceiver.
   */
  private BasketActivity injectBasketActivity(BasketActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private PartnerDeliveryCostInfoActivity injectPartnerDeliveryCostInfoActivity(
      PartnerDeliveryCostInfoActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private CancellationInfoActivity injectCancellationInfoActivity(
      CancellationInfoActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only; WifiPreferences is reachable through wifiPreferences() on this component.
   */
  private WifiAutoLoginActivity injectWifiAutoLoginActivity(WifiAutoLoginActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private SimpleWebViewActivity injectSimpleWebViewActivity(SimpleWebViewActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private AdditionalHubActivity injectAdditionalHubActivity(AdditionalHubActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus two mappers, 5 + 13 = 18 new objects per injection, the most of any injector
   * here.
   */
  private HubOrderNotificationDetailsActivity injectHubOrderNotificationDetailsActivity(
      HubOrderNotificationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Gets a standalone line-item mapper tree, distinct from the one nested inside the
    // availability mapper on the next line.
    HubOrderNotificationDetailsActivity_MembersInjector.injectArticlesMapper(instance, getParcelableLineItemMapper());
    HubOrderNotificationDetailsActivity_MembersInjector.injectAvailabilityMapper(instance, getParcelableAvailabilityMapper());
    return instance;
  }

  /**
   * Base fields only; no parcelable mappers are injected, unlike the details activity above.
   */
  private HubOrderNotificationAvailabilityActivity injectHubOrderNotificationAvailabilityActivity(
      HubOrderNotificationAvailabilityActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private HtmlContentActivity injectHtmlContentActivity(HtmlContentActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus a campaign data provider and the parent's TrackingDelegateFactory; the data
   * provider call adds new campaign preferences.
   */
  private JubelwochenLandingActivity injectJubelwochenLandingActivity(
      JubelwochenLandingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // Goes through the public accessor, so the module's factory method runs for every injection
    // and the result is not shared with other callers.
    JubelwochenLandingActivity_MembersInjector.injectJubelwochenCampaignDataProvider(instance, jubelwochenCampaignDataProvider());
    JubelwochenLandingActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base fields plus the parent's TrackingDelegateFactory, the one extra shared by the Jubelwochen
   * details, manual and prizes screens.
   */
  private JubelwochenCouponDetailsActivity injectJubelwochenCouponDetailsActivity(
      JubelwochenCouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    JubelwochenCouponDetailsActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base fields plus TrackingDelegateFactory, same as the coupon details screen.
   */
  private JubelwochenCouponManualActivity injectJubelwochenCouponManualActivity(
      JubelwochenCouponManualActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    JubelwochenCouponManualActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base fields only; unlike the other Jubelwochen screens, no TrackingDelegateFactory is set
   * here.
   */
  private JubelwochenGameActivity injectJubelwochenGameActivity(JubelwochenGameActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus TrackingDelegateFactory.
   */
  private JubelwochenPrizesActivity injectJubelwochenPrizesActivity(
      JubelwochenPrizesActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    JubelwochenPrizesActivity_MembersInjector.injectTrackingDelegateFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.trackingDelegateFactory()));
    return instance;
  }

  /**
   * Base fields only; the Easter data provider is reached through easternCampaignDataProvider()
   * rather than injected here.
   */
  private EasterCampaignLandingActivity injectEasterCampaignLandingActivity(
      EasterCampaignLandingActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields only.
   */
  private EasterCouponDetailsActivity injectEasterCouponDetailsActivity(
      EasterCouponDetailsActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    return instance;
  }

  /**
   * Base fields plus a consent delegate, eight new objects per injection: the base five plus the
   * delegate, its settings processor and its tracker factory.
   */
  private ConsentManagementContainerActivity injectConsentManagementContainerActivity(
      ConsentManagementContainerActivity instance) {
    BaseActivity_MembersInjector.injectGoogleSmartLockManager(instance, googleSmartLockManagerProvider.get());
    BaseActivity_MembersInjector.injectReferrerManager(instance, new ReferrerManager());
    BaseActivity_MembersInjector.injectTypefaceUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils()));
    BaseActivity_MembersInjector.injectHtmlUpdateController(instance, getHtmlContentUpdateController());
    BaseActivity_MembersInjector.injectBasketChangeObserver(instance, basketChangeObserver());
    BaseActivity_MembersInjector.injectNetworkChangeBroadcastReceiver(instance, getNetworkChangeBroadcastReceiver());
    BaseActivity_MembersInjector.injectUpdateDialogUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateDialogUtil()));
    BaseActivity_MembersInjector.injectUpdateInformationProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.updateInformationProvider()));
    // The delegate holds the Activity from ActivityModule, not the instance passed in; they refer
    // to the same activity only when this component was built for this activity.
    ConsentManagementContainerActivity_MembersInjector.injectConsentManagementDelegate(instance, getConsentManagementDelegateImpl());
    return instance;
  }

  /**
   * Collects the four inputs before construction. Each setter rejects null at once, so a missing
   * value is caught when build() runs rather than in a later accessor.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private JubelwochenModule jubelwochenModule;

    private EasterCampaignModule easterCampaignModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so calling this with null
     * fails here and leaves the field unchanged.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional: build supplies a default module when this is never called, but an explicit null
     * still throws here.
     */
    public Builder jubelwochenModule(JubelwochenModule jubelwochenModule) {
      this.jubelwochenModule = Preconditions.checkNotNull(jubelwochenModule);
      return this;
    }

    /**
     * Optional like the Jubelwochen module; passing one replaces the default, including the clock
     * that the Easter data provider uses.
     */
    public Builder easterCampaignModule(EasterCampaignModule easterCampaignModule) {
      this.easterCampaignModule = Preconditions.checkNotNull(easterCampaignModule);
      return this;
    }

    /**
     * Required. Without it build throws, since nearly every accessor and injector reads this
     * parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: given only activityModule and applicationComponent, build creates both campaign
     * modules and succeeds; without activityModule it throws IllegalStateException naming
     * ActivityModule before the campaign defaults are created.
     */
    public ActivityComponent build() {
      // Checked first, so a missing ActivityModule is reported even when the parent component is
      // also missing.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Supplies a default module so the component never holds a null campaign module.
      if (jubelwochenModule == null) {
        this.jubelwochenModule = new JubelwochenModule();
      }
      if (easterCampaignModule == null) {
        this.easterCampaignModule = new EasterCampaignModule();
      }
      // Checked after the defaults are filled in; a missing parent throws IllegalStateException
      // naming ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // All four values are non-null at this point, which the constructor and initialize rely on.
      return new DaggerActivityComponent(activityModule, jubelwochenModule, easterCampaignModule, applicationComponent);
    }
  }

  /**
   * Adapts one parent method to javax.inject.Provider so a factory can take it. It holds the
   * parent, not an instance, so each get() calls the parent again and null-checks the result.
   */
  private static final class de_mineto_app_inject_components_ApplicationComponent_newCustomerManager implements Provider<NewCustomerManager> {
    private final ApplicationComponent applicationComponent;

    de_mineto_app_inject_components_ApplicationComponent_newCustomerManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewCustomerManager get() {
      // Throws NullPointerException if the parent returns null; PromotionManager's factory would
      // see that exception on its get().
      return Preconditions.checkNotNullFromComponent(applicationComponent.newCustomerManager());
    }
  }

  /**
   * Same adapter pattern for the couponing controller; each get() asks the parent anew.
   */
  private static final class de_mineto_app_inject_components_ApplicationComponent_couponingController implements Provider<CouponingController> {
    private final ApplicationComponent applicationComponent;

    de_mineto_app_inject_components_ApplicationComponent_couponingController(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CouponingController get() {
      // A null from the parent throws here rather than being passed on to PromotionManager.
      return Preconditions.checkNotNullFromComponent(applicationComponent.couponingController());
    }
  }

  /**
   * Adapter for remote config, feeding only PromotionManager; MainActivity reads the parent
   * directly instead.
   */
  private static final class de_mineto_app_inject_components_ApplicationComponent_firebaseRemoteConfig implements Provider<FirebaseRemoteConfig> {
    private final ApplicationComponent applicationComponent;

    de_mineto_app_inject_components_ApplicationComponent_firebaseRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseRemoteConfig get() {
      // Null-checked on every call.
      return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseRemoteConfig());
    }
  }

  /**
   * Adapter for TypefaceUtils, feeding snackUtilsProvider; the base injections and getSnackUtils
   * read the parent directly instead.
   */
  private static final class de_mineto_app_inject_components_ApplicationComponent_typefaceUtils implements Provider<TypefaceUtils> {
    private final ApplicationComponent applicationComponent;

    de_mineto_app_inject_components_ApplicationComponent_typefaceUtils(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TypefaceUtils get() {
      // Null-checked on every call; SnackUtils_Factory receives the parent's current TypefaceUtils
      // each time it asks.
      return Preconditions.checkNotNullFromComponent(applicationComponent.typefaceUtils());
    }
  }
}
