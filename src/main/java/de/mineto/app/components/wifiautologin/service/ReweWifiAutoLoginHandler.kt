/*
 * Holds one shared instance of each receiver and registers them on the application context, so
 * they stay registered beyond the caller's lifetime. Each register call first unregisters; on the
 * very first call that step creates the receiver instead. Registering the scan receiver also
 * starts a Wi-Fi scan, whose results broadcast reaches WifiScanResultReceiver, which may then join
 * the network named reweSsid. stopJob unregisters both receivers, and every register and
 * unregister call does nothing below API level M.
 */
package de.mineto.app.components.wifiautologin.service

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import de.mineto.common.log.Logger

object ReweWifiAutoLoginHandler {

    private val log: Logger by lazy {
        Logger(ReweWifiAutoLoginHandler::class.java)
    }
    private const val FREE_WIFI_PROD = "-REWE gratis WLAN-"
    /**
     * SSID without quotes that both receivers compare against; the receivers add the quotes
     * themselves where they need them.
     */
    var reweSsid = FREE_WIFI_PROD
        set(value) {
            field = value
        }
    private const val FREE_WIFI_PRE = "-REWE Gratis WLAN-"
    private const val WIFI_RECEIVER_REGISTRATION_JOB_TAG =
            "wifi receiver registration job"
    private const val MIN_RETRY_OFFSET_SECONDS = 60
    private const val MAX_RETRY_OFFSET_SECONDS = 90

    /**
     * Null until the first unregister call creates the instance, which is then reused across later
     * register and unregister cycles.
     */
    private var wifiScanResultReceiver: WifiScanResultReceiver? = null
    private var connectionChangedReceiver: ConnectionChangedReceiver? = null

    /**
     * The scan receiver is registered first, so it is already listening when the scan it requests
     * delivers results.
     */
    fun startConnectionAttempt(context: Context) {
        registerWifiScanResultReceiverAndRequestScan(context)
        registerConnectionChangedReceiver(context)
    }

    fun stopJob(context: Context) {
        stopNetworkListenerJob(context)
        unregisterWifiScanResultReceiver(context)
        unregisterConnectionChangedReceiver(context)
    }

    @Suppress("DEPRECATION")
    fun registerWifiScanResultReceiverAndRequestScan(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return //TODO: refactoring needed!

        // Unregistering first stops a repeated call from registering the same receiver twice, and
        // on the first call it creates the receiver that registerReceiver needs.
        unregisterWifiScanResultReceiver(context)

        context.applicationContext
            .registerReceiver(
                    wifiScanResultReceiver,
                    IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            )

        // The scan's outcome comes back as a SCAN_RESULTS_AVAILABLE_ACTION broadcast, which is why
        // the receiver is registered before the scan starts.
        context.applicationContext
            .getSystemService(WifiManager::class.java)
            .startScan()
    }

    private fun unregisterWifiScanResultReceiver(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return //TODO: refactoring needed!

        // A null field means the receiver was never registered, so it is created rather than
        // unregistered. If it is not currently registered, for example after stopJob has already
        // run, unregisterReceiver throws IllegalArgumentException, which is only logged.
        if (wifiScanResultReceiver == null) wifiScanResultReceiver = WifiScanResultReceiver()
        else
            try {
                context.applicationContext.unregisterReceiver(wifiScanResultReceiver)
            } catch (e: IllegalArgumentException) {
                log.warn("failed to unregister WifiScanResultReceiver", e)
            }
    }

    fun registerConnectionChangedReceiver(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return //TODO: refactoring needed!
        unregisterConnectionChangedReceiver(context)
        context.applicationContext
            .registerReceiver(
                    connectionChangedReceiver,
                    IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            )
    }

    private fun unregisterConnectionChangedReceiver(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return //TODO: refactoring needed!

        // Follows the same create-or-unregister pattern as the scan receiver.
        if (connectionChangedReceiver == null) connectionChangedReceiver = ConnectionChangedReceiver()
        else
            try {
                context.applicationContext.unregisterReceiver(connectionChangedReceiver)
            } catch (e: IllegalArgumentException) {
                log.warn("failed to unregister WifiStateReceiver", e)
            }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun stopNetworkListenerJob(context: Context) {
    }

    fun startJob(context: Context) {
        startConnectionAttempt(context)
    }
}
