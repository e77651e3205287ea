/*
 * Hosts the order history screen and carries an optional deep-link order id through to its
 * fragment. newIntent stores the id as an extra, the lazy property reads it back, and onCreate
 * hands it to the fragment once injection has supplied the auth controller. Unauthorized users get
 * the login screen started on top, but the fragment is still set up.
 */
package de.mineto.app.components.shop.orderhistory.overview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.inject.components.ActivityComponent
import javax.inject.Inject

class OrderHistoryActivity : BaseFragmentActivity() {

    @Inject
    internal lateinit var authController: AuthController

    companion object {

        private const val INTENT_EXTRA_DEEPLINK_ORDER_ID = "INTENT_EXTRA_DEEPLINK_ORDER_ID"

        fun newIntent(context: Context, orderId: String? = null): Intent {
            val intent = Intent(context, OrderHistoryActivity::class.java)
            // A null id adds no extra, so getStringExtra later returns null and the fragment opens
            // without a deep link.
            orderId?.let { intent.putExtra(INTENT_EXTRA_DEEPLINK_ORDER_ID, it) }
            return intent
        }
    }

    private val deeplinkOrderId: String? by lazy {
        intent.getStringExtra(INTENT_EXTRA_DEEPLINK_ORDER_ID)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!authController.isAuthorized()) {
            startActivity(LoginUtils.createLoginIntent(activity as Context))
        }
        replaceFragmentIfEmpty {
            OrderHistoryFragment.newInstance(deeplinkOrderId)
        }
    }

}
