/*
 * Builds the app's dependency graph and hands out its objects. The builder collects the modules,
 * and the constructor keeps the five that accessors read later. It then runs initialize and
 * initialize2, which fill the provider fields in dependency order. Public accessors return objects
 * either from those providers or from private helper methods that construct a new instance on
 * every call. Providers wrapped by DoubleCheck yield one instance per component, while bare
 * factories and helper methods build anew each time. Two dependency cycles are closed with
 * DelegateFactory placeholders, and the Bootstrapper is assembled on demand and injected into
 * ReweApp.
 */
package de.mineto.app.inject.components;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.squareup.moshi.Moshi;

import dagger.internal.DelegateFactory;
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
import de.mineto.api.shop.service.ShopServiceApiToDataMapper;
import de.mineto.api.shop.service.ShopServiceApiToDataMapper_Factory;
import de.mineto.api.shoppinglist.ShoppingListApi;
import de.mineto.api.store.StoreRefresherApi;
import de.mineto.api.store.StoreRefresherApiSource;
import de.mineto.api.store.StoreRefresherApiSource_Factory;
import de.mineto.app.ReweApp;
import de.mineto.app.ReweApp_MembersInjector;
import de.mineto.app.api.AddressApi;
import de.mineto.app.api.ApiEndpointProvider;
import de.mineto.app.api.ApiEndpointProviderImpl;
import de.mineto.app.api.ApiEndpointProviderImpl_Factory;
import de.mineto.app.api.Authenticator;
import de.mineto.app.api.Authenticator_Factory;
import de.mineto.app.api.BasketApi;
import de.mineto.app.api.BasketIdBus;
import de.mineto.app.api.BasketIdBus_Factory;
import de.mineto.app.api.CouponingApi;
import de.mineto.app.api.HeaderInterceptorFactory;
import de.mineto.app.api.HeaderInterceptorFactory_Factory;
import de.mineto.app.api.HubImageApi;
import de.mineto.app.api.MobileApiModule;
import de.mineto.app.api.MobileApiModule_ProvideAddressApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideApiEndpointProviderFactory;
import de.mineto.app.api.MobileApiModule_ProvideAuthApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideBasketApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideBenefitsApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideCategoryApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideChuckDebugInterceptorFactory;
import de.mineto.app.api.MobileApiModule_ProvideCmsApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideConverterFactoryFactory;
import de.mineto.app.api.MobileApiModule_ProvideCouponingApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideCustomerDataApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideDeeplinkApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideFavoritesApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideHttpCacheFactory;
import de.mineto.app.api.MobileApiModule_ProvideHttpLoggingInterceptorFactory;
import de.mineto.app.api.MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory;
import de.mineto.app.api.MobileApiModule_ProvideHubApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideHubImageApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideHubImageOkHttpClientFactory;
import de.mineto.app.api.MobileApiModule_ProvideLegacyProductApi$app_uploadFactory;
import de.mineto.app.api.MobileApiModule_ProvideMarketApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideMobileApiProviderFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewAddressApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewMarketApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewOrderApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewPaymentApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewProductApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideNewProductDetailApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideOfferApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideOrderApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideOrderHistoryDetailApiFactory;
import de.mineto.app.api.MobileApiModule_ProvidePaybackApiFactory;
import de.mineto.app.api.MobileApiModule_ProvidePaymentApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideProductRecallApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideProductsFavListApiFactory;
import de.mineto.app.api.MobileApiModule_ProvidePushApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideRecipesApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideRecommendationsApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideReweApiOkHttpClientFactory;
import de.mineto.app.api.MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory;
import de.mineto.app.api.MobileApiModule_ProvideSearchApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideShopServiceApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideShoppingListApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideStaticContentApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideStoreRefresherApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideSupportApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideSurveysApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideThemesApiFactory;
import de.mineto.app.api.MobileApiModule_ProvideTimeSlotApiFactory;
import de.mineto.app.api.MobileApiProvider;
import de.mineto.app.api.MobileApiProviderImpl;
import de.mineto.app.api.MobileApiProviderImpl_Factory;
import de.mineto.app.api.NewProductDetailApi;
import de.mineto.app.api.PaybackApi;
import de.mineto.app.api.PaymentApi;
import de.mineto.app.api.ProductRecallApi;
import de.mineto.app.api.RecommendationsApi;
import de.mineto.app.api.RetrofitBuilderProvider;
import de.mineto.app.api.RetrofitBuilderProvider_Factory;
import de.mineto.app.api.StaticContentApi;
import de.mineto.app.api.SupportApi;
import de.mineto.app.api.SurveysApi;
import de.mineto.app.api.UserAgentProvider;
import de.mineto.app.api.UserAgentProvider_Factory;
import de.mineto.app.api.endpoint.AuthApi;
import de.mineto.app.api.endpoint.CmsApi;
import de.mineto.app.api.endpoint.CustomerDataApi;
import de.mineto.app.api.endpoint.DeeplinkApi;
import de.mineto.app.api.endpoint.FavoritesApi;
import de.mineto.app.api.endpoint.LegacyProductApi;
import de.mineto.app.api.endpoint.OrderApi;
import de.mineto.app.api.endpoint.RecipesApi;
import de.mineto.app.api.endpoint.SearchApi;
import de.mineto.app.api.endpoint.ThemesApi;
import de.mineto.app.api.endpoint.TimeSlotApi;
import de.mineto.app.bootstrap.AppStartupIndicator;
import de.mineto.app.bootstrap.AppStartupIndicatorImpl;
import de.mineto.app.bootstrap.AppStartupIndicatorImpl_Factory;
import de.mineto.app.bootstrap.Bootstrapper;
import de.mineto.app.bootstrap.BootstrapperImpl;
import de.mineto.app.bootstrap.applifecycle.AppLifecycleObserver;
import de.mineto.app.bootstrap.applifecycle.AppLifecycleRegistryImpl;
import de.mineto.app.bootstrap.firebase.FirebaseFetchListener;
import de.mineto.app.bootstrap.firebase.FirebaseFetchRegistryImpl;
import de.mineto.app.components.appsettings.notification.NotificationHelper;
import de.mineto.app.components.appsettings.notification.NotificationHelper_Factory;
import de.mineto.app.components.auth.AuthController;
import de.mineto.app.components.auth.AuthControllerImpl;
import de.mineto.app.components.auth.AuthControllerImpl_Factory;
import de.mineto.app.components.auth.AuthPreferencesSerializer;
import de.mineto.app.components.auth.AuthPreferencesSerializer_Factory;
import de.mineto.app.components.auth.CurrentAuthProvider;
import de.mineto.app.components.auth.CurrentAuthProviderImpl;
import de.mineto.app.components.auth.CurrentAuthProviderImpl_Factory;
import de.mineto.app.components.auth.LogoutTransformer;
import de.mineto.app.components.auth.LogoutTransformer_Factory;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProviderImpl;
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProviderImpl_Factory;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProviderImpl;
import de.mineto.app.components.coupon_banner.CouponBannerConfigProviderImpl_Factory;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProviderImpl;
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProviderImpl_Factory;
import de.mineto.app.components.customer.CustomerDataController;
import de.mineto.app.components.customer.CustomerDataController_Factory;
import de.mineto.app.components.customer.CustomerProvider;
import de.mineto.app.components.customer.CustomerProvider_Factory;
import de.mineto.app.components.customtabs.CustomTabsManager;
import de.mineto.app.components.customtabs.CustomTabsManager_Factory;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProvider;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProviderImpl;
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProviderImpl_Factory;
import de.mineto.app.components.hub.ui.ImageContentUpdater;
import de.mineto.app.components.hub.ui.ImageContentUpdater_Factory;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProviderImpl;
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProviderImpl_Factory;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProviderImpl;
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProviderImpl_Factory;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProviderImpl;
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProviderImpl_Factory;
import de.mineto.app.components.productmapper.ProductMappingsPersister;
import de.mineto.app.components.push.PushController;
import de.mineto.app.components.push.PushController_Factory;
import de.mineto.app.components.push.PushNotificationBuilder;
import de.mineto.app.components.push.PushNotificationBuilder_Factory;
import de.mineto.app.components.push.PushNotificationChannelController;
import de.mineto.app.components.push.PushRemoteMessageHandler;
import de.mineto.app.components.push.PushRemoteMessageHandler_Factory;
import de.mineto.app.components.recaptcha.GoogleRecaptchaHelper;
import de.mineto.app.components.recaptcha.GoogleRecaptchaHelper_Factory;
import de.mineto.app.components.recaptcha.RecaptchaConfig;
import de.mineto.app.components.recaptcha.RecaptchaHandler;
import de.mineto.app.components.recaptcha.RecaptchaHandler_Factory;
import de.mineto.app.components.recaptcha.RecaptchaHelper;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProviderImpl;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProviderImpl_Factory;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignPreferences;
import de.mineto.app.components.recipescampaign.RecipesAppCampaignPreferences_Factory;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProviderImpl;
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProviderImpl_Factory;
import de.mineto.app.components.security.GoogleSecurityHelper;
import de.mineto.app.components.security.GoogleSecurityHelper_Factory;
import de.mineto.app.components.security.SecurityHelper;
import de.mineto.app.components.shop.MutableOrderHolder;
import de.mineto.app.components.shop.OrderHolder;
import de.mineto.app.components.shop.OrderHolderImpl;
import de.mineto.app.components.shop.OrderHolderImpl_Factory;
import de.mineto.app.components.shop.SelectedShopServiceProvider;
import de.mineto.app.components.shop.SelectedShopServiceProvider_Factory;
import de.mineto.app.components.shop.ShopEventBus;
import de.mineto.app.components.shop.ShopEventBus_Factory;
import de.mineto.app.components.shop.basket.BasketApiManager;
import de.mineto.app.components.shop.basket.BasketApiManager_Factory;
import de.mineto.app.components.shop.basket.BasketController;
import de.mineto.app.components.shop.basket.BasketControllerFactory;
import de.mineto.app.components.shop.basket.BasketControllerFactory_Factory;
import de.mineto.app.components.shop.basket.BasketControllerProvider;
import de.mineto.app.components.shop.basket.BasketControllerProvider_Factory;
import de.mineto.app.components.shop.basket.BasketFactory;
import de.mineto.app.components.shop.basket.BasketFactory_Factory;
import de.mineto.app.components.shop.couponing.CouponingController;
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProviderImpl;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProviderImpl_Factory;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignPreferences;
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignPreferences_Factory;
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsController;
import de.mineto.app.components.shop.models.CustomerFactory;
import de.mineto.app.components.shop.models.CustomerFactoryImpl;
import de.mineto.app.components.shop.models.CustomerFactoryImpl_Factory;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProviderImpl;
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProviderImpl_Factory;
import de.mineto.app.components.shop.promotion.NewCustomerManager;
import de.mineto.app.components.shop.promotion.NewCustomerManager_Factory;
import de.mineto.app.components.shop.search.SearchController;
import de.mineto.app.components.shop.search.models.FacetFactory;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper;
import de.mineto.app.components.shop.servicechooser.models.DataToAppShopServiceSelectionMapper_Factory;
import de.mineto.app.components.shop.store.ParcelShopServiceAvailabilityProviderImpl;
import de.mineto.app.components.shop.store.ParcelShopServiceAvailabilityProviderImpl_Factory;
import de.mineto.app.components.shop.store.refresher.StoreRerfresherObserver;
import de.mineto.app.components.shop.store.refresher.destination.StoreRefresherPreferencesSource;
import de.mineto.app.components.shop.store.refresher.destination.StoreRefresherPreferencesSource_Factory;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProviderImpl;
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProviderImpl_Factory;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProviderImpl;
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProviderImpl_Factory;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProviderImpl;
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProviderImpl_Factory;
import de.mineto.app.components.storefinder.MarketPreferenceSerializer;
import de.mineto.app.components.storefinder.MarketPreferenceSerializer_Factory;
import de.mineto.app.components.surveys.SurveysController;
import de.mineto.app.components.surveys.SurveysController_Factory;
import de.mineto.app.components.tracking.AdjustLifecycleCallbacks_Factory;
import de.mineto.app.components.tracking.AdjustTracker;
import de.mineto.app.components.tracking.AdjustTracker_Factory;
import de.mineto.app.components.tracking.AdobeTracker;
import de.mineto.app.components.tracking.AdobeTracker_Factory;
import de.mineto.app.components.tracking.DeviceIdentifierManager;
import de.mineto.app.components.tracking.DeviceIdentifierManager_Factory;
import de.mineto.app.components.tracking.FirebaseTracker;
import de.mineto.app.components.tracking.FirebaseTracker_Factory;
import de.mineto.app.components.tracking.Tracker;
import de.mineto.app.components.tracking.TrackerImpl;
import de.mineto.app.components.tracking.TrackerImpl_Factory;
import de.mineto.app.components.tracking.TrackingEventBuilderFactory;
import de.mineto.app.components.tracking.TrackingEventBuilderFactory_Factory;
import de.mineto.app.components.tracking.TrackingManager;
import de.mineto.app.components.tracking.TrackingManager_Factory;
import de.mineto.app.components.tracking.TrackingObjectFactory;
import de.mineto.app.components.tracking.TrackingObjectFactory_Factory;
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory;
import de.mineto.app.components.user.UserController;
import de.mineto.app.components.user.UserControllerImpl;
import de.mineto.app.components.user.UserControllerImpl_Factory;
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider;
import de.mineto.app.components.webcampaign.WebCampaignConfigProviderImpl;
import de.mineto.app.components.webcampaign.WebCampaignConfigProviderImpl_Factory;
import de.mineto.app.config.ApiPreferences;
import de.mineto.app.config.ApiPreferences_Factory;
import de.mineto.app.config.ApplicationPreferences;
import de.mineto.app.config.ApplicationPreferences_Factory;
import de.mineto.app.config.AuthPreferences;
import de.mineto.app.config.HtmlPagePreferences;
import de.mineto.app.config.InfoLayerPreferences;
import de.mineto.app.config.MarketPreferences;
import de.mineto.app.config.MarketPreferences_Factory;
import de.mineto.app.config.OfferDurationPreferences;
import de.mineto.app.config.PreferencesModule;
import de.mineto.app.config.PreferencesModule_ProvideApiSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideApplicationSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideAuthSharedPrefencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideHtmlPageSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideInfoLayerSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideMarketSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideOfferDurationSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvidePickupInfoLayerStorageFactory;
import de.mineto.app.config.PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideRecipesAppSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideShopAppSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideShopSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideSurveysSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideTrackingSharedPreferencesFactory;
import de.mineto.app.config.PreferencesModule_ProvideWifiSharedPreferencesFactory;
import de.mineto.app.config.PushNotificationsPreferences;
import de.mineto.app.config.PushNotificationsPreferences_Factory;
import de.mineto.app.config.ShopPreferences;
import de.mineto.app.config.ShopPreferences_Factory;
import de.mineto.app.config.ShopServiceSelectionPreferenceSerializer;
import de.mineto.app.config.ShopServiceSelectionPreferenceSerializer_Factory;
import de.mineto.app.config.SurveysPreferences;
import de.mineto.app.config.SurveysPreferences_Factory;
import de.mineto.app.config.TrackingPreferences;
import de.mineto.app.config.TrackingPreferences_Factory;
import de.mineto.app.config.WifiPreferences;
import de.mineto.app.config.WifiPreferences_Factory;
import de.mineto.app.data.benefits.remote.BenefitsApi;
import de.mineto.app.inject.modules.ApplicationModule;
import de.mineto.app.inject.modules.ApplicationModule_AppStartupIndicatorFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideApplicationContextFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideApplicationFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideBasketControllerFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideContentResolverFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideMoshiFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideSystemTimeProviderFactory;
import de.mineto.app.inject.modules.ApplicationModule_ProvideTypefaceUtilsFactory;
import de.mineto.app.inject.modules.FirebaseModule;
import de.mineto.app.inject.modules.FirebaseModule_ProvideFirebaseAppIndexFactory;
import de.mineto.app.inject.modules.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import de.mineto.app.inject.modules.FirebaseModule_ProvideFirebaseUserActionsFactory;
import de.mineto.app.inject.modules.GoogleServicesModule;
import de.mineto.app.inject.modules.GoogleServicesModule_ProvideGoogleApiKeyFactory;
import de.mineto.app.inject.modules.LocalDatabaseModule;
import de.mineto.app.inject.modules.LocalDatabaseModule_ProvideDatabaseFactory;
import de.mineto.app.inject.modules.SecurityModule;
import de.mineto.app.inject.modules.SecurityModule_ProvideRecaptchaConfigFactory;
import de.mineto.app.inject.modules.SecurityModule_ProvideRecaptchaHelperFactory;
import de.mineto.app.inject.modules.SecurityModule_ProvideSecurityHelperFactory;
import de.mineto.app.inject.modules.SharedPrefsPersisterModule;
import de.mineto.app.inject.modules.SharedPrefsPersisterModule_ProvidePersisterMoshiFactory;
import de.mineto.app.inject.modules.SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory;
import de.mineto.app.log.CrashlyticsKeyLogger;
import de.mineto.app.log.CrashlyticsManager;
import de.mineto.app.log.CrashlyticsManager_Factory;
import de.mineto.app.models.ProductFactory;
import de.mineto.app.models.ProductFactoryImpl;
import de.mineto.app.models.ProductFactoryImpl_Factory;
import de.mineto.app.utils.ProductFormatter;
import de.mineto.app.utils.ProductFormatterResProvider;
import de.mineto.app.utils.ProductFormatterResProviderImpl;
import de.mineto.app.utils.ProductFormatterResProviderImpl_Factory;
import de.mineto.app.utils.ProductFormatter_Factory;
import de.mineto.app.utils.SystemTimeProvider;
import de.mineto.app.utils.TypefaceUtils;
import de.mineto.app.utils.UpdateDialogUtil;
import de.mineto.app.utils.UpdateDialogUtilImpl;
import de.mineto.app.utils.controller.InfoLayerController;
import de.mineto.app.utils.controller.InstallUpdateInfoController;
import de.mineto.app.utils.controller.InstallUpdateInfoController_Factory;
import de.mineto.app.utils.version.UpdateInformationProvider;
import de.mineto.app.utils.version.UpdateInformationProviderImpl;
import de.mineto.app.utils.version.VersionProviderImpl;
import de.mineto.data.store.StoreRefresherRepositoryImpl;
import de.mineto.data.store.StoreRefresherRepositoryImpl_Factory;
import de.mineto.domain.auth.AuthStateProvider;
import de.mineto.domain.auth.UserStateProvider;
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage;
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider;
import de.mineto.domain.store.refresh.RefreshStoreUseCase;
import de.mineto.domain.store.refresh.RefreshStoreUseCase_Factory;
import de.mineto.local.database.LocalDatabase;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The suppressed unchecked and raw-type warnings come from casts such as (Provider)
 * authControllerImplProvider, where a provider of a concrete implementation is passed to a factory
 * whose parameter is a provider of an interface or supertype. The factories then read each object
 * as that supertype. The class implements ApplicationComponent and owns every provider field
 * below, so one instance of it is one object graph. Scoped objects are shared only within that
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  // Kept beyond construction because typefaceUtils(), moshi(), appStartupIndicator() and
  // basketController() call ApplicationModule's static provide methods directly with it on every
  // call.
  private final ApplicationModule applicationModule;

  // Wrapped in DoubleCheck, so the module's context method runs at most once and every consumer in
  // this component gets the same Context. Nearly every SharedPreferences binding, the Chuck
  // interceptor, the user agent and several controllers read it. It is assigned second in
  // initialize because almost everything after it captures it.
  private Provider<Context> provideApplicationContextProvider;

  // Unscoped: each get() calls the factory again and builds a new ApiPreferences over the api
  // SharedPreferences. Its readers are the endpoint provider implementation, the recaptcha config,
  // the Chuck interceptor factory and the tracking manager.
  private Provider<ApiPreferences> apiPreferencesProvider;

  private Provider<SharedPreferences> provideApiSharedPreferencesProvider;

  private Provider<Application> provideApplicationProvider;

  // Unscoped, but it is read only through provideApiEndpointProvider, which is memoized. In
  // practice one endpoint implementation exists per component, shared by the Retrofit builder and
  // the hub image API.
  private Provider<ApiEndpointProviderImpl> apiEndpointProviderImplProvider;

  private Provider<ApiEndpointProvider> provideApiEndpointProvider;

  // Kept for the many API accessors, each of which calls a static MobileApiModule method with the
  // shared MobileApiProvider on every call. Nothing is cached at this level, so whether an API
  // object is reused is up to the module.
  private final MobileApiModule mobileApiModule;

  // Read only by the MobileApiProviderImpl factory, whose result sits behind the memoized mobile
  // API provider. The builder chain therefore runs the first time any API is requested, not during
  // construction.
  private Provider<RetrofitBuilderProvider> retrofitBuilderProvider;

  private Provider<SharedPreferences> provideShopSharedPreferencesProvider;

  // Unscoped: each get() makes a new ShopPreferences. All of them receive the one scoped
  // ShopEventBus, so instances built at different times still publish on the same bus. It feeds
  // the selected shop service, customer, user controller and store refresher factories.
  private Provider<ShopPreferences> shopPreferencesProvider;

  // Scoped. The same object is registered as a Firebase fetch listener, passed to tracking object
  // factories and returned by pickupPromotionPreferenceProvider().
  private Provider<PickupPromotionPreferenceProviderImpl> pickupPromotionPreferenceProviderImplProvider;

  // Unscoped TrackingPreferences factory, read by the device identifier, Adjust tracker, tracking
  // manager, Crashlytics manager and tracking object factories. The trackingPreferences() accessor
  // builds its own instance instead of using this field.
  private Provider<TrackingPreferences> trackingPreferencesProvider;

  // Feeds only the header interceptor factory provider. The bootstrapper and the helper-built
  // header interceptor factory each get a fresh manager through deviceIdentifierManager() instead.
  private Provider<DeviceIdentifierManager> deviceIdentifierManagerProvider;

  // Kept for the private helpers and the SharedPreferences accessors, which call its static
  // methods with the scoped context every time. No SharedPreferences object is cached by this
  // component.
  private final PreferencesModule preferencesModule;

  // Scoped. The bootstrapper, the Crashlytics key logger and crashlyticsManager() all receive this
  // one manager.
  private Provider<CrashlyticsManager> crashlyticsManagerProvider;

  // Every call to firebaseRemoteConfig(), firebaseAppIndex(), firebaseUserActions(),
  // versionProviderImpl() and firebaseFetchRegistryImpl() goes through this module's static
  // methods again. The component does no memoization for these.
  private final FirebaseModule firebaseModule;

  // Used after construction by shopServiceSelectionPreferenceSerializer() and
  // productMappingsPersister(), which ask it for the persister Moshi on each call. That Moshi is a
  // separate binding from the one moshi() returns.
  private final SharedPrefsPersisterModule sharedPrefsPersisterModule;

  private Provider<SystemTimeProvider> provideSystemTimeProvider;

  // Scoped, so the component creates one Cache object and gives it to the main API OkHttp client
  // factory. The hub image client factory does not take a cache.
  private Provider<Cache> provideHttpCacheProvider;

  // Unscoped. The main client, the hub image client provider and the helper-built hub image client
  // each read it, and the helper wraps it in a Lazy.
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<HttpLoggingInterceptor.Logger> provideHttpLoggingInterceptorLoggerProvider;

  // Scoped, and the centre of the first dependency cycle. It needs AuthApi, which comes from the
  // delegated MobileApiProvider. That provider's OkHttp client needs the Authenticator, which
  // needs this controller. The same instance backs authController(), the current auth provider and
  // the user controller.
  private Provider<AuthControllerImpl> authControllerImplProvider;

  private Provider<ChuckInterceptor> provideChuckDebugInterceptorProvider;

  // Unscoped, but its only reader is the Retrofit builder factory. Along the memoized mobile API
  // path it is therefore built once per component.
  private Provider<OkHttpClient> provideReweApiOkHttpClientProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  // Unscoped. The converter factory and the basket API manager each trigger a separate module call
  // when they are built.
  private Provider<Moshi> provideMoshiProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<SharedPreferences> provideAuthSharedPrefencesProvider;

  private Provider<SharedPreferences> provideTrackingSharedPreferencesProvider;

  private Provider<SurveysPreferences> surveysPreferencesProvider;

  private Provider<SharedPreferences> provideSurveysSharedPreferencesProvider;

  // Unscoped surveys API, read only by the scoped surveys controller, so in that path it is
  // resolved once.
  private Provider<SurveysApi> provideSurveysApiProvider;

  private Provider<SurveysController> surveysControllerProvider;

  private Provider<SharedPreferences> provideApplicationSharedPreferencesProvider;

  private Provider<ApplicationPreferences> applicationPreferencesProvider;

  // Scoped in initialize2. The surveys controller, info layer controllers, bootstrapper and
  // installUpdateInfoController() share one instance.
  private Provider<InstallUpdateInfoController> installUpdateInfoControllerProvider;

  private Provider<CustomTabsManager> customTabsManagerProvider;

  private Provider<SharedPreferences> provideWifiSharedPreferencesProvider;

  private Provider<WifiPreferences> wifiPreferencesProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<TrackingObjectFactory> trackingObjectFactoryProvider;

  // Feeds only the surveys controller. tracker() and trackingDelegateFactory() each build their
  // own TrackerImpl through trackerImpl(), so several tracker objects can coexist.
  private Provider<TrackerImpl> trackerImplProvider;

  private Provider<TrackingEventBuilderFactory> trackingEventBuilderFactoryProvider;

  private Provider<SharedPreferences> providePushNotificationsSharedPreferencesProvider;

  private Provider<PushNotificationsPreferences> pushNotificationsPreferencesProvider;

  private Provider<PushNotificationBuilder> pushNotificationBuilderProvider;

  private Provider<PushRemoteMessageHandler> pushRemoteMessageHandlerProvider;

  private Provider<PushApi> providePushApiProvider;

  // Scoped in initialize2 over the push API and a remote message handler. pushController() returns
  // this single instance.
  private Provider<PushController> pushControllerProvider;

  private Provider<AdjustTracker> adjustTrackerProvider;

  // Scoped, so the module's database factory runs at most once per component, on the first
  // database() call.
  private Provider<LocalDatabase> provideDatabaseProvider;

  private Provider<SecurityHelper> provideSecurityHelperProvider;

  private Provider<GoogleSecurityHelper> googleSecurityHelperProvider;

  // An unscoped String binding computed from the context. It is resolved again whenever a
  // GoogleSecurityHelper is created.
  private Provider<String> provideGoogleApiKeyProvider;

  private Provider<RecaptchaConfig> provideRecaptchaConfigProvider;

  private Provider<RecaptchaHelper> provideRecaptchaHelperProvider;

  private Provider<GoogleRecaptchaHelper> googleRecaptchaHelperProvider;

  // Scoped. GoogleRecaptchaHelper and provideRecaptchaHandler() share this handler.
  private Provider<RecaptchaHandler> recaptchaHandlerProvider;

  // Unscoped, but only the main OkHttp client factory reads it.
  private Provider<Authenticator> authenticatorProvider;

  // Read by the Retrofit builder factory and the hub image client provider. hubImageApi() uses a
  // separately built factory from headerInterceptorFactory().
  private Provider<HeaderInterceptorFactory> headerInterceptorFactoryProvider;

  private Provider<OkHttpClient> provideHubImageOkHttpClientProvider;

  // Feeds only the image content updater. The hubImageApi() accessor builds a separate client and
  // API each call.
  private Provider<HubImageApi> provideHubImageApiProvider;

  private Provider<SharedPreferences> provideMarketSharedPreferencesProvider;

  private Provider<MarketPreferenceSerializer> marketPreferenceSerializerProvider;

  private Provider<MarketPreferences> marketPreferencesProvider;

  private Provider<AuthPreferencesSerializer> authPreferencesSerializerProvider;

  private Provider<AdobeTracker> adobeTrackerProvider;

  private Provider<BasketIdBus> basketIdBusProvider;

  private Provider<UserAgentProvider> userAgentProvider;

  private Provider<MobileApiProviderImpl> mobileApiProviderImplProvider;

  // Starts as an empty DelegateFactory. The auth, basket, customer data, order, store refresher,
  // surveys and push API factories all capture it before it has a target, which is why the
  // delegate must be set inside initialize.
  private Provider<MobileApiProvider> provideMobileApiProvider;

  // Unscoped use case read by the user controller. The lifecycle observer built for the
  // bootstrapper gets a different use case from refreshStoreUseCase().
  private Provider<RefreshStoreUseCase> refreshStoreUseCaseProvider;

  // Scoped. userController() and userStateProvider() return this same object, and the logout
  // transformer and bootstrapper hold it too.
  private Provider<UserControllerImpl> userControllerImplProvider;

  private Provider<CurrentAuthProviderImpl> currentAuthProviderImplProvider;

  // Scoped. orderHolder() and mutableOrderHolder() return the same object, shared by header
  // interceptors and the store refresher preference source.
  private Provider<OrderHolderImpl> orderHolderImplProvider;

  private Provider<BasketApiManager> basketApiManagerProvider;

  private Provider<ProductFormatterResProviderImpl> productFormatterResProviderImplProvider;

  private Provider<ProductFormatter> productFormatterProvider;

  private Provider<ProductFactoryImpl> productFactoryImplProvider;

  private Provider<BasketFactory> basketFactoryProvider;

  private Provider<BasketControllerFactory> basketControllerFactoryProvider;

  // Scoped. basketController(), recommendationsController() and couponingController() all read
  // this one provider.
  private Provider<BasketControllerProvider> basketControllerProvider;

  private Provider<TrackingManager> trackingManagerProvider;

  private Provider<HubToolbarImageConfigProviderImpl> hubToolbarImageConfigProviderImplProvider;

  private Provider<ImageContentUpdater> imageContentUpdaterProvider;

  private Provider<WebCampaignConfigProviderImpl> webCampaignConfigProviderImplProvider;

  private Provider<ClubsCampaignConfigProviderImpl> clubsCampaignConfigProviderImplProvider;

  private Provider<OffersAppCampaignConfigProviderImpl> offersAppCampaignConfigProviderImplProvider;

  private Provider<CovidMarketWarningConfigProviderImpl> covidMarketWarningConfigProviderImplProvider;

  private Provider<NutriscoreConfigProviderImpl> nutriscoreConfigProviderImplProvider;

  private Provider<CouponBannerConfigProviderImpl> couponBannerConfigProviderImplProvider;

  private Provider<EasterCouponBannerConfigProviderImpl> easterCouponBannerConfigProviderImplProvider;

  private Provider<RecipesAppCampaignPreferences> recipesAppCampaignPreferencesProvider;

  private Provider<SharedPreferences> provideRecipesAppSharedPreferencesProvider;

  private Provider<RecipesAppCampaignConfigProviderImpl> recipesAppCampaignConfigProviderImplProvider;

  private Provider<ShopAppCampaignPreferences> shopAppCampaignPreferencesProvider;

  private Provider<SharedPreferences> provideShopAppSharedPreferencesProvider;

  private Provider<ShopAppCampaignConfigProviderImpl> shopAppCampaignConfigProviderImplProvider;

  private Provider<AppTeaserConfigProviderImpl> appTeaserConfigProviderImplProvider;

  private Provider<TimeSlotNoticePreferenceProviderImpl> timeSlotNoticePreferenceProviderImplProvider;

  private Provider<ScannerBannerConfigProviderImpl> scannerBannerConfigProviderImplProvider;

  private Provider<JubelwochenBannerConfigProviderImpl> jubelwochenBannerConfigProviderImplProvider;

  // Scoped. It is both a Firebase fetch listener and the object returned by
  // parcelAvailabilityConfigProvider().
  private Provider<ParcelShopServiceAvailabilityProviderImpl> parcelShopServiceAvailabilityProviderImplProvider;

  private Provider<AppStartupIndicatorImpl> appStartupIndicatorImplProvider;

  // Shares its name with the private method selectedShopServiceProvider(). The field feeds
  // factories wired in initialize, while the method builds a fresh instance for direct callers.
  private Provider<SelectedShopServiceProvider> selectedShopServiceProvider;

  private Provider<ShopServiceSelectionPreferenceSerializer> shopServiceSelectionPreferenceSerializerProvider;

  private Provider<Moshi> providePersisterMoshiProvider;

  private Provider<OrderApi> provideOrderApiProvider;

  private Provider<StoreRefresherApi> provideStoreRefresherApiProvider;

  private Provider<StoreRefresherApiSource> storeRefresherApiSourceProvider;

  private Provider<StoreRefresherPreferencesSource> storeRefresherPreferencesSourceProvider;

  private Provider<StoreRefresherRepositoryImpl> storeRefresherRepositoryImplProvider;

  // An empty DelegateFactory until initialize sets it after the user controller exists. The
  // customer data controller, basket API manager, favorites factory and couponing controller read
  // it.
  private Provider<LogoutTransformer> logoutTransformerProvider;

  private Provider<ShopEventBus> shopEventBusProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<CustomerDataApi> provideCustomerDataApiProvider;

  private Provider<FirebaseTracker> firebaseTrackerProvider;

  private Provider<CustomerDataController> customerDataControllerProvider;

  private Provider<CustomerProvider> customerProvider;

  private Provider<NewCustomerManager> newCustomerManagerProvider;

  private Provider<BasketApi> provideBasketApiProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  // Private, so instances come only from Builder.build(). Five modules are stored for use after
  // construction. The GoogleServices, Security and LocalDatabase modules are consumed only while
  // providers are wired and are not kept as fields.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      FirebaseModule firebaseModuleParam, MobileApiModule mobileApiModuleParam,
      PreferencesModule preferencesModuleParam, GoogleServicesModule googleServicesModuleParam,
      SecurityModule securityModuleParam, LocalDatabaseModule localDatabaseModuleParam,
      SharedPrefsPersisterModule sharedPrefsPersisterModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.mobileApiModule = mobileApiModuleParam;
    this.preferencesModule = preferencesModuleParam;
    this.firebaseModule = firebaseModuleParam;
    this.sharedPrefsPersisterModule = sharedPrefsPersisterModuleParam;
    // initialize must run before initialize2, because the second reads fields the first assigns,
    // such as applicationPreferencesProvider, trackingManagerProvider, customerProvider and
    // currentAuthProviderImplProvider. Swapping the calls would hand null field values to those
    // factories.
    initialize(applicationModuleParam, firebaseModuleParam, mobileApiModuleParam, preferencesModuleParam, googleServicesModuleParam, securityModuleParam, localDatabaseModuleParam, sharedPrefsPersisterModuleParam);
    initialize2(applicationModuleParam, firebaseModuleParam, mobileApiModuleParam, preferencesModuleParam, googleServicesModuleParam, securityModuleParam, localDatabaseModuleParam, sharedPrefsPersisterModuleParam);

  }

  // Entry point for creating the component. Set at least the application module before build().
  public static Builder builder() {
    return new Builder();
  }

  // A new SelectedShopServiceProvider on every call, wrapping a fresh ShopPreferences. Only the
  // ShopEventBus inside is shared. The bootstrapper, header interceptor factory and tracking
  // object factory helpers use it.
  private SelectedShopServiceProvider selectedShopServiceProvider() {
    return new SelectedShopServiceProvider(shopPreferences());
  }

  // The auth-named SharedPreferences, fetched from the module each call. It backs
  // authPreferences() and authPreferencesSerializer().
  private SharedPreferences namedSharedPreferences() {
    return PreferencesModule_ProvideAuthSharedPrefencesFactory.provideAuthSharedPrefences(preferencesModule, provideApplicationContextProvider.get());
  }

  // The wifi-named SharedPreferences, used only by wifiPreferences().
  private SharedPreferences namedSharedPreferences2() {
    return PreferencesModule_ProvideWifiSharedPreferencesFactory.provideWifiSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  // The push-notification SharedPreferences, used only by pushNotificationPreferences().
  private SharedPreferences namedSharedPreferences3() {
    return PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory.providePushNotificationsSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  // A fresh manager per call. It combines the scoped Context and ContentResolver with a new
  // TrackingPreferences.
  private DeviceIdentifierManager deviceIdentifierManager() {
    return new DeviceIdentifierManager(provideApplicationContextProvider.get(), provideContentResolverProvider.get(), trackingPreferences());
  }

  private CrashlyticsKeyLogger crashlyticsKeyLogger() {
    return new CrashlyticsKeyLogger(crashlyticsManagerProvider.get());
  }

  // Gathers 16 remote-config listeners, each from a scoped provider, so the set holds the same
  // objects the matching accessors return, such as couponBannerConfigProvider(). ImmutableSet.of
  // keeps the listed order and would drop duplicates. Each element comes from a different class,
  // so all 16 remain. Calling this resolves all 16 singletons at once.
  private Set<FirebaseFetchListener> setOfFirebaseFetchListener() {
    return ImmutableSet.<FirebaseFetchListener>of(hubToolbarImageConfigProviderImplProvider.get(), webCampaignConfigProviderImplProvider.get(), clubsCampaignConfigProviderImplProvider.get(), offersAppCampaignConfigProviderImplProvider.get(), covidMarketWarningConfigProviderImplProvider.get(), nutriscoreConfigProviderImplProvider.get(), couponBannerConfigProviderImplProvider.get(), easterCouponBannerConfigProviderImplProvider.get(), recipesAppCampaignConfigProviderImplProvider.get(), shopAppCampaignConfigProviderImplProvider.get(), appTeaserConfigProviderImplProvider.get(), pickupPromotionPreferenceProviderImplProvider.get(), timeSlotNoticePreferenceProviderImplProvider.get(), scannerBannerConfigProviderImplProvider.get(), jubelwochenBannerConfigProviderImplProvider.get(), parcelShopServiceAvailabilityProviderImplProvider.get());
  }

  // A new registry per call, built over the module's remote config and the listener set. Only
  // bootstrapperImpl() calls it.
  private FirebaseFetchRegistryImpl firebaseFetchRegistryImpl() {
    return new FirebaseFetchRegistryImpl(FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(firebaseModule), setOfFirebaseFetchListener());
  }

  private NotificationHelper notificationHelper() {
    return new NotificationHelper(provideApplicationContextProvider.get());
  }

  // A fresh API source per call, with its own mapper. The same chain exists as providers in
  // initialize for the user controller, so two independent refresh paths are built.
  private StoreRefresherApiSource storeRefresherApiSource() {
    return new StoreRefresherApiSource(storeRefresherApi(), new ShopServiceApiToDataMapper());
  }

  // Fresh on each call, but it holds the scoped OrderHolderImpl, so store refresh reads and writes
  // the order state everyone else sees.
  private StoreRefresherPreferencesSource storeRefresherPreferencesSource() {
    return new StoreRefresherPreferencesSource(shopPreferences(), orderHolderImplProvider.get(), new DataToAppShopServiceSelectionMapper());
  }

  private StoreRefresherRepositoryImpl storeRefresherRepositoryImpl() {
    return new StoreRefresherRepositoryImpl(storeRefresherApiSource(), storeRefresherPreferencesSource());
  }

  // Combines the scoped current auth provider with a fresh repository built from the two sources
  // above.
  private RefreshStoreUseCase refreshStoreUseCase() {
    return new RefreshStoreUseCase(currentAuthProviderImplProvider.get(), storeRefresherRepositoryImpl());
  }

  // Feeds only the lifecycle observer set below.
  private StoreRerfresherObserver storeRerfresherObserver() {
    return new StoreRerfresherObserver(refreshStoreUseCase());
  }

  // Holds exactly two observers: a fresh store refresher observer and the scoped
  // AppStartupIndicatorImpl. The indicator is the same instance appStartupIndicator() passes
  // through the module.
  private Set<AppLifecycleObserver> setOfAppLifecycleObserver() {
    return ImmutableSet.<AppLifecycleObserver>of(storeRerfresherObserver(), appStartupIndicatorImplProvider.get());
  }

  private AppLifecycleRegistryImpl appLifecycleRegistryImpl() {
    return new AppLifecycleRegistryImpl(setOfAppLifecycleObserver());
  }

  // Wraps the info-layer SharedPreferences returned by infoLayerPreferences().
  // infoLayerController() and pickupInfoLayerStorage() each get their own wrapper.
  private InfoLayerPreferences infoLayerPreferences2() {
    return new InfoLayerPreferences(infoLayerPreferences());
  }

  // Builds a bootstrapper from 21 collaborators on each call. Scoped ones are shared, while
  // preferences wrappers, registries, loggers and controllers are created anew. bootstrapper() and
  // inject() each call this, so using both yields two bootstrappers that share singletons but not
  // their helper objects.
  private BootstrapperImpl bootstrapperImpl() {
    return new BootstrapperImpl(provideApplicationContextProvider.get(), htmlPagePreferences(), typefaceUtils(), deviceIdentifierManager(), trackingManagerProvider.get(), crashlyticsManagerProvider.get(), userControllerImplProvider.get(), crashlyticsKeyLogger(), shopEventBusProvider.get(), authControllerImplProvider.get(), selectedShopServiceProvider(), adjustTrackerProvider.get(), firebaseFetchRegistryImpl(), imageContentUpdaterProvider.get(), surveysControllerProvider.get(), infoLayerController(), pushNotificationChannelController(), applicationPreferences(), shopPreferences(), installUpdateInfoControllerProvider.get(), appLifecycleRegistryImpl());
  }

  private CouponingApi couponingApi() {
    return MobileApiModule_ProvideCouponingApiFactory.provideCouponingApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // Each call creates a new version provider over the module's remote config, so no update
  // information is cached here.
  private UpdateInformationProviderImpl updateInformationProviderImpl() {
    return new UpdateInformationProviderImpl(versionProviderImpl());
  }

  private VersionProviderImpl versionProviderImpl() {
    return new VersionProviderImpl(FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(firebaseModule));
  }

  // A new Chuck interceptor per call, over fresh ApiPreferences. Only the helper-built hub image
  // client uses it.
  private ChuckInterceptor chuckInterceptor() {
    return MobileApiModule_ProvideChuckDebugInterceptorFactory.provideChuckDebugInterceptor(mobileApiModule, provideApplicationContextProvider.get(), apiPreferences());
  }

  private UserAgentProvider userAgentProvider() {
    return new UserAgentProvider(provideApplicationContextProvider.get());
  }

  private AuthPreferencesSerializer authPreferencesSerializer() {
    return new AuthPreferencesSerializer(namedSharedPreferences());
  }

  // A fresh factory with eight dependencies. The user agent, device identifier, shop selection,
  // market preferences and auth serializer are new. The order holder, Adobe tracker and basket id
  // bus are the shared singletons.
  private HeaderInterceptorFactory headerInterceptorFactory() {
    return new HeaderInterceptorFactory(userAgentProvider(), deviceIdentifierManager(), selectedShopServiceProvider(), marketPreferences(), orderHolderImplProvider.get(), adobeTrackerProvider.get(), authPreferencesSerializer(), basketIdBusProvider.get());
  }

  // Assembles a new OkHttp client for hub images on every call. The logging interceptor is passed
  // through DoubleCheck.lazy, so its provider is consulted only if the module calls get(), and at
  // most once for that Lazy.
  private OkHttpClient hubImageApiClientOkHttpClient() {
    return MobileApiModule_ProvideHubImageOkHttpClientFactory.provideHubImageOkHttpClient(mobileApiModule, headerInterceptorFactory(), DoubleCheck.lazy(provideHttpLoggingInterceptorProvider), chuckInterceptor());
  }

  private MarketPreferenceSerializer marketPreferenceSerializer() {
    return new MarketPreferenceSerializer(marketSharedPreferences());
  }

  private TrackingEventBuilderFactory trackingEventBuilderFactory() {
    return new TrackingEventBuilderFactory(trackingManagerProvider.get());
  }

  // Fresh per call with eight inputs. The auth controller, customer provider and pickup promotion
  // provider are singletons, so tracking objects read current app state through them.
  private TrackingObjectFactory trackingObjectFactory() {
    return new TrackingObjectFactory(trackingPreferences(), marketPreferences(), wifiPreferences(), authControllerImplProvider.get(), customerProvider.get(), selectedShopServiceProvider(), pickupPromotionPreferenceProviderImplProvider.get(), notificationHelper());
  }

  // Pairs a new event builder factory over the scoped tracking manager with a new tracking object
  // factory. tracker(), trackingDelegateFactory() and infoLayerController() each produce separate
  // instances.
  private TrackerImpl trackerImpl() {
    return new TrackerImpl(trackingEventBuilderFactory(), trackingObjectFactory());
  }

  // Shares the scoped install-update controller with the surveys controller, but gets its own
  // tracker and info-layer wrapper.
  private InfoLayerController infoLayerController() {
    return new InfoLayerController(installUpdateInfoControllerProvider.get(), infoLayerPreferences2(), trackerImpl());
  }

  private PushNotificationChannelController pushNotificationChannelController() {
    return new PushNotificationChannelController(provideApplicationContextProvider.get());
  }

  private StoreRefresherApi storeRefresherApi() {
    return MobileApiModule_ProvideStoreRefresherApiFactory.provideStoreRefresherApi(mobileApiModule, provideMobileApiProvider.get());
  }

  private RecommendationsApi recommendationsApi() {
    return MobileApiModule_ProvideRecommendationsApiFactory.provideRecommendationsApi(mobileApiModule, provideMobileApiProvider.get());
  }

  private SearchApi searchApi() {
    return MobileApiModule_ProvideSearchApiFactory.provideSearchApi(mobileApiModule, provideMobileApiProvider.get());
  }

  private ProductFactoryImpl productFactoryImpl() {
    return new ProductFactoryImpl(productFormatter());
  }

  private ProductFormatterResProviderImpl productFormatterResProviderImpl() {
    return new ProductFormatterResProviderImpl(provideApplicationContextProvider.get());
  }

  private FacetFactory facetFactory() {
    return new FacetFactory(provideApplicationContextProvider.get());
  }

  // New serializer per call over the shop SharedPreferences, using the persister Moshi from the
  // module.
  private ShopServiceSelectionPreferenceSerializer shopServiceSelectionPreferenceSerializer() {
    return new ShopServiceSelectionPreferenceSerializer(shopSharedPreferences(), SharedPrefsPersisterModule_ProvidePersisterMoshiFactory.providePersisterMoshi(sharedPrefsPersisterModule));
  }

  // Wires the first part of the graph. A field must be assigned before any later line passes it to
  // a create() call, because create() receives the field's current value, not the field. Where a
  // cycle makes that order impossible, a DelegateFactory stands in and is filled later in this
  // same method.
  private void initialize(final ApplicationModule applicationModuleParam,
      final FirebaseModule firebaseModuleParam, final MobileApiModule mobileApiModuleParam,
      final PreferencesModule preferencesModuleParam,
      final GoogleServicesModule googleServicesModuleParam,
      final SecurityModule securityModuleParam, final LocalDatabaseModule localDatabaseModuleParam,
      final SharedPrefsPersisterModule sharedPrefsPersisterModuleParam) {
    this.appStartupIndicatorImplProvider = DoubleCheck.provider(AppStartupIndicatorImpl_Factory.create());
    // Scoped context, assigned early since most factories below capture it.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideApiSharedPreferencesProvider = PreferencesModule_ProvideApiSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.apiPreferencesProvider = ApiPreferences_Factory.create(provideApiSharedPreferencesProvider);
    this.apiEndpointProviderImplProvider = ApiEndpointProviderImpl_Factory.create(apiPreferencesProvider);
    // The module's endpoint method runs once, and the result is reused by the Retrofit builder and
    // the hub image API provider.
    this.provideApiEndpointProvider = DoubleCheck.provider(MobileApiModule_ProvideApiEndpointProviderFactory.create(mobileApiModuleParam, apiEndpointProviderImplProvider));
    // Delegate is set further down, once the API client graph exists.
    this.provideMobileApiProvider = new DelegateFactory<>();
    // create() only stores the still-empty delegate. No get() reaches it during wiring, so the
    // placeholder is harmless until first real use.
    this.provideAuthApiProvider = MobileApiModule_ProvideAuthApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.provideAuthSharedPrefencesProvider = PreferencesModule_ProvideAuthSharedPrefencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.authPreferencesSerializerProvider = AuthPreferencesSerializer_Factory.create(provideAuthSharedPrefencesProvider);
    this.provideGoogleApiKeyProvider = GoogleServicesModule_ProvideGoogleApiKeyFactory.create(googleServicesModuleParam, provideApplicationContextProvider);
    this.googleSecurityHelperProvider = GoogleSecurityHelper_Factory.create(provideApplicationContextProvider, provideGoogleApiKeyProvider);
    this.provideSecurityHelperProvider = SecurityModule_ProvideSecurityHelperFactory.create(securityModuleParam, googleSecurityHelperProvider);
    this.provideRecaptchaConfigProvider = SecurityModule_ProvideRecaptchaConfigFactory.create(securityModuleParam, provideApplicationContextProvider, apiPreferencesProvider);
    // Scoped handler over the context and recaptcha config. Its config provider is unscoped, but
    // the scope means it is read only when the handler is first built.
    this.recaptchaHandlerProvider = DoubleCheck.provider(RecaptchaHandler_Factory.create(provideApplicationContextProvider, provideRecaptchaConfigProvider));
    this.googleRecaptchaHelperProvider = GoogleRecaptchaHelper_Factory.create(recaptchaHandlerProvider);
    this.provideRecaptchaHelperProvider = SecurityModule_ProvideRecaptchaHelperFactory.create(securityModuleParam, googleRecaptchaHelperProvider);
    // This controller needs the auth API through the mobile API delegate. The delegate is filled
    // only after the OkHttp client that depends on this controller is wired.
    this.authControllerImplProvider = DoubleCheck.provider(AuthControllerImpl_Factory.create(provideAuthApiProvider, authPreferencesSerializerProvider, provideSecurityHelperProvider, provideRecaptchaHelperProvider));
    // The raw cast lets a provider of AuthControllerImpl stand where the Authenticator factory
    // expects its parameter type.
    this.authenticatorProvider = Authenticator_Factory.create((Provider) authControllerImplProvider);
    this.provideHttpCacheProvider = DoubleCheck.provider(MobileApiModule_ProvideHttpCacheFactory.create(mobileApiModuleParam, provideApplicationContextProvider));
    this.provideHttpLoggingInterceptorLoggerProvider = MobileApiModule_ProvideHttpLoggingInterceptorLoggerFactory.create(mobileApiModuleParam);
    this.provideHttpLoggingInterceptorProvider = MobileApiModule_ProvideHttpLoggingInterceptorFactory.create(mobileApiModuleParam, provideHttpLoggingInterceptorLoggerProvider);
    this.provideChuckDebugInterceptorProvider = MobileApiModule_ProvideChuckDebugInterceptorFactory.create(mobileApiModuleParam, provideApplicationContextProvider, apiPreferencesProvider);
    // The main client receives the authenticator, shared cache, logging interceptor and Chuck
    // interceptor. Header interceptors reach requests separately through the Retrofit builder
    // provider below.
    this.provideReweApiOkHttpClientProvider = MobileApiModule_ProvideReweApiOkHttpClientFactory.create(mobileApiModuleParam, authenticatorProvider, provideHttpCacheProvider, provideHttpLoggingInterceptorProvider, provideChuckDebugInterceptorProvider);
    this.provideMoshiProvider = ApplicationModule_ProvideMoshiFactory.create(applicationModuleParam);
    this.provideConverterFactoryProvider = MobileApiModule_ProvideConverterFactoryFactory.create(mobileApiModuleParam, provideMoshiProvider);
    this.provideRxJavaCallAdapterFactoryProvider = MobileApiModule_ProvideRxJavaCallAdapterFactoryFactory.create(mobileApiModuleParam);
    this.userAgentProvider = UserAgentProvider_Factory.create(provideApplicationContextProvider);
    this.provideContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvideContentResolverFactory.create(applicationModuleParam));
    this.provideTrackingSharedPreferencesProvider = PreferencesModule_ProvideTrackingSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.trackingPreferencesProvider = TrackingPreferences_Factory.create(provideTrackingSharedPreferencesProvider);
    this.deviceIdentifierManagerProvider = DeviceIdentifierManager_Factory.create(provideApplicationContextProvider, provideContentResolverProvider, trackingPreferencesProvider);
    this.provideShopSharedPreferencesProvider = PreferencesModule_ProvideShopSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.providePersisterMoshiProvider = SharedPrefsPersisterModule_ProvidePersisterMoshiFactory.create(sharedPrefsPersisterModuleParam);
    this.shopServiceSelectionPreferenceSerializerProvider = ShopServiceSelectionPreferenceSerializer_Factory.create(provideShopSharedPreferencesProvider, providePersisterMoshiProvider);
    // Scoped bus created before ShopPreferences, OrderHolderImpl and the user controller, so they
    // all publish and listen on one ShopEventBus.
    this.shopEventBusProvider = DoubleCheck.provider(ShopEventBus_Factory.create());
    this.shopPreferencesProvider = ShopPreferences_Factory.create(provideShopSharedPreferencesProvider, shopServiceSelectionPreferenceSerializerProvider, (Provider) shopEventBusProvider);
    this.selectedShopServiceProvider = SelectedShopServiceProvider_Factory.create(shopPreferencesProvider);
    this.provideMarketSharedPreferencesProvider = PreferencesModule_ProvideMarketSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.marketPreferenceSerializerProvider = MarketPreferenceSerializer_Factory.create(provideMarketSharedPreferencesProvider);
    this.marketPreferencesProvider = MarketPreferences_Factory.create(provideMarketSharedPreferencesProvider, marketPreferenceSerializerProvider);
    // Scoped over the selected shop service and the bus, so order state is held once for the
    // component.
    this.orderHolderImplProvider = DoubleCheck.provider(OrderHolderImpl_Factory.create(selectedShopServiceProvider, shopEventBusProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
    this.adobeTrackerProvider = DoubleCheck.provider(AdobeTracker_Factory.create(provideApplicationProvider));
    this.basketIdBusProvider = DoubleCheck.provider(BasketIdBus_Factory.create());
    // Several arguments are cast to raw Provider because they provide implementation or scoped
    // types the factory reads as its declared parameters.
    this.headerInterceptorFactoryProvider = HeaderInterceptorFactory_Factory.create(userAgentProvider, deviceIdentifierManagerProvider, selectedShopServiceProvider, marketPreferencesProvider, (Provider) orderHolderImplProvider, adobeTrackerProvider, authPreferencesSerializerProvider, (Provider) basketIdBusProvider);
    // The Retrofit builder draws together endpoint, client, converter, call adapter and header
    // interceptors. Any change to API-wide configuration flows through here.
    this.retrofitBuilderProvider = RetrofitBuilderProvider_Factory.create(provideApiEndpointProvider, provideReweApiOkHttpClientProvider, provideConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider, headerInterceptorFactoryProvider);
    this.mobileApiProviderImplProvider = MobileApiProviderImpl_Factory.create(retrofitBuilderProvider);
    // Closes the first cycle. From here on, get() on the mobile API provider returns a memoized
    // MobileApiProvider. A Dagger DelegateFactory throws IllegalStateException if get() is called
    // before its delegate is set.
    DelegateFactory.setDelegate(provideMobileApiProvider, DoubleCheck.provider(MobileApiModule_ProvideMobileApiProviderFactory.create(mobileApiModuleParam, mobileApiProviderImplProvider)));
    this.adjustTrackerProvider = DoubleCheck.provider(AdjustTracker_Factory.create(provideApplicationProvider, trackingPreferencesProvider, AdjustLifecycleCallbacks_Factory.create(), adobeTrackerProvider));
    // Scoped, and wraps the auth controller. currentAuthProvider() and authStateProvider() both
    // return this object.
    this.currentAuthProviderImplProvider = DoubleCheck.provider(CurrentAuthProviderImpl_Factory.create((Provider) authControllerImplProvider));
    this.provideBasketApiProvider = MobileApiModule_ProvideBasketApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.provideCustomerDataApiProvider = MobileApiModule_ProvideCustomerDataApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    // Delegate is set once the user controller exists, which itself depends on it.
    this.logoutTransformerProvider = new DelegateFactory<>();
    this.firebaseTrackerProvider = DoubleCheck.provider(FirebaseTracker_Factory.create(provideApplicationContextProvider));
    // The customer data controller captures the empty logout delegate and a fresh customer factory
    // provider. Its only consumer is the scoped customer provider below.
    this.customerDataControllerProvider = CustomerDataController_Factory.create(provideCustomerDataApiProvider, (Provider) currentAuthProviderImplProvider, (Provider) CustomerFactoryImpl_Factory.create(), logoutTransformerProvider, firebaseTrackerProvider);
    // Scoped. The user controller, tracking object factories and customerProvider() share one
    // instance.
    this.customerProvider = DoubleCheck.provider(CustomerProvider_Factory.create(customerDataControllerProvider, (Provider) currentAuthProviderImplProvider, shopPreferencesProvider));
    this.provideOrderApiProvider = MobileApiModule_ProvideOrderApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.newCustomerManagerProvider = DoubleCheck.provider(NewCustomerManager_Factory.create(provideOrderApiProvider, (Provider) currentAuthProviderImplProvider));
    this.provideStoreRefresherApiProvider = MobileApiModule_ProvideStoreRefresherApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.storeRefresherApiSourceProvider = StoreRefresherApiSource_Factory.create(provideStoreRefresherApiProvider, (Provider) ShopServiceApiToDataMapper_Factory.create());
    this.storeRefresherPreferencesSourceProvider = StoreRefresherPreferencesSource_Factory.create(shopPreferencesProvider, (Provider) orderHolderImplProvider, (Provider) DataToAppShopServiceSelectionMapper_Factory.create());
    this.storeRefresherRepositoryImplProvider = StoreRefresherRepositoryImpl_Factory.create((Provider) storeRefresherApiSourceProvider, (Provider) storeRefresherPreferencesSourceProvider);
    this.refreshStoreUseCaseProvider = RefreshStoreUseCase_Factory.create((Provider) currentAuthProviderImplProvider, (Provider) storeRefresherRepositoryImplProvider);
    // The user controller pulls in the customer provider, new-customer manager and refresh use
    // case. Those reach the logout delegate indirectly, which is what makes the second cycle.
    this.userControllerImplProvider = DoubleCheck.provider(UserControllerImpl_Factory.create((Provider) authControllerImplProvider, shopEventBusProvider, shopPreferencesProvider, customerProvider, newCustomerManagerProvider, refreshStoreUseCaseProvider, adjustTrackerProvider));
    // Closes the second cycle by pointing the placeholder at a scoped transformer over the user
    // controller. From here the customer data controller and basket API manager resolve it
    // normally.
    DelegateFactory.setDelegate(logoutTransformerProvider, DoubleCheck.provider(LogoutTransformer_Factory.create((Provider) userControllerImplProvider)));
    // Unscoped, but read only by the scoped basket controller factory.
    this.basketApiManagerProvider = BasketApiManager_Factory.create((Provider) currentAuthProviderImplProvider, provideBasketApiProvider, provideMoshiProvider, logoutTransformerProvider);
    this.productFormatterResProviderImplProvider = ProductFormatterResProviderImpl_Factory.create(provideApplicationContextProvider);
    this.productFormatterProvider = ProductFormatter_Factory.create((Provider) productFormatterResProviderImplProvider);
    this.productFactoryImplProvider = ProductFactoryImpl_Factory.create(productFormatterProvider);
    this.basketFactoryProvider = BasketFactory_Factory.create((Provider) productFactoryImplProvider);
    // Scoped factory combining the basket API manager, basket factory, shop bus, shop selection,
    // Adjust tracker and basket id bus.
    this.basketControllerFactoryProvider = DoubleCheck.provider(BasketControllerFactory_Factory.create(provideApplicationContextProvider, basketApiManagerProvider, basketFactoryProvider, shopEventBusProvider, selectedShopServiceProvider, adjustTrackerProvider, basketIdBusProvider));
    // Scoped provider over that factory. It is read through basketController() and the
    // recommendation and couponing controllers.
    this.basketControllerProvider = DoubleCheck.provider(BasketControllerProvider_Factory.create(provideApplicationContextProvider, (Provider) basketControllerFactoryProvider));
    // Scoped tracking manager over the Adobe and Firebase trackers, built from preferences
    // providers resolved only when the manager is first created.
    this.trackingManagerProvider = DoubleCheck.provider(TrackingManager_Factory.create(adobeTrackerProvider, firebaseTrackerProvider, trackingPreferencesProvider, apiPreferencesProvider));
    this.crashlyticsManagerProvider = DoubleCheck.provider(CrashlyticsManager_Factory.create(trackingPreferencesProvider));
    // This line and the next ones make each remote-config provider scoped. The fetch registry and
    // the public accessors then see the same objects.
    this.hubToolbarImageConfigProviderImplProvider = DoubleCheck.provider(HubToolbarImageConfigProviderImpl_Factory.create());
    this.webCampaignConfigProviderImplProvider = DoubleCheck.provider(WebCampaignConfigProviderImpl_Factory.create());
    this.clubsCampaignConfigProviderImplProvider = DoubleCheck.provider(ClubsCampaignConfigProviderImpl_Factory.create());
    this.offersAppCampaignConfigProviderImplProvider = DoubleCheck.provider(OffersAppCampaignConfigProviderImpl_Factory.create());
    this.covidMarketWarningConfigProviderImplProvider = DoubleCheck.provider(CovidMarketWarningConfigProviderImpl_Factory.create());
    this.nutriscoreConfigProviderImplProvider = DoubleCheck.provider(NutriscoreConfigProviderImpl_Factory.create());
    this.couponBannerConfigProviderImplProvider = DoubleCheck.provider(CouponBannerConfigProviderImpl_Factory.create());
    this.easterCouponBannerConfigProviderImplProvider = DoubleCheck.provider(EasterCouponBannerConfigProviderImpl_Factory.create());
    this.provideRecipesAppSharedPreferencesProvider = PreferencesModule_ProvideRecipesAppSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.recipesAppCampaignPreferencesProvider = RecipesAppCampaignPreferences_Factory.create(provideRecipesAppSharedPreferencesProvider);
    // Scoped recipes campaign provider over unscoped campaign preferences. The preferences are
    // resolved once, when the provider is first built.
    this.recipesAppCampaignConfigProviderImplProvider = DoubleCheck.provider(RecipesAppCampaignConfigProviderImpl_Factory.create(recipesAppCampaignPreferencesProvider));
    this.provideShopAppSharedPreferencesProvider = PreferencesModule_ProvideShopAppSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.shopAppCampaignPreferencesProvider = ShopAppCampaignPreferences_Factory.create(provideShopAppSharedPreferencesProvider);
    this.shopAppCampaignConfigProviderImplProvider = DoubleCheck.provider(ShopAppCampaignConfigProviderImpl_Factory.create(shopAppCampaignPreferencesProvider));
    this.appTeaserConfigProviderImplProvider = DoubleCheck.provider(AppTeaserConfigProviderImpl_Factory.create());
    this.pickupPromotionPreferenceProviderImplProvider = DoubleCheck.provider(PickupPromotionPreferenceProviderImpl_Factory.create());
    this.timeSlotNoticePreferenceProviderImplProvider = DoubleCheck.provider(TimeSlotNoticePreferenceProviderImpl_Factory.create());
    this.scannerBannerConfigProviderImplProvider = DoubleCheck.provider(ScannerBannerConfigProviderImpl_Factory.create());
    this.jubelwochenBannerConfigProviderImplProvider = DoubleCheck.provider(JubelwochenBannerConfigProviderImpl_Factory.create());
    this.parcelShopServiceAvailabilityProviderImplProvider = DoubleCheck.provider(ParcelShopServiceAvailabilityProviderImpl_Factory.create());
    // Hub image client provider built without the shared cache. It uses the same header, logging
    // and Chuck providers as the main client.
    this.provideHubImageOkHttpClientProvider = MobileApiModule_ProvideHubImageOkHttpClientFactory.create(mobileApiModuleParam, headerInterceptorFactoryProvider, provideHttpLoggingInterceptorProvider, provideChuckDebugInterceptorProvider);
    this.provideHubImageApiProvider = MobileApiModule_ProvideHubImageApiFactory.create(mobileApiModuleParam, provideApiEndpointProvider, provideHubImageOkHttpClientProvider, provideRxJavaCallAdapterFactoryProvider);
    this.provideApplicationSharedPreferencesProvider = PreferencesModule_ProvideApplicationSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.applicationPreferencesProvider = ApplicationPreferences_Factory.create(provideApplicationSharedPreferencesProvider);
    // Scoped image content updater. The module's hub image API is resolved only when this updater
    // is first built.
    this.imageContentUpdaterProvider = DoubleCheck.provider(ImageContentUpdater_Factory.create(provideApplicationContextProvider, provideHubImageApiProvider, applicationPreferencesProvider));
  }

  // Finishes wiring. It reads providers from initialize, so it must run after it, as the
  // constructor does.
  private void initialize2(final ApplicationModule applicationModuleParam,
      final FirebaseModule firebaseModuleParam, final MobileApiModule mobileApiModuleParam,
      final PreferencesModule preferencesModuleParam,
      final GoogleServicesModule googleServicesModuleParam,
      final SecurityModule securityModuleParam, final LocalDatabaseModule localDatabaseModuleParam,
      final SharedPrefsPersisterModule sharedPrefsPersisterModuleParam) {
    this.provideSurveysApiProvider = MobileApiModule_ProvideSurveysApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.provideSurveysSharedPreferencesProvider = PreferencesModule_ProvideSurveysSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.surveysPreferencesProvider = SurveysPreferences_Factory.create(provideSurveysSharedPreferencesProvider);
    // Scoped over unscoped application preferences. Surveys, info layers, the bootstrapper and the
    // accessor share it.
    this.installUpdateInfoControllerProvider = DoubleCheck.provider(InstallUpdateInfoController_Factory.create(applicationPreferencesProvider));
    this.customTabsManagerProvider = CustomTabsManager_Factory.create((Provider) currentAuthProviderImplProvider);
    this.trackingEventBuilderFactoryProvider = TrackingEventBuilderFactory_Factory.create(trackingManagerProvider);
    this.provideWifiSharedPreferencesProvider = PreferencesModule_ProvideWifiSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.wifiPreferencesProvider = WifiPreferences_Factory.create(provideWifiSharedPreferencesProvider);
    this.notificationHelperProvider = NotificationHelper_Factory.create(provideApplicationContextProvider);
    // Unscoped tracking object factory over the shared auth controller, customer provider and
    // pickup promotion provider, with fresh preference wrappers.
    this.trackingObjectFactoryProvider = TrackingObjectFactory_Factory.create(trackingPreferencesProvider, marketPreferencesProvider, wifiPreferencesProvider, (Provider) authControllerImplProvider, customerProvider, selectedShopServiceProvider, (Provider) pickupPromotionPreferenceProviderImplProvider, notificationHelperProvider);
    this.trackerImplProvider = TrackerImpl_Factory.create(trackingEventBuilderFactoryProvider, trackingObjectFactoryProvider);
    // Scoped surveys controller. Its tracker is resolved once, on first use, from the unscoped
    // tracker provider.
    this.surveysControllerProvider = DoubleCheck.provider(SurveysController_Factory.create(provideSurveysApiProvider, surveysPreferencesProvider, installUpdateInfoControllerProvider, customTabsManagerProvider, (Provider) trackerImplProvider));
    this.providePushApiProvider = MobileApiModule_ProvidePushApiFactory.create(mobileApiModuleParam, provideMobileApiProvider);
    this.providePushNotificationsSharedPreferencesProvider = PreferencesModule_ProvidePushNotificationsSharedPreferencesFactory.create(preferencesModuleParam, provideApplicationContextProvider);
    this.pushNotificationsPreferencesProvider = PushNotificationsPreferences_Factory.create(providePushNotificationsSharedPreferencesProvider);
    this.pushNotificationBuilderProvider = PushNotificationBuilder_Factory.create(provideApplicationContextProvider, pushNotificationsPreferencesProvider);
    // The push message handler gets a new notification builder, which reads fresh
    // push-notification preferences.
    this.pushRemoteMessageHandlerProvider = PushRemoteMessageHandler_Factory.create(pushNotificationBuilderProvider);
    this.pushControllerProvider = DoubleCheck.provider(PushController_Factory.create(providePushApiProvider, pushRemoteMessageHandlerProvider));
    // Scoped, so at most one LocalDatabase is built per component.
    this.provideDatabaseProvider = DoubleCheck.provider(LocalDatabaseModule_ProvideDatabaseFactory.create(localDatabaseModuleParam, provideApplicationContextProvider));
    this.provideSystemTimeProvider = DoubleCheck.provider(ApplicationModule_ProvideSystemTimeProviderFactory.create(applicationModuleParam));
  }

  // Not cached: each call builds a whole new bootstrapper and its helpers.
  @Override
  public Bootstrapper bootstrapper() {
    return bootstrapperImpl();
  }

  @Override
  public ApiEndpointProvider apiEndpointProvider() {
    return provideApiEndpointProvider.get();
  }

  @Override
  public Context applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public BasketControllerProvider basketControllerProvider() {
    return basketControllerProvider.get();
  }

  // Passes the scoped indicator through the module each call. The module returns what callers see,
  // while the underlying impl is the one registered as a lifecycle observer.
  @Override
  public AppStartupIndicator appStartupIndicator() {
    return ApplicationModule_AppStartupIndicatorFactory.appStartupIndicator(applicationModule, appStartupIndicatorImplProvider.get());
  }

  @Override
  public CrashlyticsManager crashlyticsManager() {
    return crashlyticsManagerProvider.get();
  }

  @Override
  public CurrentAuthProvider currentAuthProvider() {
    return currentAuthProviderImplProvider.get();
  }

  // Calls the module again on each call with the shared mobile API provider. This is the same
  // binding the basket API manager uses.
  @Override
  public BasketApi basketApi() {
    return MobileApiModule_ProvideBasketApiFactory.provideBasketApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // A new AuthPreferences per call, over the auth SharedPreferences that the serializer also
  // reads.
  @Override
  public AuthPreferences authPreferences() {
    return new AuthPreferences(namedSharedPreferences());
  }

  @Override
  public ProductFormatter productFormatter() {
    return new ProductFormatter(productFormatterResProviderImpl());
  }

  // New on every call. Two callers get separate wrappers that share the ShopEventBus.
  @Override
  public ShopPreferences shopPreferences() {
    return new ShopPreferences(shopSharedPreferences(), shopServiceSelectionPreferenceSerializer(), shopEventBusProvider.get());
  }

  @Override
  public ProductsFavListsApi productsFavListApi() {
    return MobileApiModule_ProvideProductsFavListApiFactory.provideProductsFavListApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public TypefaceUtils typefaceUtils() {
    return ApplicationModule_ProvideTypefaceUtilsFactory.provideTypefaceUtils(applicationModule, provideApplicationContextProvider.get());
  }

  // A new search controller per call, with its own API, facet factory and the shared current auth
  // provider.
  @Override
  public SearchController searchController() {
    return new SearchController(searchApi(), facetFactory(), currentAuthProviderImplProvider.get());
  }

  @Override
  public AuthApi authApi() {
    return MobileApiModule_ProvideAuthApiFactory.provideAuthApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public FirebaseUserActions firebaseUserActions() {
    return FirebaseModule_ProvideFirebaseUserActionsFactory.provideFirebaseUserActions(firebaseModule);
  }

  @Override
  public NewCustomerManager newCustomerManager() {
    return newCustomerManagerProvider.get();
  }

  // A new controller per call. Only the basket controller provider and the auth controller are
  // shared.
  @Override
  public RecommendationsController recommendationsController() {
    return new RecommendationsController(recommendationsApi(), basketControllerProvider.get(), authControllerImplProvider.get());
  }

  @Override
  public RecipesAppCampaignConfigProvider recipesCampaignConfigProvider() {
    return recipesAppCampaignConfigProviderImplProvider.get();
  }

  @Override
  public NutriscoreConfigProvider nutriscoreCampaignConfigProvider() {
    return nutriscoreConfigProviderImplProvider.get();
  }

  @Override
  public StaticContentApi staticContentApi() {
    return MobileApiModule_ProvideStaticContentApiFactory.provideStaticContentApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public EasterCouponBannerConfigProvider easterCouponBannerConfigProvider() {
    return easterCouponBannerConfigProviderImplProvider.get();
  }

  @Override
  public ProductFormatterResProvider productFormatterResProvider() {
    return productFormatterResProviderImpl();
  }

  @Override
  public SharedPreferences surveysSharedPreferences() {
    return PreferencesModule_ProvideSurveysSharedPreferencesFactory.provideSurveysSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public SurveysApi surveysApi() {
    return MobileApiModule_ProvideSurveysApiFactory.provideSurveysApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public SharedPreferences marketSharedPreferences() {
    return PreferencesModule_ProvideMarketSharedPreferencesFactory.provideMarketSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public LogoutTransformer logoutTransformer() {
    return logoutTransformerProvider.get();
  }

  // Fully qualified because this class also imports another type named MarketApi, returned by
  // newMarketApi().
  @Override
  public de.mineto.app.api.endpoint.MarketApi marketApi() {
    return MobileApiModule_ProvideMarketApiFactory.provideMarketApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public NewProductDetailApi newProductDetailApi() {
    return MobileApiModule_ProvideNewProductDetailApiFactory.provideNewProductDetailApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public BenefitsApi benefitsApi() {
    return MobileApiModule_ProvideBenefitsApiFactory.provideBenefitsApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public ImageContentUpdater imageContentUpdater() {
    return imageContentUpdaterProvider.get();
  }

  @Override
  public CouponBannerConfigProvider couponBannerConfigProvider() {
    return couponBannerConfigProviderImplProvider.get();
  }

  @Override
  public TrackingManager trackingManager() {
    return trackingManagerProvider.get();
  }

  // A new factory per call. The logout transformer, current auth provider and Adjust tracker are
  // shared, while the favorites API comes fresh from the module.
  @Override
  public FavoritesControllerFactory favoritesControllerFactory() {
    return new FavoritesControllerFactory(provideApplicationContextProvider.get(), currentAuthProviderImplProvider.get(), logoutTransformerProvider.get(), favoritesApi(), adjustTrackerProvider.get());
  }

  // The same object as currentAuthProvider(), exposed through a second interface.
  @Override
  public AuthStateProvider authStateProvider() {
    return currentAuthProviderImplProvider.get();
  }

  @Override
  public WebCampaignConfigProvider webCampaignConfigProvider() {
    return webCampaignConfigProviderImplProvider.get();
  }

  @Override
  public SharedPreferences trackingSharedPreferences() {
    return PreferencesModule_ProvideTrackingSharedPreferencesFactory.provideTrackingSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public ShopServiceApi shopServiceApi() {
    return MobileApiModule_ProvideShopServiceApiFactory.provideShopServiceApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // A new provider per call, reading remote config through a fresh version provider.
  @Override
  public UpdateInformationProvider updateInformationProvider() {
    return updateInformationProviderImpl();
  }

  @Override
  public ShopAppCampaignConfigProvider shopCampaignConfigProvider() {
    return shopAppCampaignConfigProviderImplProvider.get();
  }

  @Override
  public ThemesApi themesApi() {
    return MobileApiModule_ProvideThemesApiFactory.provideThemesApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // Calls the module each time. It is not the persister Moshi used for the shop and product
  // mapping serializers.
  @Override
  public Moshi moshi() {
    return ApplicationModule_ProvideMoshiFactory.provideMoshi(applicationModule);
  }

  @Override
  public FirebaseAppIndex firebaseAppIndex() {
    return FirebaseModule_ProvideFirebaseAppIndexFactory.provideFirebaseAppIndex(firebaseModule);
  }

  @Override
  public SharedPreferences applicationSharedPreferences() {
    return PreferencesModule_ProvideApplicationSharedPreferencesFactory.provideApplicationSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public ProductFactory productFactory() {
    return productFactoryImpl();
  }

  @Override
  public MobileApiProvider mobileApiProvider() {
    return provideMobileApiProvider.get();
  }

  @Override
  public SystemTimeProvider systemTimeProvider() {
    return provideSystemTimeProvider.get();
  }

  @Override
  public ParcelShopServiceAvailabilityProvider parcelAvailabilityConfigProvider() {
    return parcelShopServiceAvailabilityProviderImplProvider.get();
  }

  @Override
  public FirebaseRemoteConfig firebaseRemoteConfig() {
    return FirebaseModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(firebaseModule);
  }

  @Override
  public HubToolbarImageConfigProvider hubToolbarImageConfigProvider() {
    return hubToolbarImageConfigProviderImplProvider.get();
  }

  @Override
  public UserController userController() {
    return userControllerImplProvider.get();
  }

  // Fills ReweApp's members through injectReweApp.
  @Override
  public void inject(ReweApp reweApp) {
    injectReweApp(reweApp);
  }

  @Override
  public LegacyProductApi legacyProductApi() {
    return MobileApiModule_ProvideLegacyProductApi$app_uploadFactory.provideLegacyProductApi$app_upload(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public PickupPromotionPreferenceProvider pickupPromotionPreferenceProvider() {
    return pickupPromotionPreferenceProviderImplProvider.get();
  }

  @Override
  public ProductRecallApi productRecallApi() {
    return MobileApiModule_ProvideProductRecallApiFactory.provideProductRecallApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // A new wrapper per call over the offer-duration SharedPreferences.
  @Override
  public OfferDurationPreferences offerDurationPreferences() {
    return new OfferDurationPreferences(offerDurationSharedPreferences());
  }

  @Override
  public PaymentApi paymentApi() {
    return MobileApiModule_ProvidePaymentApiFactory.providePaymentApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public AdjustTracker adjustTracker() {
    return adjustTrackerProvider.get();
  }

  // Each call builds a separate TrackerImpl for the delegate factory.
  @Override
  public TrackingDelegateFactory trackingDelegateFactory() {
    return new TrackingDelegateFactory(trackerImpl());
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public CategoryApi categoryApi() {
    return MobileApiModule_ProvideCategoryApiFactory.provideCategoryApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public CmsApi cmsApi() {
    return MobileApiModule_ProvideCmsApiFactory.provideCmsApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // A new TrackerImpl per call, distinct from the one the surveys controller holds.
  @Override
  public Tracker tracker() {
    return trackerImpl();
  }

  @Override
  public TrackingPreferences trackingPreferences() {
    return new TrackingPreferences(trackingSharedPreferences());
  }

  @Override
  public MarketApi newMarketApi() {
    return MobileApiModule_ProvideNewMarketApiFactory.provideNewMarketApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public TimeSlotApi timeSlotApi() {
    return MobileApiModule_ProvideTimeSlotApiFactory.provideTimeSlotApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public ShopEventBus shopEventBus() {
    return shopEventBusProvider.get();
  }

  // The same object as userController(), exposed through a second interface.
  @Override
  public UserStateProvider userStateProvider() {
    return userControllerImplProvider.get();
  }

  @Override
  public OrderApi orderApi() {
    return MobileApiModule_ProvideOrderApiFactory.provideOrderApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public SharedPreferences offerDurationSharedPreferences() {
    return PreferencesModule_ProvideOfferDurationSharedPreferencesFactory.provideOfferDurationSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  // Fully qualified because the imported PaymentApi is a different type, returned by paymentApi().
  @Override
  public de.mineto.api.payment.PaymentApi newPaymentApi() {
    return MobileApiModule_ProvideNewPaymentApiFactory.provideNewPaymentApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public SharedPreferences infoLayerPreferences() {
    return PreferencesModule_ProvideInfoLayerSharedPreferencesFactory.provideInfoLayerSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public MarketPreferences marketPreferences() {
    return new MarketPreferences(marketSharedPreferences(), marketPreferenceSerializer());
  }

  @Override
  public CouponingController couponingController() {
    return new CouponingController(couponingApi(), basketControllerProvider.get(), currentAuthProviderImplProvider.get(), logoutTransformerProvider.get());
  }

  @Override
  public RecaptchaHandler provideRecaptchaHandler() {
    return recaptchaHandlerProvider.get();
  }

  @Override
  public DeeplinkApi deeplinkApi() {
    return MobileApiModule_ProvideDeeplinkApiFactory.provideDeeplinkApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public FavoritesApi favoritesApi() {
    return MobileApiModule_ProvideFavoritesApiFactory.provideFavoritesApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public CustomerDataApi customerDataApi() {
    return MobileApiModule_ProvideCustomerDataApiFactory.provideCustomerDataApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // A new CustomerFactoryImpl per call, with no shared state wired in.
  @Override
  public CustomerFactory customerFactory() {
    return new CustomerFactoryImpl();
  }

  @Override
  public ProductApi newProductApi() {
    return MobileApiModule_ProvideNewProductApiFactory.provideNewProductApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public CustomerProvider customerProvider() {
    return customerProvider.get();
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return firebaseTrackerProvider.get();
  }

  @Override
  public OffersAppCampaignConfigProvider offersAppCampaignConfigProvider() {
    return offersAppCampaignConfigProviderImplProvider.get();
  }

  @Override
  public HubApi hubApi() {
    return MobileApiModule_ProvideHubApiFactory.provideHubApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public OrderHistoryDetailApi orderHistoryDetailApi() {
    return MobileApiModule_ProvideOrderHistoryDetailApiFactory.provideOrderHistoryDetailApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public PushApi pushApi() {
    return MobileApiModule_ProvidePushApiFactory.providePushApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public WifiPreferences wifiPreferences() {
    return new WifiPreferences(namedSharedPreferences2());
  }

  // The module turns a fresh InfoLayerPreferences wrapper into the pickup info layer storage on
  // each call.
  @Override
  public PickupInfoLayerStorage pickupInfoLayerStorage() {
    return PreferencesModule_ProvidePickupInfoLayerStorageFactory.providePickupInfoLayerStorage(preferencesModule, infoLayerPreferences2());
  }

  @Override
  public LocalDatabase database() {
    return provideDatabaseProvider.get();
  }

  @Override
  public SurveysController surveysController() {
    return surveysControllerProvider.get();
  }

  @Override
  public ProductMappingsPersister productMappingsPersister() {
    // A new persister per call, using the context and the module's persister Moshi.
    return SharedPrefsPersisterModule_ProvideProductMappingsPersisterFactory.provideProductMappingsPersister(sharedPrefsPersisterModule, provideApplicationContextProvider.get(), SharedPrefsPersisterModule_ProvidePersisterMoshiFactory.providePersisterMoshi(sharedPrefsPersisterModule));
  }

  @Override
  public OrderHolder orderHolder() {
    return orderHolderImplProvider.get();
  }

  @Override
  public SharedPreferences shopSharedPreferences() {
    return PreferencesModule_ProvideShopSharedPreferencesFactory.provideShopSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public JubelwochenBannerConfigProvider jubelwochenBannerConfigProvider() {
    return jubelwochenBannerConfigProviderImplProvider.get();
  }

  // Returns the scoped OrderHolderImpl, the same object as orderHolder(), under its mutable
  // interface.
  @Override
  public MutableOrderHolder mutableOrderHolder() {
    return orderHolderImplProvider.get();
  }

  // A new instance per call, with no dependencies.
  @Override
  public UpdateDialogUtil updateDialogUtil() {
    return new UpdateDialogUtilImpl();
  }

  @Override
  public AppTeaserConfigProvider appTeaserConfigProvider() {
    return appTeaserConfigProviderImplProvider.get();
  }

  @Override
  public ClubsCampaignConfigProvider clubsCampaignConfigProvider() {
    return clubsCampaignConfigProviderImplProvider.get();
  }

  @Override
  public TimeSlotNoticePreferenceProvider timeSlotNoticePreferenceProvider() {
    return timeSlotNoticePreferenceProviderImplProvider.get();
  }

  @Override
  public CovidMarketWarningConfigProvider covidMarketWarningConfigProvider() {
    return covidMarketWarningConfigProviderImplProvider.get();
  }

  @Override
  public InstallUpdateInfoController installUpdateInfoController() {
    return installUpdateInfoControllerProvider.get();
  }

  // Builds a complete new chain per call: header interceptor factory, OkHttp client and API. It is
  // separate from the hub image API held by the scoped image content updater.
  @Override
  public HubImageApi hubImageApi() {
    return MobileApiModule_ProvideHubImageApiFactory.provideHubImageApi(mobileApiModule, provideApiEndpointProvider.get(), hubImageApiClientOkHttpClient(), provideRxJavaCallAdapterFactoryProvider);
  }

  // Not cached: each call asks the module again, using the single scoped BasketControllerProvider.
  @Override
  public BasketController basketController() {
    return ApplicationModule_ProvideBasketControllerFactory.provideBasketController(applicationModule, basketControllerProvider.get());
  }

  @Override
  public OfferApi offerApi() {
    return MobileApiModule_ProvideOfferApiFactory.provideOfferApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public ApiPreferences apiPreferences() {
    return new ApiPreferences(apiSharedPreferences());
  }

  @Override
  public SharedPreferences apiSharedPreferences() {
    return PreferencesModule_ProvideApiSharedPreferencesFactory.provideApiSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  @Override
  public ApplicationPreferences applicationPreferences() {
    return new ApplicationPreferences(applicationSharedPreferences());
  }

  @Override
  public AuthController authController() {
    return authControllerImplProvider.get();
  }

  @Override
  public ContentResolver contentResolver() {
    return provideContentResolverProvider.get();
  }

  @Override
  public ShoppingListApi shoppingListApi() {
    return MobileApiModule_ProvideShoppingListApiFactory.provideShoppingListApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public ScannerBannerConfigProvider scannerBannerConfigProvider() {
    return scannerBannerConfigProviderImplProvider.get();
  }

  @Override
  public HtmlPagePreferences htmlPagePreferences() {
    return new HtmlPagePreferences(htmlPageSharedPreferences());
  }

  @Override
  public SharedPreferences htmlPageSharedPreferences() {
    return PreferencesModule_ProvideHtmlPageSharedPreferencesFactory.provideHtmlPageSharedPreferences(preferencesModule, provideApplicationContextProvider.get());
  }

  // OrderHistoryApi is produced by the module's new-order API method.
  @Override
  public OrderHistoryApi orderHistoryApi() {
    return MobileApiModule_ProvideNewOrderApiFactory.provideNewOrderApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public RecipesApi recipesApi() {
    return MobileApiModule_ProvideRecipesApiFactory.provideRecipesApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public SupportApi supportApi() {
    return MobileApiModule_ProvideSupportApiFactory.provideSupportApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public PushController pushController() {
    return pushControllerProvider.get();
  }

  @Override
  public PushNotificationsPreferences pushNotificationPreferences() {
    return new PushNotificationsPreferences(namedSharedPreferences3());
  }

  @Override
  public AddressApi addressApi() {
    return MobileApiModule_ProvideAddressApiFactory.provideAddressApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // Fully qualified because the imported AddressApi is a different type, returned by addressApi().
  @Override
  public de.mineto.api.address.AddressApi newAddressApi() {
    return MobileApiModule_ProvideNewAddressApiFactory.provideNewAddressApi(mobileApiModule, provideMobileApiProvider.get());
  }

  @Override
  public PaybackApi paybackApi() {
    return MobileApiModule_ProvidePaybackApiFactory.providePaybackApi(mobileApiModule, provideMobileApiProvider.get());
  }

  // Sets only the bootstrapper member, using a freshly built BootstrapperImpl, and returns the
  // same instance.
  private ReweApp injectReweApp(ReweApp instance) {
    ReweApp_MembersInjector.injectBootstrapper(instance, bootstrapperImpl());
    return instance;
  }

  // Collects module instances before the component exists. Every setter rejects null through
  // Preconditions.checkNotNull with a NullPointerException, and a second call to a setter replaces
  // the earlier module.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private FirebaseModule firebaseModule;

    private MobileApiModule mobileApiModule;

    private PreferencesModule preferencesModule;

    private GoogleServicesModule googleServicesModule;

    private SecurityModule securityModule;

    private LocalDatabaseModule localDatabaseModule;

    private SharedPrefsPersisterModule sharedPrefsPersisterModule;

    private Builder() {
    }

    /**
     * The only module build() requires. Without it build() fails, so calling this is a
     * precondition.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder mobileApiModule(MobileApiModule mobileApiModule) {
      this.mobileApiModule = Preconditions.checkNotNull(mobileApiModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder googleServicesModule(GoogleServicesModule googleServicesModule) {
      this.googleServicesModule = Preconditions.checkNotNull(googleServicesModule);
      return this;
    }

    public Builder securityModule(SecurityModule securityModule) {
      this.securityModule = Preconditions.checkNotNull(securityModule);
      return this;
    }

    public Builder localDatabaseModule(LocalDatabaseModule localDatabaseModule) {
      this.localDatabaseModule = Preconditions.checkNotNull(localDatabaseModule);
      return this;
    }

    public Builder sharedPrefsPersisterModule(
        SharedPrefsPersisterModule sharedPrefsPersisterModule) {
      this.sharedPrefsPersisterModule = Preconditions.checkNotNull(sharedPrefsPersisterModule);
      return this;
    }

    /**
     * Fills any unset optional module with a new default and writes it back into the builder, so a
     * second build() reuses those same module objects while creating a new component. For example,
     * builder().applicationModule(m).build() supplies m plus seven default modules.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when no application module was set, before any default module
      // is created.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (mobileApiModule == null) {
        this.mobileApiModule = new MobileApiModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (googleServicesModule == null) {
        this.googleServicesModule = new GoogleServicesModule();
      }
      if (securityModule == null) {
        this.securityModule = new SecurityModule();
      }
      if (localDatabaseModule == null) {
        this.localDatabaseModule = new LocalDatabaseModule();
      }
      if (sharedPrefsPersisterModule == null) {
        this.sharedPrefsPersisterModule = new SharedPrefsPersisterModule();
      }
      // Each build() call makes a new component, and scoped singletons are not shared between
      // components.
      return new DaggerApplicationComponent(applicationModule, firebaseModule, mobileApiModule, preferencesModule, googleServicesModule, securityModule, localDatabaseModule, sharedPrefsPersisterModule);
    }
  }
}
