/*
 * Hosts the pickup map screen for a single market, which is passed as a parcelable intent extra
 * and handed to the map fragment.
 */
package de.mineto.app.components.shop.pickup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class PickUpMapActivity : BaseFragmentActivity() {

    companion object {

        /**
         * Stores the market under the key that onCreate reads back, so this intent is the way to
         * start the screen.
         */
        fun newIntent(context: Context, market: PickupMarketMapModel) = Intent(
            context, PickUpMapActivity::class.java
        ).apply {
            putExtra("BUNDLE_KEY_PICK_UP_MARKET", market)
        }

    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true

        replaceFragmentIfEmpty {
            // The !! throws if the activity was started without the market extra.
            val market = intent.getParcelableExtra<PickupMarketMapModel>("BUNDLE_KEY_PICK_UP_MARKET")!!
            PickUpMapFragment.newInstance(market)
        }
    }
}
