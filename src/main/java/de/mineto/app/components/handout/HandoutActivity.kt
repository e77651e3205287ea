/*
 * Opens a handout image in a hosting activity whose layout depends on whether the device is a
 * tablet. createStartIntent passes a title, the HandoutDetailFragment class, that fragment's
 * argument bundle and a page subtitle to applyIntentExtras. onCreate then runs both supertypes'
 * onCreate in a fixed order. A flag set on state restore changes what the back button does.
 */
package de.mineto.app.components.handout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.FragmentHolderActivityComposite
import de.mineto.app.R
import de.mineto.app.applyIntentExtras
import de.mineto.app.components.handout.ui.HandoutDetailFragment
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.DeviceUtils

class HandoutActivity : BaseFragmentActivity(), FragmentHolderActivityComposite {

    /**
     * Only onRestoreInstanceState sets this, so it is true only after the activity was recreated
     * from saved state.
     */
    private var stateRestored = false

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        component.inject(this)
    }

    override val layoutResId get() = when {
        DeviceUtils.isTablet(this) -> R.layout.activity_base_fragment_full
        else -> R.layout.activity_base_fragment
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        stateRestored = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both supertypes declare onCreate, so each call names its supertype, and the
        // BaseFragmentActivity setup runs before the composite's.
        super<BaseFragmentActivity>.onCreate(savedInstanceState)

        super<FragmentHolderActivityComposite>.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // After a restore, back closes the activity at once instead of taking the default back
        // handling.
        if (stateRestored) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        @JvmStatic
        fun createStartIntent(context: Context, imageUrl: String, expires: Long, currentPage: Int, maxPage: Int): Intent =
                context.run {
                    // The subtitle is formatted with currentPage and maxPage, for example 3 and
                    // 12. imageUrl and expires go into the fragment bundle through newBundle.
                    Intent(context, HandoutActivity::class.java)
                            .applyIntentExtras(
                                    getString(R.string.handout_title),
                                    HandoutDetailFragment::class.java,
                                    HandoutDetailFragment.newBundle(imageUrl, expires),
                                    getString(R.string.handout_detail_sub_title, currentPage, maxPage))
                }

    }

}
