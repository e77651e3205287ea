/*
 * Drives the notification settings screen from two device flags and stored alert preferences that
 * it reads from the interactor. start() fills the alert toggles and chooses between the settings
 * button and the in-app toggles. It then tracks a page view, decides which notifications-disabled
 * view applies, and loads topics. Topic loading and topic subscription changes run as Rx singles
 * on the IO scheduler, observed on the injected scheduler, and each one reports its result to the
 * view. Every such request is kept in one CompositeDisposable, which stop() clears.
 */
package de.mineto.app.components.appsettings.notification.presenter

import de.mineto.app.components.appsettings.notification.interactor.Interactor
import de.mineto.app.components.appsettings.notification.view.NotificationSettingsView
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class NotificationSettingsPresenterImpl @Inject constructor(
        private val interactor: Interactor,
        private val view: NotificationSettingsView,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : NotificationSettingsPresenter {

    private val log = Logger(javaClass)

    /**
     * Created lazily. clear() in stop() disposes pending requests but leaves the container usable,
     * so a later start() can add to it again.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun start() {

        // Both flags are read once here and reused below, so the layout and the disabled-view
        // choice come from the same answer.
        val isAllowedDevice = interactor.isAllowedDevice()
        val isAdditionalFeatureDevice = interactor.isAdditionalFeatureDevice()

        updateSystemNotificationAlerts(view)
        if (isAllowedDevice) {
            updateViewForAllowedDevices(view)
        } else {
            updateViewForNotAllowedDevices(view)
        }

        // track page view
        interactor.trackPageView()

        // The order sets priority. A device that is both additional-feature and allowed takes the
        // first branch. A device with neither flag falls to the not-allowed handling.
        when {
            isAdditionalFeatureDevice -> handleNotificationDisabledViewForAdditionalFeatureDevices()
            isAllowedDevice -> handleNotificationDisabledViewForAllowedDevices()
            else -> handleNotificationDisabledViewForNotAllowedDevices()
        }

        loadTopics()
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * Copies the stored preferences into the toggles. The vibrate toggle is hidden when the
     * interactor reports no vibrator.
     */
    override fun updateSystemNotificationAlerts(view: NotificationSettingsView) {
        view.apply {
            vibrateNotificationChecked = interactor.vibrateNotification
            soundNotificationChecked = interactor.soundNotification
            lightsNotificationChecked = interactor.lightsNotification
            vibrateToggleVisible = interactor.hasVibrator
        }
    }

    /**
     * Allowed devices get a button to the system settings in place of the in-app toggles.
     */
    override fun updateViewForAllowedDevices(view: NotificationSettingsView) {
        view.apply {
            showNotificationsSettingsButton()
            hideNotificationToggles()
        }
    }

    override fun updateViewForNotAllowedDevices(view: NotificationSettingsView) {
        view.apply {
            hideNotificationSettingsButton()
            showNotificationToggles()
        }
    }

    override fun onTopicToggleChange(topic: String, isChecked: Boolean) {
        view.showProgressView()
        if (isChecked) {
            subscribeTo(topic)
        } else {
            unsubscribeFrom(topic)
        }
    }

    /**
     * The single emits a Boolean. A false result shows the same error snack as a thrown error.
     * Adding the request to disposables lets stop() cancel it, so its callbacks no longer reach
     * the view.
     */
    private fun subscribeTo(topic: String) {
        interactor.subscribe(topic)
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Error happened while changing topic toggle", it)
                            view.showErrorSnack()
                        },
                        onSuccess = { isSuccessUpdate ->
                            if (isSuccessUpdate) {
                                view.showSubscribeSuccessSnack()
                            } else {
                                view.showErrorSnack()
                            }
                        }
                )
                .addTo(disposables)
    }

    /**
     * Mirrors subscribeTo. Only the success snack differs.
     */
    private fun unsubscribeFrom(topic: String) {
        interactor.unsubscribe(topic)
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Error happened while changing topic toggle", it)
                            view.showErrorSnack()
                        },
                        onSuccess = { isSuccessUpdate ->
                            if (isSuccessUpdate) {
                                view.showUnsubscribeSuccessSnack()
                            } else {
                                view.showErrorSnack()
                            }
                        }
                )
                .addTo(disposables)
    }

    /**
     * Retry repeats the full topic load, including showing the progress view again.
     */
    override fun onErrorViewRetryClick() {
        loadTopics()
    }

    /**
     * Only the stored value changes here and the view is not refreshed.
     * updateSystemNotificationAlerts reads the value back on the next start().
     */
    override fun onVibrateNotificationToggleChange(isChecked: Boolean) {
        interactor.vibrateNotification = isChecked
    }

    override fun onSoundNotificationToggleChange(isChecked: Boolean) {
        interactor.soundNotification = isChecked
    }

    override fun onLightsNotificationToggleChange(isChecked: Boolean) {
        interactor.lightsNotification = isChecked
    }

    /**
     * There is no else branch, so on a device with neither flag the click does nothing.
     */
    override fun onNotificationSettingsButtonClick() {
        when {
            interactor.isAdditionalFeatureDevice() -> view.startNotificationSettingsForAdditionalFeatureDevices()
            interactor.isAllowedDevice() -> view.startNotificationSettingsForAllowedDevices()
        }
    }

    /**
     * Same dispatch as the settings button. Here, though, a device with neither flag raises
     * UnsupportedOperationException instead of being ignored.
     */
    override fun onDeviceAppSettingsClick() {
        when {
            interactor.isAdditionalFeatureDevice() -> view.startNotificationSettingsForAdditionalFeatureDevices()
            interactor.isAllowedDevice() -> view.startNotificationSettingsForAllowedDevices()
            else -> throw UnsupportedOperationException("app settings link not supported for OS lower than Lollipop")
        }
    }

    /**
     * Hides the info view that the not-allowed path shows.
     */
    override fun onNotificationsDisabledOkClick() {
        view.hideNotificationsDisabledInfoView()
    }

    /**
     * On error, the error view is shown and hideProgressView is not called. On success, progress
     * is hidden before the list is rendered.
     */
    private fun loadTopics() {
        view.showProgressView()
        interactor.topics()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onError = {
                            log.error("Error happened while loading topics", it)
                            view.showErrorView()
                        },
                        onSuccess = { list ->
                            view.hideProgressView()
                            view.renderTopics(list)
                        }
                )
                .addTo(disposables)
    }

    /**
     * Not-allowed devices use the info view, which the OK click can dismiss. The other two paths
     * use the separate disabled view.
     */
    private fun handleNotificationDisabledViewForNotAllowedDevices() {
        if (view.areNotificationsDisabled()) {
            view.showNotificationsDisabledInfoView()
        } else {
            view.hideNotificationsDisabledInfoView()
        }
    }

    private fun handleNotificationDisabledViewForAllowedDevices() {
        if (view.areNotificationsDisabled()) {
            view.showNotificationsDisabledView()
        } else {
            view.hideNotificationsDisabledView()
        }
    }

    /**
     * Uses its own check for additional-feature devices instead of areNotificationsDisabled.
     */
    private fun handleNotificationDisabledViewForAdditionalFeatureDevices() {
        if (view.areNotificationsDisabledForAdditionalFeatureDevices()) {
            view.showNotificationsDisabledView()
        } else {
            view.hideNotificationsDisabledView()
        }
    }
}
