/*
 * Reads and writes API settings in the SharedPreferences injected under the name API, with one
 * property per setting. Each setter commits through apply(), so the change is written in the
 * background while later reads see it at once.
 */
package de.mineto.app.config

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class ApiPreferences @Inject constructor(@Named(ApiPreferences.NAME) sharedPreferences: SharedPreferences) :
        BasePreferences(sharedPreferences) {

    /**
     * Falls back to 2 when no mode has been stored.
     */
    var apiMode: Int
        get() = sharedPreferences.getInt(PREF_API_MODE, 2)
        set(apiMode) {
            sharedPreferences.edit().putInt(PREF_API_MODE, apiMode).apply()
        }

    /**
     * Storing null removes the entry, so the default endpoint is returned again.
     */
    var customApiEndpoint: String?
        get() = sharedPreferences.getString(PREF_CUSTOM_API_ENDPOINT, DEFAULT_CUSTOM_API_ENDPOINT)
        set(value) {
            sharedPreferences.edit().putString(PREF_CUSTOM_API_ENDPOINT, value).apply()
        }

    var httpDebuggingEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_HTTP_DEBUGGING_ENABLED, DEFAULT_HTTP_DEBUGGING_ENABLED)
        set(value) {
            sharedPreferences.edit().putBoolean(PREF_HTTP_DEBUGGING_ENABLED, value).apply()
        }

    companion object {
        const val NAME = "API"

        private const val PREF_API_MODE = "API_MODE"
        private const val PREF_CUSTOM_API_ENDPOINT = "CUSTOM_API_ENDPOINT"
        private const val PREF_HTTP_DEBUGGING_ENABLED = "HTTP_DEBUGGING_ENABLED"

        private const val DEFAULT_CUSTOM_API_ENDPOINT = "localhost:1337"
        private const val DEFAULT_HTTP_DEBUGGING_ENABLED = false
    }
}
