package de.mineto.app.components.appsettings.presenter

/**
 * the presenter for [AppSettingsFragment] to be implemented by [AppSettingsPresenterImpl]
 */
interface AppSettingsPresenter {
    /**
     * Each row click maps to one navigation call on the view.
     */
    fun onWifiAutoLoginClick()
    fun onNotificationSettingsButtonClick()
    fun onPrivacySettingsClicked()
}
