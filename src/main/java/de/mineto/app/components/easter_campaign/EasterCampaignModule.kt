/*
 * Provides the easter campaign's data provider, three trackers and a named clock to
 * EasterCampaignComponent. Each tracker wraps the Tracker obtained from ApplicationComponent,
 * since nothing here provides it. The data provider combines EasterCampaignPreferences with the
 * clock qualified as EASTER_CAMPAIGN. No method is scoped, so every injection gets fresh
 * instances.
 */
package de.mineto.app.components.easter_campaign

import dagger.Module
import dagger.Provides

import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProviderImpl
import de.mineto.app.components.easter_campaign.common.EasterCampaignPreferences
import de.mineto.app.components.easter_campaign.coupon.EasterCouponTracker
import de.mineto.app.components.easter_campaign.coupon.EasterCouponTrackerImpl
import de.mineto.app.components.easter_campaign.game.EasterGameTracker
import de.mineto.app.components.easter_campaign.game.EasterGameTrackerImpl
import de.mineto.app.components.easter_campaign.landing.EasterLandingTracker
import de.mineto.app.components.easter_campaign.landing.EasterLandingTrackerImpl
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.utils.SystemTimeProvider
import de.mineto.app.utils.SystemTimeProviderImpl

import javax.inject.Named

@Module
class EasterCampaignModule {
    @Provides
    fun provideDataProvider(preferences: EasterCampaignPreferences, @Named("EASTER_CAMPAIGN")
    systemTimeProvider: SystemTimeProvider): EasterCampaignDataProvider =
            EasterCampaignDataProviderImpl(preferences, systemTimeProvider)

    @Provides
    fun provideLandingTracker(tracker: Tracker): EasterLandingTracker = EasterLandingTrackerImpl(tracker)
    @Provides
    fun provideCouponTracker(tracker: Tracker): EasterCouponTracker = EasterCouponTrackerImpl(tracker)

    @Provides
    fun provideGameTracker(tracker: Tracker): EasterGameTracker = EasterGameTrackerImpl(tracker)

    /**
     * Serves only requests qualified with EASTER_CAMPAIGN; an unqualified SystemTimeProvider is
     * not supplied by this method.
     */
    @Provides
    @Named("EASTER_CAMPAIGN")
    fun provideSystemTimeProvider(): SystemTimeProvider = SystemTimeProviderImpl()
}
