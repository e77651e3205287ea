/*
 * Keeps a mute timestamp for each survey in SharedPreferences, one Long per survey id, under a key
 * built from that id; reads fall back to NO_MUTE_SET.
 */
package de.mineto.app.config

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Manages shared preferences for surveys feature.
 */
class SurveysPreferences @Inject constructor(@param:Named(NAME) sharedPreferences: SharedPreferences) :
        BasePreferences(sharedPreferences) {

    companion object {
        const val NAME = "SURVEYS"

        private const val MUTE_TIMESTAMP_KEY = "MUTE_TIMESTAMP"
        /**
         * Returned when no timestamp is stored, including after removeSurveyMuteTimestamp.
         */
        const val NO_MUTE_SET = -1L

        /**
         * For example, id "abc" gives the key "MUTE_TIMESTAMP_abc".
         */
        private fun key(id: String) = "${MUTE_TIMESTAMP_KEY}_$id"
    }

    fun getSurveyMuteTimestamp(id: String): Long {
        return sharedPreferences.getLong(key(id), NO_MUTE_SET)
    }

    fun setSurveyMuteTimestamp(id: String, timestamp: Long) {
        sharedPreferences.edit()
                .putLong(key(id), timestamp)
                .apply()
    }

    fun removeSurveyMuteTimestamp(id: String) {
        sharedPreferences.edit()
                .remove(key(id))
                .apply()
    }
}
