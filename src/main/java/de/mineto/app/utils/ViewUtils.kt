/*
 * Static helpers, callable from Java through @JvmStatic, that read the action bar and status bar
 * heights and pick the click delay that follows a ripple.
 */
package de.mineto.app.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import de.mineto.app.Constants

object ViewUtils {
    private const val RIPPLE_ON_CLICK_NO_DELAY = 0

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        val outValue = TypedValue()
        // If the theme lacks actionBarSize, the height falls back to 0; otherwise the dimension is
        // converted to pixels using the current display metrics.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, outValue, true))
            TypedValue.complexToDimensionPixelSize(outValue.data, context.resources.displayMetrics)
        else
            0
    }

    /**
     * Use this method to return the delay time to perform an onClick-callback coupled with a ripple.
     *
     * @return milliseconds to wait after onPress-event to perform onClick
     */
    @JvmStatic
    fun getRippleOnClickDelay(): Int {
        return getRippleOnClickDelayForSdkVersion(Build.VERSION.SDK_INT)
    }

    @JvmStatic
    fun getStatusBarHeight(resources: Resources): Int {
        // getIdentifier returns 0 when the platform dimen is not found, and that case is reported
        // as a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId == 0) {
            0
        } else resources.getDimensionPixelSize(resourceId)
    }

    @JvmStatic
    private fun getRippleOnClickDelayForSdkVersion(buildVersion: Int): Int {
        // Levels that isAtLeast accepts against LOLLIPOP wait Constants.RIPPLE_ON_CLICK_DELAY;
        // lower levels wait 0 ms.
        return if (SupportVersion.isAtLeast(buildVersion, Build.VERSION_CODES.LOLLIPOP)) {
            Constants.RIPPLE_ON_CLICK_DELAY
        } else {
            RIPPLE_ON_CLICK_NO_DELAY
        }
    }
}
