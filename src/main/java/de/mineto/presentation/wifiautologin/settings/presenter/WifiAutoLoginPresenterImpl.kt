/*
 * Drives the wifi auto-login settings screen: start shows the stored flag on the switch and tracks
 * the screen, and each user action updates the flag, the view and the tracker in step. Enabling
 * takes two calls: onEnableFreeWifi only shows the terms when the connection is ready, and the
 * flag is written only in onTermsAccepted.
 */
package de.mineto.presentation.wifiautologin.settings.presenter

import de.mineto.presentation.wifiautologin.settings.interactor.WifiAutoLoginInteractor
import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker
import de.mineto.presentation.wifiautologin.settings.view.WifiAutoLoginView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WifiAutoLoginPresenterImpl @Inject constructor(
        private val interactor: WifiAutoLoginInteractor,
        private val view: WifiAutoLoginView,
        private val tracker: WifiAutoLoginTracker) : WifiAutoLoginPresenter {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun start() {
        view.setWifiAutoLoginChecked(interactor.isAutoLoginEnabled())
        tracker.trackWifi()
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onAdditionalInfoClick() = view.showAdditionalInfos()

    override fun onDisableFreeWifi() {
        interactor.setAutoLoginEnabled(false)
        view.uncheckAutoLoginSwitch()
        view.disableFreeWifi()
        tracker.wifiHasBeenDisabled()
        // Tracking the screen again after the change records its new state.
        tracker.trackWifi()
    }

    override fun onEnableFreeWifi() {
        if (view.connectionIsReady()) {
            // The switch is forced off while the terms are shown, so it turns on only when
            // onTermsAccepted runs.
            view.uncheckAutoLoginSwitch()
            view.showTermsForAccept()
            tracker.trackTerms()
        } else {
            view.showBadConnectionDialog()
        }
    }

    override fun onOpenWifiSettings() = view.openWifiSettings()

    override fun onTermsAccepted() {
        // The flag is saved before the view switches on, matching the order used when disabling.
        interactor.setAutoLoginEnabled(true)
        view.checkAutoLoginSwitch()
        view.enableFreeWifi()
        view.showWifiSettingsNotice()
        tracker.wifiHasBeenEnabled()
        tracker.trackWifi()
    }

    override fun onTermsClick() {
        view.showTerms()
        tracker.trackTerms()
    }
}
