/*
 * Forwards each activity pause and resume to the Adjust SDK; AdjustTracker.init registers it on
 * the application.
 */
package de.mineto.app.components.tracking

import android.app.Activity
import com.adjust.sdk.Adjust
import javax.inject.Inject

class AdjustLifecycleCallbacks @Inject constructor() :
    LifecycleCallbacksAdapter() {

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }
}
