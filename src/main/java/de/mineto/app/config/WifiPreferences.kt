/*
 * Keeps the wifi auto-login state as one string in SharedPreferences, stored under the key equal
 * to NAME.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Manages shared preference for wifi auto login feature.
 */
class WifiPreferences @Inject constructor(@param:Named(NAME) private val sharedPrefs: SharedPreferences) :
        BasePreferences(sharedPrefs) {

    companion object {
        const val NAME = "WIFI_AUTO_LOGIN"
        /**
         * Read back when nothing is stored, which separates "never chosen" from an explicit "true"
         * or "false".
         */
        const val INITIAL_WIFI_STATE = "not_set"
        const val WIFI_ENABLED_STATE = "true"
        const val WIFI_DISABLED_STATE = "false"
    }

    var wifiState: String
        get() = sharedPreferences.getString(NAME, INITIAL_WIFI_STATE) ?: INITIAL_WIFI_STATE
        set(value) {
            // The setter stores any string as given; only the constants above are defined states.
            sharedPreferences.edit()
                    .putString(NAME, value)
                    .apply()
        }
}
