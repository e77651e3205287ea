/*
 * Stores the Wi-Fi auto-login flag in the SharedPreferences injected under the NAME qualifier.
 * Reads return false until a value is written. Writes use apply(), which saves in the background
 * instead of waiting for the commit.
 */
package de.mineto.local.preferences.wifiautologin

import android.content.SharedPreferences
import de.mineto.data.wifiautologin.repository.WifiAutoLoginSettingsLocalSource
import javax.inject.Inject
import javax.inject.Named

class WifiAutoLoginSettingsLocalSourceImpl @Inject constructor(@Named(NAME) val sharedPreferences: SharedPreferences) :
    WifiAutoLoginSettingsLocalSource {

    companion object {
        const val NAME = "WIFI_AUTO_LOGIN_SETTINGS"

        const val PREF_WIFI_AUTO_LOGIN = "$NAME" + "_ENABLED_KEY"
    }

    override var autoLoginEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_WIFI_AUTO_LOGIN, false)
        set(value) = sharedPreferences.edit().putBoolean(PREF_WIFI_AUTO_LOGIN, value).apply()
}
