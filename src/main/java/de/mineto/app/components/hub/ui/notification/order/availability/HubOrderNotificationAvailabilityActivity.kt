/*
 * Hosts the availability screen. A caller builds the launch intent with newIntent, which stores a
 * ParcelableAvailability under one extras key, and onCreate hands that same object on to
 * HubOrderNotificationAvailabilityFragment.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class HubOrderNotificationAvailabilityActivity: BaseFragmentActivity() {

    /**
     * Read lazily from the intent extras. Both non-null assertions mean an intent not built by
     * newIntent throws when this value is first read.
     */
    private val availability  by lazy {
        intent.extras!!.getParcelable<ParcelableAvailability>(AVAILABILITY)!!
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty {
            HubOrderNotificationAvailabilityFragment.newInstance(availability)
        }
    }


    companion object {

        private const val AVAILABILITY = "availability"

        fun newIntent(context: Context, availability: ParcelableAvailability): Intent {
            val intent = Intent(context, HubOrderNotificationAvailabilityActivity::class.java)
            intent.putExtra(AVAILABILITY, availability)
            return intent
        }
    }
}
