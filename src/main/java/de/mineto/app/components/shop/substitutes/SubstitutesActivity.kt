/*
 * Hosts the substitutes screen. The companion factory converts checkout substitute data into
 * parcelables and stores them in the intent. The activity reads them back lazily and hands them to
 * a SubstitutesFragment. When its activity component is created, it builds its own Dagger
 * component on top of it and injects itself.
 */
package de.mineto.app.components.shop.substitutes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.substitutes.Constants.BUNDLE_KEY_SUBSTITUTION_DATA
import de.mineto.app.components.shop.substitutes.view.SubstitutesFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.models.ParcelableSubstituteData
import de.mineto.app.utils.BundleUtils
import de.mineto.common.extensions.toArrayList

class SubstitutesActivity : BaseFragmentActivity() {

    companion object {
        /**
         * For example, three SubstituteData entries become three ParcelableSubstituteData in an
         * ArrayList under BUNDLE_KEY_SUBSTITUTION_DATA.
         */
        fun newIntent(context: Context, substituteData: List<CheckoutModel.SubstituteData>): Intent {
            val parcelableSubstituteData = substituteData.map { ParcelableSubstituteData.from(it) }
            val intent = Intent(context, SubstitutesActivity::class.java)
            intent.putParcelableArrayListExtra(BUNDLE_KEY_SUBSTITUTION_DATA, parcelableSubstituteData.toArrayList())
            return intent
        }
    }

    lateinit var substitutesComponent: SubstitutesComponent

    /**
     * Read only on first access; if the extras or the key are missing,
     * BundleUtils.missingBundleData is called, so the activity should be started through
     * newIntent.
     */
    private val substituteData by lazy {
        intent.extras?.getParcelableArrayList<ParcelableSubstituteData>(BUNDLE_KEY_SUBSTITUTION_DATA)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_SUBSTITUTION_DATA)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        // Kept in a public field so the fragment-level subcomponent can be built from it via
        // substitutesFragmentComponent.
        substitutesComponent = DaggerSubstitutesComponent.builder()
                .activityComponent(component)
                .build()
                .also { it.inject(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true
        // The lambda is passed to replaceFragmentIfEmpty, which decides whether it is called.
        replaceFragmentIfEmpty {
            SubstitutesFragment.newInstance(substituteData)
        }
    }
}
