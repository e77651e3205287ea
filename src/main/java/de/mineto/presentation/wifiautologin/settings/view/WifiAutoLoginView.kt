package de.mineto.presentation.wifiautologin.settings.view

interface WifiAutoLoginView {

    fun setWifiAutoLoginChecked(checked: Boolean)
    fun checkAutoLoginSwitch()
    fun uncheckAutoLoginSwitch()

    /**
     * Whether the device is online well enough to load the terms before enabling.
     */
    fun connectionIsReady(): Boolean
    fun enableFreeWifi()
    fun disableFreeWifi()
    fun openWifiSettings()
    fun showAdditionalInfos()
    fun showBadConnectionDialog()
    fun showTerms()
    fun showTermsForAccept()
    fun showWifiSettingsNotice()
}
