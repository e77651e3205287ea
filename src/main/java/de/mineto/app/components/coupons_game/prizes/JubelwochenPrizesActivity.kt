/*
 * Hosts the prizes fragment with a tracking delegate named for the prizes screen. The factory is
 * injected in onComponentCreated, and each onResume is reported to the delegate.
 */
package de.mineto.app.components.coupons_game.prizes

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.tracking.ui.TrackingDelegateFactory
import de.mineto.app.inject.components.ActivityComponent

import javax.inject.Inject

class JubelwochenPrizesActivity : BaseFragmentActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, JubelwochenPrizesActivity::class.java)
        }
    }

    @Inject
    lateinit var trackingDelegateFactory: TrackingDelegateFactory

    /**
     * Lazy, so the injected lateinit factory is not read before onComponentCreated fills it.
     */
    private val trackingDelegate by lazy { trackingDelegateFactory.create("jubelwochen:prizes") }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty {
            JubelwochenPrizesFragment.newInstance()
        }
    }

    protected override fun onResume() {
        super.onResume()
        // Every resume is forwarded, so coming back to this screen is reported again, not only its
        // first display.
        trackingDelegate.onResume()
    }
}
