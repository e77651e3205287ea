/*
 * Hosts the order modification screen. newIntent packs the service type and order id into extras,
 * and onCreate reads them back through Bundles to build an OrderModificationFragment when no
 * fragment is present yet. Back presses go to that fragment first.
 */
package de.mineto.app.components.shop.orderhistory.modification.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.R
import de.mineto.app.components.shop.orderhistory.Bundles
import de.mineto.app.inject.components.ActivityComponent

class OrderModificationActivity : BaseFragmentActivity() {

    override var themeStyleRes: Int = R.style.AppTheme_OrderModification

    override fun onBackPressed() {
        val fragment = findFragment()
        // super runs only when the fragment is an OrderModificationFragment whose onBackPressed
        // returns false, so a fragment that handles back keeps the activity open.
        if (fragment is OrderModificationFragment && !fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        replaceFragmentIfEmpty {
            OrderModificationFragment.newInstance(Bundles.getServiceType(extras), Bundles.getOrderId(extras))
        }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, serviceType: String, orderId: String): Intent {
            val intent = Intent(context, OrderModificationActivity::class.java)
            intent.putExtras(Bundles.newOrderIdBundle(serviceType, orderId))
            return intent
        }
    }
}
