/*
 * Hosts the marketing-agreement fragment, passing it the approval flag that arrives with the
 * launching Intent. newIntent stores the flag under the shared bundle key, and the lazy property
 * reads it back on first use. onComponentCreated builds the screen's Dagger component from the
 * activity component, keeps it in a public property and injects this activity.
 */
package de.mineto.app.components.customer.payback.marketingagreement

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.customer.payback.marketingagreement.view.MarketingAgreementFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils

class MarketingAgreementActivity : BaseFragmentActivity() {

    companion object {

        fun newIntent(context: Context, isMarketingAgreementApproved: Boolean): Intent {
            val intent = Intent(context, MarketingAgreementActivity::class.java)
            intent.putExtra(Constants.BUNDLE_KEY_MARKETING_APPROVAL, isMarketingAgreementApproved)
            return intent
        }
    }

    /**
     * getBooleanExtra falls back to false when the extra is absent, so the missingBundleData
     * branch is reached only when intent itself is null.
     */
    private val isAgreementApproved: Boolean by lazy {
        intent?.getBooleanExtra(Constants.BUNDLE_KEY_MARKETING_APPROVAL, false)
            ?: BundleUtils.missingBundleData(Constants.BUNDLE_KEY_MARKETING_APPROVAL)
    }

    lateinit var paybackMarketingAgreementComponent: PaybackMarketingAgreementComponent

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        paybackMarketingAgreementComponent = DaggerPaybackMarketingAgreementComponent.builder()
            .activityComponent(component)
            .build()
        // Injection runs only after the lateinit property is assigned, so the component is set
        // before this activity's injected members are used.
        paybackMarketingAgreementComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty {
            // The flag is read here, so the lazy lookup first runs when the fragment is created.
            MarketingAgreementFragment.newInstance(
                marketingAgreement = isAgreementApproved
            )
        }
    }
}
