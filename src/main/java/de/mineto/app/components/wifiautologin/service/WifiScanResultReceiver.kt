/*
 * On each scan-results broadcast, decides whether to join the open network named reweSsid and, if
 * so, adds an open configuration and switches to it. The guards run in this order: the action, a
 * 30-second throttle, Wi-Fi enabled, no Wi-Fi connection yet, and the SSID present in the scan
 * results. The throttle timestamp lives in the companion, so it is shared by every instance of
 * this receiver in the process.
 */
package de.mineto.app.components.wifiautologin.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import de.mineto.common.log.Logger

@Suppress("DEPRECATION") //TODO refactoring needed!
class WifiScanResultReceiver : BroadcastReceiver() {

    private companion object {
        private const val MIN_CONNECTION_TIMEOUT_MILLIS = 30_000
        /**
         * Zero means no attempt has been made yet, so the first check always passes because the
         * elapsed time is huge.
         */
        private var LAST_CONNECTION_ATTEMPT = 0L
    }

    private val log: Logger by lazy { Logger(javaClass) }

    override fun onReceive(context: Context?, intent: Intent) {
        context?.run {
            if (badPreconditions(this, intent)) return

            // The timestamp is set before connecting, so even a failed attempt blocks further
            // attempts for 30 seconds.
            LAST_CONNECTION_ATTEMPT = System.currentTimeMillis()
            connectToReweWifi(this)
        }
    }

    private fun connectToReweWifi(context: Context) {
        val configuration = WifiConfiguration()
        with(configuration) {
            SSID = "\"${ReweWifiAutoLoginHandler.reweSsid}\""
            // KeyMgmt.NONE describes an open network that has no password.
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }

        val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)
        // addNetwork returns -1 on failure; all four results are only checked together afterwards,
        // for logging.
        val networkId = wifiManager.addNetwork(configuration)
        val disconnected = wifiManager.disconnect()
        // With the second argument true, enabling this network disables the others, so the
        // reconnect that follows targets it.
        val enableNetwork = wifiManager.enableNetwork(networkId, true)
        val reconnected = wifiManager.reconnect()

        if (networkId != -1 && disconnected && enableNetwork && reconnected) {
            log.info("successfully connected to free rewe wifi")
        } else {
            log.warn(
                "error connecting to free rewe wifi! networkId: $networkId, " +
                    "disconnected: $disconnected, enableNetwork: $enableNetwork, " +
                    "reconnected: $reconnected"
            )
        }
    }

    private fun badPreconditions(context: Context, intent: Intent): Boolean {
        val action = intent.action!!

        if (wrongAction(action)) return true
        // The throttle is checked before any system service is fetched.
        if (tooManyAttemptsInMinimumConnectionTimeout()) return true

        val wifiManager = context.applicationContext.getSystemService(WifiManager::class.java)
        val connectivityManager = context.applicationContext
            .getSystemService(ConnectivityManager::class.java)

        if (wifiDisabled(wifiManager)) return true
        if (wifiAlreadyConnected(connectivityManager)) return true
        if (!isReweWifiInRange(wifiManager)) return true

        return false
    }

    private fun wrongAction(action: String): Boolean {
        return action != WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
    }

    private fun tooManyAttemptsInMinimumConnectionTimeout(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: after an attempt at 100_000 ms, a broadcast at 120_000 ms gives 20_000 < 30_000
        // and is ignored, while one at 131_000 ms gets through.
        return currentTimeMillis - LAST_CONNECTION_ATTEMPT < MIN_CONNECTION_TIMEOUT_MILLIS
    }

    private fun wifiDisabled(wifiManager: WifiManager): Boolean {
        return !wifiManager.isWifiEnabled
    }

    private fun wifiAlreadyConnected(connManager: ConnectivityManager): Boolean {
        // Any active Wi-Fi connection counts, not only the target network, so an existing Wi-Fi
        // connection is never replaced.
        val activeWifi = connManager.activeNetworkInfo?.takeIf {
            it.type == ConnectivityManager.TYPE_WIFI
        }

        return activeWifi != null && connManager.activeNetworkInfo?.isConnectedOrConnecting == true
    }

    private fun isReweWifiInRange(wifiManager: WifiManager): Boolean {
        try {
            return wifiManager.scanResults.any {
                // The scan result's SSID is compared with the unquoted reweSsid, unlike the quoted
                // form used in the configuration.
                it.SSID == ReweWifiAutoLoginHandler.reweSsid
            }
        } catch (e: SecurityException) {
            log.warn("Can't get wifi scan results", e)
        }

        return false
    }
}
