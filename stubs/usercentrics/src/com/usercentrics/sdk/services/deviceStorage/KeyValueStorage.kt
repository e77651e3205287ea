// Stand-in for the consent SDK's key-value storage, on one SharedPreferences file.
package com.usercentrics.sdk.services.deviceStorage

import android.content.SharedPreferences
import com.usercentrics.ccpa.CCPAStorage

internal class KeyValueStorage(private val preferences: SharedPreferences) {

    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun deleteKey(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Ints stay ints (as the IAB keys require); everything else is stored as its string form.
     */
    fun putStringOrIntMap(values: Map<String, Any>) {
        val editor = preferences.edit()
        values.forEach { (key, value) ->
            if (value is Int) editor.putInt(key, value) else editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun toCCPAStorage(): CCPAStorage = CCPAStorage(getString(US_PRIVACY_KEY, null))

    companion object {
        const val US_PRIVACY_KEY = "IABUSPrivacy_String"
    }
}
