/*
 * Logs an info line with the visited screen's runtime class name and whether it is a fragment or
 * an activity, tagged with this object's own class name.
 */
package de.mineto.app.log

import android.app.Activity

import androidx.fragment.app.Fragment

import de.mineto.common.log.Logger

/**
 * Helper class for logging screen visits.
 */
object NineteenEightyFour {

    @JvmStatic
    fun visit(fragment: Fragment) {
        visit(fragment, "FRAGMENT")
    }

    @JvmStatic
    fun visit(activity: Activity) {
        visit(activity, "ACTIVITY")
    }

    /**
     * Both public overloads call this, so an activity of class MainActivity logs "VISIT ACTIVITY
     * MainActivity".
     */
    private fun visit(any: Any, type: String) {
        Logger.info(
            "VISIT $type ${any.javaClass.simpleName}",
            javaClass.simpleName
        )
    }

}
