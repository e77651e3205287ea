/*
 * Reports the device form factor from the is_tablet boolean resource, and chooses a portrait
 * orientation constant by API level.
 */
package de.mineto.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import de.mineto.app.R

object DeviceUtils {

  @JvmStatic
  fun isTablet(context: Context): Boolean =
      context.resources.getBoolean(R.bool.is_tablet)

  @JvmStatic
  fun formFactorString(context: Context): String =
      if (context.isTablet()) "Tablet" else "Smartphone"

  // USER_PORTRAIT is only available from API 18 on
  @SuppressLint("InlinedApi")
  fun portraitOrientation(): Int =
      if (SupportVersion.isAtLeast18JellyBeanMR2())
        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
      else
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

}
