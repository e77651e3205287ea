/*
 * Hosts a single fragment whose class name and arguments arrive as intent extras built by
 * newIntent. On first creation, onCreate instantiates the fragment reflectively from those extras
 * and hands it to replaceFragment. After a recreation, the fragment restored by the framework is
 * kept instead. A flag set during state restore makes back close the activity outright.
 */
package de.mineto.app.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.BundleUtils

class ProductDetailActivity : BaseFragmentActivity() {

    private var stateRestored = false

    /**
     * Read lazily, so the intent is only consulted when onCreate first needs it; a missing extra
     * is passed to BundleUtils.missingBundleData.
     */
    private val args: Bundle by lazy {
        intent?.getBundleExtra(INTENT_EXTRA_FRAGMENT_BUNDLE)
                ?: BundleUtils.missingBundleData(INTENT_EXTRA_FRAGMENT_BUNDLE)
    }

    private val fragmentName: String by lazy {
        intent?.getStringExtra(INTENT_EXTRA_FRAGMENT_CLASS)
                ?: BundleUtils.missingBundleData(INTENT_EXTRA_FRAGMENT_CLASS)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; with saved state the fragment manager restores the earlier
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = Fragment.instantiate(this, fragmentName, args)
            replaceFragment(fragment)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        stateRestored = true
    }

    // After a state restore the activity is closed directly instead of using the default back handling
    override fun onBackPressed() {
        if (stateRestored) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val INTENT_EXTRA_FRAGMENT_BUNDLE = "INTENT_EXTRA_FRAGMENT_BUNDLE"
        const val INTENT_EXTRA_FRAGMENT_CLASS = "INTENT_EXTRA_FRAGMENT_CLASS"

        @JvmStatic
        fun newIntent(
                context: Context,
                fragmentClass: Class<out StationaryOfferDetailFragment>,
                fragmentArgs: Bundle
        ): Intent {
            return Intent(context, ProductDetailActivity::class.java).also {
                it.putExtra(INTENT_EXTRA_FRAGMENT_BUNDLE, fragmentArgs)
                // Only the class name is stored, because onCreate rebuilds the fragment from that
                // name with Fragment.instantiate.
                it.putExtra(INTENT_EXTRA_FRAGMENT_CLASS, fragmentClass.name)
            }
        }
    }
}
