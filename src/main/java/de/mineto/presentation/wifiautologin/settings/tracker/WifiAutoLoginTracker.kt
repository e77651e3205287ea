package de.mineto.presentation.wifiautologin.settings.tracker

/**
 * Analytics for the Wi-Fi auto-login settings screen: terms and screen views, and the switched state.
 */
interface WifiAutoLoginTracker {

    fun trackTerms()
    fun trackWifi()
    fun wifiHasBeenEnabled()
    fun wifiHasBeenDisabled()
}
