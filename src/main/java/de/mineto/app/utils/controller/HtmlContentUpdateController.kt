/*
 * Refreshes the HTML content cache only when a network is active and more than six hours have
 * passed since the time stored in ApplicationPreferences.
 */
package de.mineto.app.utils.controller

import android.content.Context
import de.mineto.app.components.htmlcontent.HtmlContentUpdater
import de.mineto.app.config.ApplicationPreferences
import de.mineto.app.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HtmlContentUpdateController @Inject constructor(
    private val context: Context,
    private val prefs: ApplicationPreferences,
    private val htmlContentUpdater: HtmlContentUpdater
) {
    companion object {
        private val TIME_UNTIL_NEXT_UPDATE: Long = TimeUnit.HOURS.toMillis(6)
    }

    private val hasActiveNetwork: Boolean
        get() = NetworkUtils.hasActiveNetwork(context)

    /**
     * The check is strict: with a stored time of 1,000 ms, an update becomes due only once the
     * clock passes 21,601,000 ms.
     */
    private val isContentUpdateNeeded: Boolean
        get() = prefs.lastContentUpdateTime + TIME_UNTIL_NEXT_UPDATE < System.currentTimeMillis()

    fun tryContentUpdate() {
        if (hasActiveNetwork && isContentUpdateNeeded) {
            // The timestamp is written before the update starts, so an update that throws still
            // blocks further attempts for six hours.
            setLastContentUpdate()
            performContentUpdate()
        }
    }

    private fun setLastContentUpdate(time: Long = System.currentTimeMillis()) {
        prefs.lastContentUpdateTime = time
    }

    private fun performContentUpdate() {
        htmlContentUpdater.updateHtmlCache()
    }
}
