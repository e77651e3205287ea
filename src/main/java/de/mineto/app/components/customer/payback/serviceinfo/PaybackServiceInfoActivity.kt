/*
 * Hosts the payback service info screen. onCreate turns on up-as-back navigation and hands
 * replaceFragmentIfEmpty a lambda that builds a PaybackServiceInfoFragment. When the base activity
 * supplies its ActivityComponent, the activity builds a PaybackComponent from it and injects
 * itself.
 */
package de.mineto.app.components.customer.payback.serviceinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.mineto.app.BaseFragmentActivity
import de.mineto.app.components.customer.payback.DaggerPaybackComponent
import de.mineto.app.components.customer.payback.PaybackComponent
import de.mineto.app.components.customer.payback.serviceinfo.view.PaybackServiceInfoFragment
import de.mineto.app.inject.components.ActivityComponent

class PaybackServiceInfoActivity : BaseFragmentActivity() {

    /**
     * Assigned only in onComponentCreated, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var paybackComponent: PaybackComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useUpAsBack = true

        replaceFragmentIfEmpty { PaybackServiceInfoFragment.newInstance() }
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)

        paybackComponent = DaggerPaybackComponent.builder()
            .activityComponent(component)
            .build()
        paybackComponent.inject(this)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, because the screen needs no arguments to
         * start.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PaybackServiceInfoActivity::class.java)
        }
    }

}
