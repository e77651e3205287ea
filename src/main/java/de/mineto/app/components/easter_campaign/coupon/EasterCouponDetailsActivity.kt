/*
 * Hosts the coupon details screen. After injection, onCreate hides the action bar and hands
 * replaceFragmentIfEmpty a factory for EasterCouponDetailsFragment. It then makes
 * fragmentContainer's background transparent. newIntent builds the intent that starts it.
 */
package de.mineto.app.components.easter_campaign.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.inject.components.ActivityComponent

class EasterCouponDetailsActivity : BaseFragmentActivity() {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, EasterCouponDetailsActivity::class.java)
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        replaceFragmentIfEmpty { EasterCouponDetailsFragment.newInstance() }
        optimizeForTablet()
    }

    private fun optimizeForTablet() {
        // Runs after the fragment call and relies on the layout having fragmentContainer; if it
        // does not, findViewById yields null and this assignment throws.
        findViewById<FrameLayout>(R.id.fragmentContainer).background = ColorDrawable(Color.TRANSPARENT)
    }

}
