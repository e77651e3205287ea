/*
 * Hosts the benefit detail screen: it reads a benefit id from the launching intent, shows a
 * BenefitsDetailFragment for that id, and on back returns the same id to the caller as an OK
 * result. Callers should build the launch intent with newIntent so the extra key matches.
 */
package de.mineto.app.components.benefits.detail.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils

class BenefitsDetailActivity : BaseFragmentActivity() {

    /**
     * Read lazily, so the intent is checked only on first use. A missing extra goes to
     * BundleUtils.missingBundleData instead of producing null.
     */
    private val benefitId: String by lazy {
        intent?.getStringExtra(EXTRA_BENEFIT_ID)
                ?: BundleUtils.missingBundleData(EXTRA_BENEFIT_ID)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        replaceFragmentIfEmpty { BenefitsDetailFragment.newInstance(benefitId) }
    }

    /**
     * The super implementation is not called. Back always finishes with RESULT_OK and the viewed
     * id, so the caller can tell which benefit was shown.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(EXTRA_BENEFIT_ID, benefitId)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val EXTRA_BENEFIT_ID = "EXTRA_BENEFIT_ID"

        @JvmStatic
        fun newIntent(context: Context, benefitId: String): Intent = Intent(context, BenefitsDetailActivity::class.java).apply {
            putExtra(EXTRA_BENEFIT_ID, benefitId)
        }
    }

}
