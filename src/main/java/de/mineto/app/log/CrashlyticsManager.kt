/*
 * Wraps the FirebaseCrashlytics singleton to log messages, record exceptions and set custom keys,
 * and ties crash collection to a flag persisted in TrackingPreferences. When the instance is
 * built, the stored flag is pushed through the crashlyticsEnabled setter, so the Crashlytics
 * collection setting matches the preference before any other call.
 */
package de.mineto.app.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.mineto.app.config.TrackingPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsManager @Inject constructor(
    private val trackingPreferences: TrackingPreferences
) {

    init {
        // Assigning through the property reference runs the setter's side effects, and it also
        // writes the same value back to the preferences.
        this::crashlyticsEnabled.set(trackingPreferences.isCrashlyticsEnabled)
    }

    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun setCustomKey(key: String, value: Any) {
        // Dispatches on the runtime type to the matching typed overload. Any other type, such as a
        // List, is stored as its toString() text.
        when (value) {
            is Boolean -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is String -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Int -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Long -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Double -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            is Float -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            else -> FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString())
        }
    }

    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * The getter reads the preference on every access, so it reflects writes made to
     * TrackingPreferences from elsewhere.
     */
    var crashlyticsEnabled: Boolean
        get() = trackingPreferences.isCrashlyticsEnabled
        set(enabled) {
            trackingPreferences.setCrashlyticsEnabled(enabled)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
            // Enabling also sends reports that were cached while collection was off, while
            // disabling only stops collection.
            if (enabled) {
                FirebaseCrashlytics.getInstance().sendUnsentReports()
            }
        }
}
