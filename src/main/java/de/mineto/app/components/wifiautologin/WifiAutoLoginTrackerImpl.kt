/*
 * Implements the auto-login tracker for the app. The two track methods each publish a page view
 * with a fixed page name. The enable and disable callbacks record the Wi-Fi state in
 * WifiPreferences rather than sending an event.
 */
package de.mineto.app.components.wifiautologin

import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.config.WifiPreferences
import de.mineto.presentation.wifiautologin.settings.tracker.WifiAutoLoginTracker
import javax.inject.Inject

class WifiAutoLoginTrackerImpl @Inject constructor(
    private val tracker: Tracker,
    private val wifiPreferences: WifiPreferences
) : WifiAutoLoginTracker {
    override fun trackTerms() {
        tracker.trackView(TrackingPage.create("service:gratiswlanagb")).publish()
    }

    override fun trackWifi() {
        tracker.trackView(TrackingPage.create("service:gratiswlan")).publish()
    }

    /**
     * The state is stored as text, so readers get "true" or "false" and must parse it back.
     */
    override fun wifiHasBeenEnabled() { wifiPreferences.wifiState = true.toString() }

    override fun wifiHasBeenDisabled() { wifiPreferences.wifiState = false.toString() }
}
