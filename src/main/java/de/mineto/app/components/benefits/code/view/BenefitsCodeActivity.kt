/*
 * Screen that only hosts BenefitsCodeFragment, gets its own injections from the activity component
 * and treats the up button as back.
 */
package de.mineto.app.components.benefits.code.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

import kotlin.jvm.JvmStatic

class BenefitsCodeActivity : BaseFragmentActivity() {

    override fun onComponentCreated(activityComponent: ActivityComponent) {
        super.onComponentCreated(activityComponent)

        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        useUpAsBack = true

        replaceFragmentIfEmpty { BenefitsCodeFragment.newInstance() }
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context) = Intent(context, BenefitsCodeActivity::class.java)
    }
}
