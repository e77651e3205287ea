/*
 * Stores identifying values as Crashlytics custom keys through the injected CrashlyticsManager,
 * with each key name kept in a private companion constant.
 */
package de.mineto.app.log

import javax.inject.Inject

class CrashlyticsKeyLogger @Inject constructor(private val crashlyticsManager: CrashlyticsManager) {

    fun logWwIdent(wwIdent: String) {
        // Crashlytics keeps one value per key, so a later call replaces the earlier value and only
        // the latest value is attached to reports.
        crashlyticsManager.setCustomKey(CRASHLYTICS_KEY_WWIDENT, wwIdent)
    }

    fun logPaymentType(paymentType: String) {
        crashlyticsManager.setCustomKey(CRASHLYTICS_KEY_PAYMENT, paymentType)
    }

    companion object {
        private const val CRASHLYTICS_KEY_FLAVOR = "/**/FLAVOR"
        private const val CRASHLYTICS_KEY_WWIDENT = "wwIdent"
        private const val CRASHLYTICS_KEY_PAYMENT = "PaymentType"
    }
}
