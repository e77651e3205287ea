package de.mineto.app.utils

import android.app.Activity

object TimePeriodUtils {

    /**
     * Finishes the given Activity if the [expireAt] time is expired.
     * This method will call [Activity.finish] if the time is expired.
     *
     * @param expireAt time which is expired.
     * @param activity the activity to be finished when session is expired.
     */
    @JvmStatic
    fun finishActivityIfTimeExpired(expireAt: Long, activity: Activity) {
        if (isTimeExpired(expireAt)) {
            activity.finish()
        }
    }

    /**
     * Checks whether the given [expireAt] time is expired the current time.
     *
     * @param expireAt type that can be expired.
     *
     * @return Returns true if the [expireAt] is expired else returns false.
     */
    @JvmStatic
    fun isTimeExpired(expireAt: Long): Boolean {
        // expireAt must be epoch milliseconds. A time equal to now already counts as expired.
        return (expireAt - System.currentTimeMillis()) <= 0
    }
}
