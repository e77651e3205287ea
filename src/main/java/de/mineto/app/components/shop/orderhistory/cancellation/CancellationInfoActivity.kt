/*
 * Hosts the cancellation info screen: after injection, onCreate hands a factory lambda for
 * CancellationInfoFragment to replaceFragmentIfEmpty, and callers start the screen with the intent
 * that newIntent builds.
 */
package de.mineto.app.components.shop.orderhistory.cancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class CancellationInfoActivity : BaseFragmentActivity() {

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragmentIfEmpty { CancellationInfoFragment.newInstance() }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CancellationInfoActivity::class.java)
        }
    }
}
