/*
 * Hosts PaybackEbonFragment for a PaybackAccount passed in the launching intent, which callers
 * build with newIntent. In onComponentCreated the activity builds a PaybackComponent on top of the
 * base ActivityComponent and injects itself. In onCreate it adds the fragment, reading the account
 * lazily from the intent extra.
 */
package de.mineto.app.components.customer.payback.ebon

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.customer.payback.DaggerPaybackComponent
import de.mineto.app.components.customer.payback.PaybackAccount
import de.mineto.app.components.customer.payback.PaybackComponent
import de.mineto.app.components.customer.payback.ebon.view.PaybackEbonFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils

class PaybackEbonActivity : BaseFragmentActivity() {

    companion object {
        private const val PAYBACK_ACCOUNT_EXTRA = "BUNDLE_KEY_PAYBACK_ACCOUNT"

        /**
         * Get an intent with [PaybackAccount] data for calling [PaybackEbonActivity].
         */
        fun newIntent(context: Context, paybackAccount: PaybackAccount) =
            Intent(context, PaybackEbonActivity::class.java)
                .putExtra(PAYBACK_ACCOUNT_EXTRA, paybackAccount)
    }

    internal lateinit var paybackComponent: PaybackComponent

    /**
     * PaybackAccount data from intent.
     *
     * Won't/can't change during lifecycle.
     */
    private val paybackAccount by lazy {
        // If the extra is absent, BundleUtils.missingBundleData is called with the key. Because
        // the property is lazy, this lookup happens only on first use.
        intent?.getParcelableExtra<PaybackAccount>(PAYBACK_ACCOUNT_EXTRA) ?: BundleUtils.missingBundleData(
            PAYBACK_ACCOUNT_EXTRA
        )
    }

    /**
     * Initializes the [PaybackComponent] from [ActivityComponent].
     *
     * @param component daggers component from base activity.
     */
    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        // The built component is kept in paybackComponent for later use; reading that lateinit
        // field before this method has run throws.
        paybackComponent = DaggerPaybackComponent
            .builder()
            .activityComponent(component)
            .build()
            .apply { inject(this@PaybackEbonActivity) }
    }

    /**
     * Activity preparation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true
        // The fragment is built inside a lambda, so paybackAccount is read only if the helper
        // actually invokes it.
        replaceFragmentIfEmpty { PaybackEbonFragment.newInstance(paybackAccount) }
    }
}
