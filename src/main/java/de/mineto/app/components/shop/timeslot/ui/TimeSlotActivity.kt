/*
 * Hosts TimeSlotFragment and reports a finished choice back to the caller. newIntent stores the
 * showPrices flag as an extra. onCreate reads it back, using false when it is absent, and builds
 * the fragment with it. The fragment's listener callback then ends the activity with RESULT_OK.
 */
package de.mineto.app.components.shop.timeslot.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.inject.components.ActivityComponent

class TimeSlotActivity : BaseFragmentActivity(), TimeSlotFragment.Listener {
    companion object {
        fun newIntent(context: Context, showPrices: Boolean): Intent {
            return Intent(context, TimeSlotActivity::class.java).apply {
                putExtra(BUNDLE_KEY_SHOW_PRICES, showPrices)
            }
        }

        private const val BUNDLE_KEY_SHOW_PRICES = "BUNDLE_KEY_SHOW_PRICES"
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Injection runs after the base class has created the component, so injected members are
        // ready by onCreate.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true

        replaceFragmentIfEmpty {
            val showPrices = intent.extras?.getBoolean(BUNDLE_KEY_SHOW_PRICES, false) ?: false
            TimeSlotFragment.newInstance(showPrices)
        }
    }

    //region TimeSlotFragmentListener methods

    override fun onTimeSlotSelected(timeSlot: TimeSlot) {
        // The result carries the launching intent unchanged; the chosen slot is not added to it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //endregion
}
