// Stand-in for the consent SDK's billing service. The real one requests a session pixel from
// the vendor; this one sends nothing and only keeps the session time, once a day.
package com.usercentrics.sdk.services.billing

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.core.time.ITimeMachine
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage

internal class BillingService(
    private val storage: DeviceStorage,
    private val timeMachine: ITimeMachine,
    private val logger: UsercentricsLogger
) {
    fun reportSessionIfNeeded(settingsId: String) {
        val now = timeMachine.now()
        val last = storage.getSessionTimestamp()
        if (last == null || now - last >= DAY_MILLIS) {
            storage.setSessionTimestamp(now)
            logger.debug("Session of $settingsId recorded locally")
        }
    }

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
