/*
 * Actions the wifi auto-login settings screen forwards, on top of the start and stop lifecycle
 * inherited from BasePresenter.
 */
package de.mineto.presentation.wifiautologin.settings.presenter

import de.mineto.presentation.BasePresenter

interface WifiAutoLoginPresenter : BasePresenter {

    fun onAdditionalInfoClick()

    fun onDisableFreeWifi()

    fun onEnableFreeWifi()

    fun onTermsClick()

    fun onTermsAccepted()

    fun onOpenWifiSettings()
}
