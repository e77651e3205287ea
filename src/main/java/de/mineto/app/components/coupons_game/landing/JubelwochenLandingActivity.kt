/*
 * Hosts the coupon game's entry screen and keeps it in step with the provider's coupon state. It
 * shows the won-game fragment when getActualCoupon returns a value and the landing fragment
 * otherwise. That choice is made in onCreate, checked again on every onResume, and overridden when
 * the game returns RESULT_OK for ACTIVITY_REQUEST_CODE_GAME.
 */
package de.mineto.app.components.coupons_game.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.coupons_game.game_won_landing.JubelwochenGameWonFragment
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.inject.components.ActivityComponent

import javax.inject.Inject

class JubelwochenLandingActivity: BaseFragmentActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, JubelwochenLandingActivity::class.java)
        }

        /**
         * The landing fragment starts the game with this request code on this activity, and
         * onActivityResult acts only on this code.
         */
        const val ACTIVITY_REQUEST_CODE_GAME = 123
    }

    @Inject
    lateinit var jubelwochenCampaignDataProvider: JubelwochenCampaignDataProvider

    @Inject
    lateinit var trackingDelegateFactory: TrackingDelegateFactory

    /**
     * Lazy, so the lateinit factory is first read in onResume, after onComponentCreated has
     * injected it, and not at construction.
     */
    private val trackingDelegate by lazy { trackingDelegateFactory.create("jubelwochen") }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = if (jubelwochenCampaignDataProvider.getActualCoupon() != null) {
            JubelwochenGameWonFragment.newInstance()
        } else {
            JubelwochenLandingFragment.newInstance()
        }
        replaceFragmentIfEmpty {
            fragment
        }
    }

    protected override fun onResume() {
        super.onResume()
        trackingDelegate.onResume()

        // Swap the shown screen if the coupon state no longer matches it
        val currentFragment = findFragment() ?: return
        val requiredFragment = if (jubelwochenCampaignDataProvider.getActualCoupon() != null) {
            JubelwochenGameWonFragment.newInstance()
        } else {
            JubelwochenLandingFragment.newInstance()
        }
        // Only the classes are compared, so a fragment of the right type is kept with its state.
        // For example, a landing fragment shown while the provider now returns a coupon is
        // replaced by a new won-game fragment.
        if (currentFragment::class != requiredFragment::class) {
            replaceFragment(requiredFragment)
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ACTIVITY_REQUEST_CODE_GAME -> {
                // Any other result code leaves the current fragment in place.
                if (resultCode == Activity.RESULT_OK) {
                    replaceFragment(JubelwochenGameWonFragment.newInstance(true))
                }
            }
        }
    }
}
