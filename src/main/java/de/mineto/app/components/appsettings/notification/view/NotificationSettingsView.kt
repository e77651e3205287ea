/*
 * Declares what the notification settings screen must offer a presenter. It has four writable
 * flags for the toggle states and vibrate visibility, paired show/hide calls for the
 * disabled-notification views, settings button, toggles, progress and errors, and calls that start
 * system settings. Two query methods report whether notifications are disabled. renderTopics hands
 * over a flat list of topic headers and items, as TopicsAdapter consumes it.
 */
package de.mineto.app.components.appsettings.notification.view

import de.mineto.app.components.appsettings.notification.interactor.PushTopicSection

/**
 * the view for the notification settings screen
 */
interface NotificationSettingsView {

    var lightsNotificationChecked: Boolean
    var soundNotificationChecked: Boolean
    var vibrateNotificationChecked: Boolean
    var vibrateToggleVisible: Boolean

    fun showNotificationsDisabledView()
    fun hideNotificationsDisabledView()

    fun showNotificationsDisabledInfoView()
    fun hideNotificationsDisabledInfoView()

    fun showNotificationsSettingsButton()
    fun hideNotificationSettingsButton()
    fun startNotificationSettingsForAllowedDevices()
    fun startNotificationSettingsForAdditionalFeatureDevices()
    /**
     * Unlike the other calls, these two return a value, so an implementation must answer the
     * question rather than only change what is shown.
     */
    fun areNotificationsDisabled(): Boolean
    fun areNotificationsDisabledForAdditionalFeatureDevices(): Boolean

    fun showNotificationToggles()
    fun hideNotificationToggles()


    /**
     * presents a progress view
     */
    fun showProgressView()

    /**
     * hides the progress view
     */
    fun hideProgressView()

    /**
     * shows the error view
     */
    fun showErrorView()
    fun showErrorSnack()

    fun showSubscribeSuccessSnack()
    fun showUnsubscribeSuccessSnack()

    fun renderTopics(topics: List<PushTopicSection>)
}
