/*
 * Dagger component for the easter campaign screens that draws on ApplicationComponent and adds
 * EasterCampaignModule. Its inject methods fill the @Inject members of the landing, lottery,
 * coupon and game screens.
 */
package de.mineto.app.components.easter_campaign

import dagger.Component

import de.mineto.app.components.easter_campaign.coupon.EasterCouponDetailsFragment
import de.mineto.app.components.easter_campaign.coupon.EasterCouponManualFragment
import de.mineto.app.components.easter_campaign.game.EasterGameActivity
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingFragment
import de.mineto.app.components.easter_campaign.landing.EasterLotteryFragment
import de.mineto.app.inject.components.ApplicationComponent

/**
 * Bindings annotated with EasterCampaignFragmentScope live once per component instance; the
 * provider methods in EasterCampaignModule are unscoped and build new objects per request.
 */
@EasterCampaignFragmentScope
@Component(
        dependencies = [ApplicationComponent::class],
        modules = [EasterCampaignModule::class]
)
/**
 * Objects from ApplicationComponent, such as Tracker or Context, are visible here only if
 * ApplicationComponent exposes them as provision methods.
 */
interface EasterCampaignComponent {
    fun inject(fragment: EasterCampaignLandingFragment)
    fun inject(fragment: EasterLotteryFragment)
    fun inject(fragment: EasterCouponManualFragment)
    fun inject(fragment: EasterCouponDetailsFragment)
    fun inject(gameActivity: EasterGameActivity)
}
