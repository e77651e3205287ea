/*
 * Dagger bindings that make FirebaseFetchRegistryImpl the FirebaseFetchRegistry and fill the
 * FirebaseFetchListener set it receives with sixteen feature config providers. Each provider gets
 * onPrefetch when the registry is constructed and onFetchCompleted after every successful fetch
 * and activation. To add a provider, add one more method with @Binds and @IntoSet that takes the
 * concrete class and returns FirebaseFetchListener.
 */
package de.mineto.app.bootstrap.firebase

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProviderImpl
import de.mineto.app.components.coupon_banner.CouponBannerConfigProviderImpl
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProviderImpl
import de.mineto.app.components.hub.notification.appteaser.AppTeaserConfigProviderImpl
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProviderImpl
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProviderImpl
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProviderImpl
import de.mineto.app.components.recipescampaign.RecipesAppCampaignConfigProviderImpl
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProviderImpl
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProviderImpl
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionPreferenceProviderImpl
import de.mineto.app.components.shop.store.ParcelShopServiceAvailabilityProviderImpl
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProviderImpl
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProviderImpl
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProviderImpl
import de.mineto.app.components.webcampaign.WebCampaignConfigProviderImpl
import de.mineto.app.inject.modules.FirebaseModule

/**
 * FirebaseModule is included so its bindings come in along with this module wherever it is
 * installed.
 */
@Module(includes = [FirebaseModule::class])
abstract class FirebaseFetchRegistryModule {

    /**
     * Anyone injecting FirebaseFetchRegistry gets the implementation, whose constructor has
     * already called onPrefetch on every listener bound below.
     */
    @Binds
    abstract fun firebaseFetchRegistry(
        firebaseFetchRegistryImpl: FirebaseFetchRegistryImpl
    ): FirebaseFetchRegistry

    /**
     * Each entry takes the concrete provider class, so Dagger must be able to build that class for
     * the set to be complete.
     */
    @Binds
    @IntoSet
    abstract fun appTeaserConfigListener(appTeaserConfigProvider: AppTeaserConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun parcelAvailabilityConfigListener(
        parcelShopServiceAvailabilityProvider: ParcelShopServiceAvailabilityProviderImpl
    ): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun webCampaignConfigListener(webCampaignConfigProvider: WebCampaignConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun scannerBannerConfigListener(scannerBannerConfigProvider: ScannerBannerConfigProviderImpl): FirebaseFetchListener

    /**
     * This binding is internal, unlike most of its neighbours, but it still contributes to the
     * same set.
     */
    @Binds
    @IntoSet
    internal abstract fun recipesCampaignConfigListener(recipesAppCampaignConfigProvider: RecipesAppCampaignConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun shopCampaignConfigListener(shopAppCampaignConfigProvider: ShopAppCampaignConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun nutriscoreCampaignConfigListener(providerImpl: NutriscoreConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun clubsCampaignConfigListener(providerImpl: ClubsCampaignConfigProviderImpl): FirebaseFetchListener

    /**
     * The plain and Easter coupon banner providers are bound separately, so each receives its own
     * callbacks.
     */
    @Binds
    @IntoSet
    abstract fun couponBannerConfigListener(providerImpl: CouponBannerConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun easterCouponBannerConfigListener(providerImpl: EasterCouponBannerConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    internal abstract fun jubelwochenBannerConfigListener(providerImpl: JubelwochenBannerConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun covidMarketWarningConfigProvider(providerImpl: CovidMarketWarningConfigProviderImpl): FirebaseFetchListener

    /**
     * Preference providers are bound the same way as config providers and receive the same two
     * callbacks.
     */
    @Binds
    @IntoSet
    abstract fun pickupPromotionPreferenceListener(pickupPromotionPreferenceProvider: PickupPromotionPreferenceProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun hubToolbarImageConfigListener(toolbarImageConfigProvider: HubToolbarImageConfigProviderImpl): FirebaseFetchListener

    @Binds
    @IntoSet
    abstract fun offersAppCampaignConfigListener(offersAppCampaignConfigProvider: OffersAppCampaignConfigProviderImpl): FirebaseFetchListener

    /**
     * This is the last set entry. A provider left out of this module gets neither onPrefetch nor
     * onFetchCompleted.
     */
    @Binds
    @IntoSet
    abstract fun timeSlotNoticePreferenceListener(timeSlotNoticePreferenceProvider: TimeSlotNoticePreferenceProviderImpl): FirebaseFetchListener
}
