package de.mineto.app.components.appsettings.view

/**
 * View Interface for [AppSettingsFragment]
 */
interface View {
    /**
     * Navigates to WifiAutoLoginActivity
     */
    fun startWifiAutoLogin()

    /**
     * Opens NotificationSettingsActivity in AppSettingsFragment.
     */
    fun startNotificationSettings()

    /**
     * Opens consent management with the settings origin.
     */
    fun startPrivacySettings()
}
