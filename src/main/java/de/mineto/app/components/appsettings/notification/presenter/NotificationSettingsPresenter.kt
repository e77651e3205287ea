/*
 * Declares the screen logic for notification settings on top of BasePresenter. The view-refresh
 * methods take the view as an argument. The remaining methods handle user input: topic toggles,
 * alert toggles, retry, and clicks on the dialog and settings links.
 */
package de.mineto.app.components.appsettings.notification.presenter

import de.mineto.app.components.appsettings.notification.view.NotificationSettingsView
import de.mineto.presentation.BasePresenter

interface NotificationSettingsPresenter : BasePresenter {

    fun updateSystemNotificationAlerts(view: NotificationSettingsView)

    fun updateViewForAllowedDevices(view: NotificationSettingsView)

    fun updateViewForNotAllowedDevices(view: NotificationSettingsView)

    /**
     * The topic string is passed through unchanged to the subscribe or unsubscribe request for
     * that topic.
     */
    fun onTopicToggleChange(topic: String, isChecked: Boolean)

    fun onErrorViewRetryClick()

    fun onLightsNotificationToggleChange(isChecked: Boolean)

    fun onSoundNotificationToggleChange(isChecked: Boolean)

    fun onVibrateNotificationToggleChange(isChecked: Boolean)

    fun onNotificationSettingsButtonClick()

    fun onNotificationsDisabledOkClick()

    fun onDeviceAppSettingsClick()
}
