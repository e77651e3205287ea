/*
 * Forwards each of the three settings clicks straight to the matching navigation method on the
 * injected View, keeping no state of its own.
 */
package de.mineto.app.components.appsettings.presenter

import de.mineto.app.components.appsettings.view.View

import javax.inject.Inject

class AppSettingsPresenterImpl
@Inject constructor(
    private val view: View
) : AppSettingsPresenter {
    override fun onWifiAutoLoginClick() {
        view.startWifiAutoLogin()
    }

    override fun onNotificationSettingsButtonClick() {
        view.startNotificationSettings()
    }

    override fun onPrivacySettingsClicked() {
        view.startPrivacySettings()
    }
}
