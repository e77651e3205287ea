/*
 * Declares the app-wide Dagger component. Dagger generates an implementation (by its naming
 * convention, DaggerApplicationComponent) that builds the object graph from ApplicationModule and
 * SharedPrefsPersisterModule. It hands each binding out through a no-argument provision method,
 * and inject(ReweApp) fills the application's @Inject members from the same graph. A component
 * that lists this one under its dependencies can reach only the types exposed here, so a binding
 * that a module provides but that is missing from this list stays invisible there. The order of
 * the methods has no effect, because Dagger matches each one by its return type plus any
 * qualifier.
 */
package de.mineto.app.inject.components

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi

import dagger.Component

import de.mineto.api.category.CategoryApi
import de.mineto.api.hub.HubApi
import de.mineto.api.offer.OfferApi
import de.mineto.api.order.history.OrderHistoryApi
import de.mineto.api.order.history.detail.OrderHistoryDetailApi
import de.mineto.api.productsfavlist.ProductsFavListsApi
import de.mineto.api.push.PushApi
import de.mineto.api.shop.service.ShopServiceApi
import de.mineto.api.shoppinglist.ShoppingListApi
import de.mineto.app.ReweApp
import de.mineto.app.api.AddressApi
import de.mineto.app.api.ApiEndpointProvider
import de.mineto.app.api.BasketApi
import de.mineto.app.api.HubImageApi
import de.mineto.app.api.MobileApiProvider
import de.mineto.app.api.NewProductDetailApi
import de.mineto.app.api.PaybackApi
import de.mineto.app.api.ProductRecallApi
import de.mineto.app.api.StaticContentApi
import de.mineto.app.api.SupportApi
import de.mineto.app.api.SurveysApi
import de.mineto.app.api.endpoint.AuthApi
import de.mineto.app.api.endpoint.CmsApi
import de.mineto.app.api.endpoint.CustomerDataApi
import de.mineto.app.api.endpoint.DeeplinkApi
import de.mineto.app.api.endpoint.FavoritesApi
import de.mineto.app.api.endpoint.LegacyProductApi
import de.mineto.app.api.endpoint.MarketApi
import de.mineto.app.api.endpoint.OrderApi
import de.mineto.app.api.endpoint.RecipesApi
import de.mineto.app.api.endpoint.ThemesApi
import de.mineto.app.api.endpoint.TimeSlotApi
import de.mineto.app.bootstrap.AppStartupIndicator
import de.mineto.app.bootstrap.Bootstrapper
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.auth.LogoutTransformer
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProvider
import de.mineto.app.components.hub.ui.ImageContentUpdater
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.push.PushController
import de.mineto.app.components.recaptcha.RecaptchaHandler
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProvider
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.couponing.CouponingController
import de.mineto.app.components.shop.favorites.FavoritesControllerFactory
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider
import de.mineto.app.components.shop.landingpage.ui.recommendations.RecommendationsController
import de.mineto.app.components.shop.models.CustomerFactory
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProvider
import de.mineto.app.components.shop.promotion.NewCustomerManager
import de.mineto.app.components.shop.search.SearchController
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.FirebaseTracker
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.TrackingManager
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.components.user.UserController
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider
import de.mineto.app.config.ApiPreferences
import de.mineto.app.config.ApplicationPreferences
import de.mineto.app.config.AuthPreferences
import de.mineto.app.config.HtmlPagePreferences
import de.mineto.app.config.MarketPreferences
import de.mineto.app.config.OfferDurationPreferences
import de.mineto.app.config.PushNotificationsPreferences
import de.mineto.app.config.ShopPreferences
import de.mineto.app.config.TrackingPreferences
import de.mineto.app.config.WifiPreferences
import de.mineto.app.data.benefits.remote.BenefitsApi
import de.mineto.app.inject.modules.ApplicationModule
import de.mineto.app.inject.modules.SharedPrefsPersisterModule
import de.mineto.app.log.CrashlyticsManager
import de.mineto.app.models.ProductFactory
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.ProductFormatterResProvider
import de.mineto.app.utils.SystemTimeProvider
import de.mineto.app.utils.TypefaceUtils
import de.mineto.app.utils.UpdateDialogUtil
import de.mineto.app.utils.controller.InstallUpdateInfoController
import de.mineto.app.utils.version.UpdateInformationProvider
import de.mineto.domain.auth.AuthStateProvider
import de.mineto.domain.auth.UserStateProvider
import de.mineto.domain.shop.infolayer.PickupInfoLayerStorage
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider
import de.mineto.local.database.LocalDatabase

import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, SharedPrefsPersisterModule::class])
interface ApplicationComponent {

    /**
     * Application and Context are separate keys. Code that asks for a Context gets whatever the
     * modules bind to Context, not this method's result, unless a module maps one to the other.
     */
    fun application(): Application

    fun applicationContext(): Context

    /**
     * Each provision method takes no arguments, and Dagger resolves it purely by return type. To
     * add a new shared dependency, a maintainer needs a binding in one of the modules plus a
     * method here if dependent components must see it.
     */
    fun mobileApiProvider(): MobileApiProvider

    fun apiEndpointProvider(): ApiEndpointProvider

    fun cmsApi(): CmsApi

    fun authApi(): AuthApi

    fun staticContentApi(): StaticContentApi

    fun paybackApi(): PaybackApi

    fun productRecallApi(): ProductRecallApi

    fun hubImageApi(): HubImageApi

    fun addressApi(): AddressApi

    fun shopServiceApi(): ShopServiceApi

    fun newProductDetailApi(): NewProductDetailApi

    fun legacyProductApi(): LegacyProductApi

    fun productFactory(): ProductFactory

    fun productFormatter(): ProductFormatter

    fun productFormatterResProvider(): ProductFormatterResProvider

    fun systemTimeProvider(): SystemTimeProvider

    fun pickupInfoLayerStorage(): PickupInfoLayerStorage

    fun shopEventBus(): ShopEventBus

    fun applicationPreferences(): ApplicationPreferences

    fun authPreferences(): AuthPreferences

    fun authController(): AuthController

    @Named("APPLICATION") fun applicationSharedPreferences(): SharedPreferences

    @Named("HTML_PAGE") fun htmlPageSharedPreferences(): SharedPreferences

    /**
     * The preference wrapper types and the named SharedPreferences are exposed side by side, so
     * dependents can request either one. Whether a wrapper reads from the matching named instance
     * is decided in the modules, not here.
     */
    fun apiPreferences(): ApiPreferences

    @Named("API") fun apiSharedPreferences(): SharedPreferences

    fun marketPreferences(): MarketPreferences

    @Named("MARKET") fun marketSharedPreferences(): SharedPreferences

    fun htmlPagePreferences(): HtmlPagePreferences

    fun shopPreferences(): ShopPreferences

    @Named("SHOP") fun shopSharedPreferences(): SharedPreferences

    @Named("INFOLAYER") fun infoLayerPreferences(): SharedPreferences

    fun pushNotificationPreferences(): PushNotificationsPreferences

    fun trackingPreferences(): TrackingPreferences

    @Named("TRACKING") fun trackingSharedPreferences(): SharedPreferences

    fun offerDurationPreferences(): OfferDurationPreferences

    @Named("OFFER_DURATION") fun offerDurationSharedPreferences(): SharedPreferences

    /**
     * The Firebase instances exposed here come from module provider methods. Their lifetime
     * follows whatever scope those providers declare.
     */
    fun firebaseRemoteConfig(): FirebaseRemoteConfig

    fun shoppingListApi(): ShoppingListApi

    fun orderApi(): OrderApi

    fun orderHistoryApi(): OrderHistoryApi

    fun orderHistoryDetailApi(): OrderHistoryDetailApi

    fun logoutTransformer(): LogoutTransformer

    fun authStateProvider(): AuthStateProvider

    fun currentAuthProvider(): CurrentAuthProvider

    fun userStateProvider(): UserStateProvider

    fun crashlyticsManager(): CrashlyticsManager

    /**
     * The general Tracker type and the concrete FirebaseTracker and AdjustTracker are all exposed.
     * A dependent can inject either the abstraction or a specific implementation. Which
     * implementation stands behind Tracker is chosen by the module binding.
     */
    fun tracker(): Tracker

    fun trackingManager(): TrackingManager

    fun firebaseTracker(): FirebaseTracker

    fun adjustTracker(): AdjustTracker

    fun customerFactory(): CustomerFactory

    fun productsFavListApi(): ProductsFavListsApi

    fun searchController(): SearchController

    fun userController(): UserController

    fun appTeaserConfigProvider(): AppTeaserConfigProvider

    fun firebaseUserActions(): FirebaseUserActions

    fun newCustomerManager(): NewCustomerManager

    fun couponBannerConfigProvider(): CouponBannerConfigProvider

    fun easterCouponBannerConfigProvider(): EasterCouponBannerConfigProvider

    /**
     * The full package name is needed because a second PaymentApi, from de.mineto.api.payment, is
     * exposed further down. Importing both by simple name would clash.
     */
    fun paymentApi(): de.mineto.app.api.PaymentApi

    fun basketApi(): BasketApi

    fun supportApi(): SupportApi

    fun recipesApi(): RecipesApi

    fun recipesCampaignConfigProvider(): RecipesAppCampaignConfigProvider

    fun marketApi(): MarketApi

    fun shopCampaignConfigProvider(): ShopAppCampaignConfigProvider

    fun timeSlotApi(): TimeSlotApi

    fun timeSlotNoticePreferenceProvider(): TimeSlotNoticePreferenceProvider

    fun pickupPromotionPreferenceProvider(): PickupPromotionPreferenceProvider

    fun couponingController(): CouponingController

    fun benefitsApi(): BenefitsApi

    /**
     * OrderHolder and MutableOrderHolder are two distinct keys. They yield the same object only if
     * the modules bind both to one scoped instance. Otherwise a write through one is not visible
     * through the other.
     */
    fun orderHolder(): OrderHolder

    fun mutableOrderHolder(): MutableOrderHolder

    fun basketController(): BasketController

    fun hubToolbarImageConfigProvider(): HubToolbarImageConfigProvider

    fun nutriscoreCampaignConfigProvider(): NutriscoreConfigProvider

    fun clubsCampaignConfigProvider(): ClubsCampaignConfigProvider

    fun productMappingsPersister(): ProductMappingsPersister

    fun typefaceUtils(): TypefaceUtils

    fun categoryApi(): CategoryApi

    fun webCampaignConfigProvider(): WebCampaignConfigProvider

    fun surveysApi(): SurveysApi

    fun surveysController(): SurveysController

    fun bootstrapper(): Bootstrapper

    fun database(): LocalDatabase

    fun offersAppCampaignConfigProvider(): OffersAppCampaignConfigProvider

    fun covidMarketWarningConfigProvider(): CovidMarketWarningConfigProvider

    fun customerDataApi(): CustomerDataApi

    /**
     * A shared Moshi instance lets dependent components reuse the same JSON adapters without
     * building their own.
     */
    fun moshi(): Moshi

    /**
     * This second group of named SharedPreferences sits apart from the first. Position in the
     * interface is irrelevant, and only the qualifier string matters.
     */
    @Named("SURVEYS") fun surveysSharedPreferences(): SharedPreferences

    fun wifiPreferences(): WifiPreferences

    fun deeplinkApi(): DeeplinkApi

    fun updateInformationProvider(): UpdateInformationProvider

    fun installUpdateInfoController(): InstallUpdateInfoController

    fun updateDialogUtil(): UpdateDialogUtil

    fun customerProvider(): CustomerProvider

    fun themesApi(): ThemesApi

    fun appStartupIndicator(): AppStartupIndicator

    fun scannerBannerConfigProvider(): ScannerBannerConfigProvider

    fun recommendationsController(): RecommendationsController

    fun basketControllerProvider(): BasketControllerProvider

    fun favoritesApi(): FavoritesApi

    fun favoritesControllerFactory(): FavoritesControllerFactory

    fun firebaseAppIndex(): FirebaseAppIndex

    /**
     * ContentResolver is exposed directly, so dependents need no Context just to obtain it.
     */
    fun contentResolver(): ContentResolver

    /**
     * Full package names keep these apart from the same-named types under de.mineto.app.api, which
     * are imported above.
     */
    fun newProductApi(): de.mineto.api.product.ProductApi

    /**
     * These methods differ from addressApi(), paymentApi() and marketApi() only by package.
     * Renaming or merging them would create duplicate keys.
     */
    fun newAddressApi(): de.mineto.api.address.AddressApi

    fun newPaymentApi(): de.mineto.api.payment.PaymentApi

    fun newMarketApi(): de.mineto.api.market.MarketApi

    fun hubApi(): HubApi

    fun parcelAvailabilityConfigProvider(): ParcelShopServiceAvailabilityProvider

    fun jubelwochenBannerConfigProvider(): JubelwochenBannerConfigProvider

    fun pushApi(): PushApi

    fun pushController(): PushController

    /**
     * Dagger ignores method names on provision methods. The "provide" prefix here does not change
     * how RecaptchaHandler is resolved.
     */
    fun provideRecaptchaHandler(): RecaptchaHandler

    fun imageContentUpdater(): ImageContentUpdater

    fun offerApi(): OfferApi

    fun trackingDelegateFactory(): TrackingDelegateFactory

    fun inject(application: ReweApp)
}
