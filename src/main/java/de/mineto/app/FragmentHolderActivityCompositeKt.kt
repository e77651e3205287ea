/*
 * Writes the four extras that FragmentHolderActivityComposite.onCreate reads and returns the same
 * intent, so it can be chained onto a constructor call.
 */
@file:JvmName("FragmentHolderActivityCompositeKt")

package de.mineto.app

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import de.mineto.app.FragmentHolderActivityComposite.Companion.INTENT_EXTRA_ACTIVITY_SUB_TITLE
import de.mineto.app.FragmentHolderActivityComposite.Companion.INTENT_EXTRA_ACTIVITY_TITLE
import de.mineto.app.FragmentHolderActivityComposite.Companion.INTENT_EXTRA_FRAGMENT_BUNDLE
import de.mineto.app.FragmentHolderActivityComposite.Companion.INTENT_EXTRA_FRAGMENT_CLASS

public fun Intent.applyIntentExtras(activityTitle: String, fragmentClass: Class<out Fragment>, fragmentArgs: Bundle? = null, activitySubTitle: String? = null): Intent {
    return this.apply {
        putExtra(INTENT_EXTRA_ACTIVITY_TITLE, activityTitle)
        // Only the class name is stored, since a Class object cannot be put in an intent; the
        // receiver loads it again by this name.
        putExtra(INTENT_EXTRA_FRAGMENT_CLASS, fragmentClass.name)
        // A null bundle or subtitle is still put, and the reader then gets null for it.
        putExtra(INTENT_EXTRA_FRAGMENT_BUNDLE, fragmentArgs)
        putExtra(INTENT_EXTRA_ACTIVITY_SUB_TITLE, activitySubTitle)
    }
}
