/*
 * Hosts the FAQ fragment. It injects itself through the activity component, turns on up-as-back
 * navigation, and adds the fragment when the screen is created.
 */
package de.mineto.app.components.benefits.faq.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.mineto.app.BaseFragmentActivity
import de.mineto.app.inject.components.ActivityComponent

class BenefitsFaqActivity : BaseFragmentActivity() {

    companion object {
        @JvmStatic fun newIntent(context: Context) = Intent(context, BenefitsFaqActivity::class.java)
    }

    override fun onComponentCreated(component: ActivityComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this flag set, the toolbar's up arrow acts like the back button.
        useUpAsBack = true
        // The fragment comes from a lambda, so a new instance is only built if the helper chooses
        // to add one.
        replaceFragmentIfEmpty { BenefitsFaqFragment.newInstance() }
    }
}
