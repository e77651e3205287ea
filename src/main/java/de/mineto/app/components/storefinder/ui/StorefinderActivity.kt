/*
 * Hosts the store finder fragment and closes with RESULT_OK once a market is selected. The
 * auto-close flag is carried from the intent extras into the fragment.
 */
package de.mineto.app.components.storefinder.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent
import de.mineto.app.utils.Preconditions

class StorefinderActivity :
    BaseFragmentActivity(),
    StorefinderMarketCallback {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips creation when findFragment already yields a StorefinderFragment, for example after
        // recreation, so no second one is added.
        if ((findFragment() as? StorefinderFragment) == null) {
            val autoClose = StorefinderArguments.isAutoClose(intent.extras)
            replaceFragment(StorefinderFragment.newInstance(autoClose))
        }
    }

    override fun onMarketSelected() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Builds the intent that starts this activity, with the flag stored under
         * AUTOCLOSE_ON_SELECT.
         */
        fun newStorefinderIntent(context: Context, autoClose: Boolean): Intent {
            Preconditions.checkNotNull(context)
            return StorefinderArguments.newAutoCloseIntent(context, StorefinderActivity::class.java, autoClose)
        }
    }
}
