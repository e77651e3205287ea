/*
 * Builds display strings for the app version and the device from format resources.
 */
package de.mineto.app.utils

import android.content.Context
import android.os.Build
import de.mineto.app.BuildConfig
import de.mineto.app.R
import javax.inject.Inject

class VersionUtils @Inject constructor(private val context: Context) {
    fun getAppVersion(): String {
        val format = context.getString(R.string.app_version)
        // The arguments fill the app_version format in this order: a fixed version name, the
        // build's version code, then a fixed label.
        return String.format(format, "3.4.59-5", BuildConfig.VERSION_CODE, "Indiana Jones")
    }

    fun getDeviceInfo(): String {
        val format = context.getString(R.string.device_info)
        return String.format(
            format,
            Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE
        )
    }
}
