/*
 * Reports whether the active network is connected. A null context, a missing ConnectivityManager
 * or no active network gives false.
 */
package de.mineto.app.utils

import android.content.Context
import de.mineto.app.extensions.connectivityManager

object NetworkUtils {

    @JvmStatic fun hasActiveNetwork(context: Context?) : Boolean {
        return context?.let {
            val connectivityManager = it.connectivityManager()

            connectivityManager?.activeNetworkInfo?.isConnected == true
        } ?: false
    }
}
