package de.mineto.app.components.coupons_game.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.inject.components.ActivityComponent
import javax.inject.Inject

/**
 * Simple activity, wrapping [JubelwochenCouponDetailsFragment]. Used to inject the
 * [TrackingDelegate] to track the page entrance in [onResume].
 *
 */
class JubelwochenCouponDetailsActivity : BaseFragmentActivity() {
    /**
     * Field injection; stays unset until component.inject(this) runs in onComponentCreated.
     */
    @Inject
    lateinit var trackingDelegateFactory: TrackingDelegateFactory

    /** @suppress : Just used to call method. no need to offer it to code documentation. */
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty { JubelwochenCouponDetailsFragment.newInstance() }
    }

    /**
     * Lazy, so trackingDelegateFactory is read only on first use in onResume, after injection;
     * reading the lateinit field earlier would throw.
     */
    private val trackingDelegate: TrackingDelegate by lazy {
        trackingDelegateFactory.create("jubelwochen:sofortcoupon")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen reports the page again under the
        // same name.
        trackingDelegate.onResume()
    }

    companion object {

        /**
         * Creates an Intent for the activity.
         *
         * @param context required for the intent
         * @return [Intent]
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, JubelwochenCouponDetailsActivity::class.java)
        }
    }
}
