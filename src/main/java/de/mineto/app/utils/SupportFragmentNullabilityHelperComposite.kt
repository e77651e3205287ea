package de.mineto.app.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Gives non-null access to the activity, arguments and context of the [fragment].
 */
@Deprecated("Only use this for legacy code. Correctly implement nullable types in new code.")
interface SupportFragmentNullabilityHelperComposite {

    val fragment: Fragment

    /**
     * Each getter throws IllegalStateException when the fragment is not attached or, for
     * arguments, when none were set.
     */
    val nonNullActivity: FragmentActivity get() = fragment.requireActivity()

    val nonNullArguments: Bundle get() = fragment.requireArguments()

    val nonNullContext: Context get() = fragment.requireContext()
}
