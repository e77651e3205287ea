package de.mineto.app.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import de.mineto.common.log.Logger

object NavUtils {
    private val log = Logger(javaClass)

    /**
     * Navigates to the parent activity, if one is declared, and finishes the given activity.

     * @see navigateUpOrBackTo
     */
    fun navigateUpOrBackInCurrentTask(activity: Activity) {
        // This returns null when the manifest declares no parent; that case is only logged, and
        // the activity is still finished.
        val upIntent = androidx.core.app.NavUtils.getParentActivityIntent(activity)

        if (upIntent == null) {
            log.warn(
                    "Activity " + activity.javaClass.simpleName +
                    " does not have a parent activity name specified." +
                    " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> " +
                    "element in your manifest?)")
        }

        navigateUpOrBackTo(activity, upIntent)
    }


    /**
     * Navigate to the given Intent, terminating the current activity if needed.
     */
    fun navigateUpOrBackTo(activity: Activity, upIntent: Intent?) {
        // With no up intent, this method only finishes the activity, which behaves like back.
        if (upIntent != null) {
            // Android 4.4.2 gets a different flag than all other releases
            if (Build.VERSION.RELEASE == "4.4.2") {
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                // This brings an existing parent instance to the front instead of clearing the
                // activities above it, as CLEAR_TOP does.
                upIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }

            activity.startActivity(upIntent)
        }

        // The activity finishes after the parent has been started.
        activity.finish()

    }
}
