/*
 * Holds the device id and the on/off flags for crash reporting and each tracking kind in
 * SharedPreferences. Each flag has a getter with its own default and a setter that writes through
 * apply, so the new value is visible to later reads from the same SharedPreferences while the disk
 * write happens in the background. Crash reporting and basic tracking default to enabled;
 * extended, statistics and marketing tracking default to disabled until set.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Manages shared preferences for tracking feature.
 */
class TrackingPreferences @Inject constructor(
        @param:Named(NAME) sharedPreferences: SharedPreferences
) : BasePreferences(sharedPreferences) {

    companion object {
        const val NAME = "TRACKING"

        private const val PREF_DEVICE_ID = "PREF_DEVICE_ID"
        private const val PREF_CRASHLYTICS_ENABLED = "PREF_CRASHLYTICS_ENABLED"
        private const val PREF_BASIC_TRACKING_ENABLED = "PREF_BASIC_TRACKING_ENABLED"
        private const val PREF_EXTENDED_TRACKING_ENABLED = "PREF_EXTENDED_TRACKING_ENABLED"
        private const val PREF_STATISTICS_TRACKING_ENABLED = "PREF_STATISTICS_TRACKING_ENABLED"
        private const val PREF_MARKETING_ENABLED = "PREF_MARKETING_ENABLED"
    }

    var deviceId: String
        get() = sharedPreferences.getString(PREF_DEVICE_ID, "") ?: ""
        set(deviceId) {
            sharedPreferences.edit()
                    .putString(PREF_DEVICE_ID, deviceId)
                    .apply()
        }

    val isCrashlyticsEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_CRASHLYTICS_ENABLED, true)

    fun setCrashlyticsEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
                .putBoolean(PREF_CRASHLYTICS_ENABLED, isEnabled)
                .apply()
    }

    val isBasicTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_BASIC_TRACKING_ENABLED, true)

    fun setBasicTrackingEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
                .putBoolean(PREF_BASIC_TRACKING_ENABLED, isEnabled)
                .apply()
    }

    val isExtendedTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_EXTENDED_TRACKING_ENABLED, false)

    fun setExtendedTrackingEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
                .putBoolean(PREF_EXTENDED_TRACKING_ENABLED, isEnabled)
                .apply()
    }

    val isStatisticsTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_STATISTICS_TRACKING_ENABLED, false)

    fun setStatisticsTrackingEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
                .putBoolean(PREF_STATISTICS_TRACKING_ENABLED, isEnabled)
                .apply()
    }

    val isMarketingTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_MARKETING_ENABLED, false)

    fun setMarketingTrackingEnabled(isEnabled: Boolean) {
        sharedPreferences.edit()
                .putBoolean(PREF_MARKETING_ENABLED, isEnabled)
                .apply()
    }
}
