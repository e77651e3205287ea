/*
 * Stores four user toggles as booleans in the push notifications preferences file: vibration,
 * sound, lights and the stationary offer info view. Each getter falls back to true when its key
 * was never written, so every option starts enabled on a new install, and each setter writes its
 * key with apply.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Preferences for push notification settings.
 */
class PushNotificationsPreferences @Inject
constructor(@Named(PushNotificationsPreferences.NAME) prefs: SharedPreferences) :
        BasePreferences(prefs) {

    fun getVibrateNotification(): Boolean {
        return sharedPreferences.getBoolean(PREF_VIBRATE_NOTIFICATION, true)
    }

    fun setVibrateNotification(enabled: Boolean) {
        // apply updates memory at once and writes to disk in the background, so a following getter
        // already sees the new value.
        sharedPreferences.edit().putBoolean(PREF_VIBRATE_NOTIFICATION, enabled).apply()
    }

    fun getSoundNotification(): Boolean {
        return sharedPreferences.getBoolean(PREF_SOUND_NOTIFICATION, true)
    }

    fun setSoundNotification(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SOUND_NOTIFICATION, enabled).apply()
    }

    fun getLightsNotification(): Boolean {
        return sharedPreferences.getBoolean(PREF_LIGHTS_NOTIFICATION, true)
    }

    fun setLightsNotification(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_LIGHTS_NOTIFICATION, enabled).apply()
    }

    fun getShowStationaryOfferInfoView(): Boolean {
        return sharedPreferences.getBoolean(PREF_SHOW_STATIONARY_OFFER_INFO_VIEW, true)
    }

    fun setShowStationaryOfferInfoView(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(PREF_SHOW_STATIONARY_OFFER_INFO_VIEW, enabled).apply()
    }

    companion object {
        const val NAME = "PUSH_NOTIFICATIONS"

        private const val PREF_VIBRATE_NOTIFICATION = "PREF_VIBRATE_NOTIFICATION"

        private const val PREF_SOUND_NOTIFICATION = "PREF_SOUND_NOTIFICATION"

        private const val PREF_LIGHTS_NOTIFICATION = "PREF_LIGHTS_NOTIFICATION"

        /**
         * Key strings equal their constant names; changing one orphans values already saved under
         * the old key.
         */
        private const val PREF_SHOW_STATIONARY_OFFER_INFO_VIEW = "PREF_SHOW_STATIONARY_OFFER_INFO_VIEW"
    }
}
