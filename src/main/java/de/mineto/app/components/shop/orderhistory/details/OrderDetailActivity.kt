/*
 * Hosts the order detail screen for one order id passed as an intent extra. onComponentCreated
 * injects the auth controller, onCreate starts login when needed and adds the detail fragment, and
 * onAttachFragment registers this activity as that fragment's callback. A cancel reported by the
 * fragment is sent back as a result and closes the screen. The companion builds the start intent
 * and lets callers decode the result with processResult.
 */
package de.mineto.app.components.shop.orderhistory.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class OrderDetailActivity : BaseFragmentActivity(), OrderDetailFragment.DetailCallback {

    @Inject internal lateinit var authController: AuthController

    /**
     * Read only on first access; when the extra is absent, BundleUtils.missingBundleData supplies
     * the value.
     */
    private val orderId by lazy {
        intent.extras?.getString(BUNDLE_KEY_ORDER_ID)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_ORDER_ID)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // authController is lateinit, so reading it before this injection throws.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // Login is started on top, but this screen still goes on to add its fragment.
        if(!authController.isAuthorized()) {
            startActivity(LoginUtils.createLoginIntent(activity))
        }
        replaceFragmentIfEmpty { OrderDetailFragment.newInstance(orderId) }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if(fragment is OrderDetailFragment) {
            // Also runs for fragments restored after recreation, so the callback is set again each
            // time.
            fragment.callback = this
        }
    }

    /**
     * Returns RESULT_OK with the cancel flag set to true, then closes.
     */
    override fun onOrderCanceled() {
        val intent = Intent()
        intent.putExtra(RESULT_ORDER_IS_CANCELED, true)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        private const val BUNDLE_KEY_ORDER_ID = "BUNDLE_KEY_ORDER_ID"
        const val REQUEST_ID = 1000
        const val RESULT_ORDER_IS_CANCELED = "OrderDetailActivity::Result::Canceled"

        @JvmStatic
        fun newIntent(context: Context, orderId: String) = Intent(context, OrderDetailActivity::class.java).apply {
            putExtra(BUNDLE_KEY_ORDER_ID, orderId)
        }

        fun startForResult(activity: Activity, orderId: String) {
            activity.startActivityForResult(newIntent(activity, orderId), REQUEST_ID)
        }

        fun startForResult(fragment: Fragment, orderId: String) {
            // If the fragment has no activity, nothing is started.
            fragment.activity?.let {
                fragment.startActivityForResult(newIntent(it, orderId), REQUEST_ID)
            }
        }

        /**
         * onSuccess runs only when the request code is 1000, the result is RESULT_OK and the
         * cancel flag is true. It receives the result key, not an order id.
         */
        fun processResult(requestCode: Int, resultCode: Int, data: Intent?, onSuccess: (String) -> Unit) {
            if(requestCode == REQUEST_ID && resultCode == RESULT_OK) {
                if(data?.getBooleanExtra(RESULT_ORDER_IS_CANCELED, false) == true) {
                    onSuccess(RESULT_ORDER_IS_CANCELED)
                }
            }
        }
    }
}
