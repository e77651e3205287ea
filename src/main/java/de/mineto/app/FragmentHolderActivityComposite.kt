/*
 * Reads the title, subtitle, fragment class name and argument bundle from the hosting activity's
 * intent, then sets the action bar title and subtitle. On first creation it also instantiates the
 * named fragment and hands it to replaceFragment. The companion's keys are the same constants
 * applyIntentExtras writes, so sender and reader stay in step.
 */
package de.mineto.app

import android.os.Bundle

import androidx.fragment.app.Fragment

import de.mineto.app.utils.ActionBarUtils
import de.mineto.common.extensions.emptyToNull
import de.mineto.common.extensions.isNotNullOrEmpty

interface FragmentHolderActivityComposite : FragmentActivityComposite {

    public fun onCreate(savedInstanceState: Bundle?) {
        val intent = activity.intent
        val activityTitle = intent.getStringExtra(INTENT_EXTRA_ACTIVITY_TITLE)
        val activitySubTitle = intent.getStringExtra(INTENT_EXTRA_ACTIVITY_SUB_TITLE)
        // Only the fragment class is required: a null or empty value throws, while the title,
        // subtitle and bundle may be null.
        val fragmentClassName = intent.getStringExtra(INTENT_EXTRA_FRAGMENT_CLASS).emptyToNull() ?: throw IllegalArgumentException("Missing Intent extras")
        val fragmentBundle = intent.getBundleExtra(INTENT_EXTRA_FRAGMENT_BUNDLE)

        if (activitySubTitle.isNotNullOrEmpty()) {
            ActionBarUtils.setSubtitle(activity, activitySubTitle)
        }

        ActionBarUtils.setTitle(activity, activityTitle)

        // On recreation the fragment is restored from the saved state
        if (savedInstanceState != null) {
            // The title and subtitle are set above this return, so a recreated activity still gets
            // them.
            return
        }

        // The fragment is created by reflection from its class name, which needs a public
        // no-argument constructor.
        val fragment = Fragment.instantiate(activity, fragmentClassName, fragmentBundle)
        replaceFragment(fragment)
    }

    companion object {
        const val INTENT_EXTRA_ACTIVITY_TITLE: String = "INTENT_EXTRA_ACTIVITY_TITLE"
        const val INTENT_EXTRA_FRAGMENT_CLASS: String = "INTENT_EXTRA_FRAGMENT_CLASS"
        const val INTENT_EXTRA_FRAGMENT_BUNDLE: String = "INTENT_EXTRA_FRAGMENT_BUNDLE"
        const val INTENT_EXTRA_ACTIVITY_SUB_TITLE: String = "INTENT_EXTRA_ACTIVITY_SUB_TITLE"
    }
}
