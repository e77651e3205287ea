/*
 * Hosts the more screen: once the base class supplies the activity component, the activity injects
 * itself and shows an AdditionalHubFragment, and newIntent gives callers an explicit intent to
 * open it.
 */
package de.mineto.app.components.hub.ui.more_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class AdditionalHubActivity : BaseFragmentActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty { AdditionalHubFragment.newInstance() }
    }

    companion object {

        /**
         * A plain explicit intent with no extras, because the activity reads no arguments.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AdditionalHubActivity::class.java)
        }
    }
}
