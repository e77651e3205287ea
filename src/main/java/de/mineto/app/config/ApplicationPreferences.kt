package de.mineto.app.config

import android.content.SharedPreferences

import de.mineto.common.extensions.emptyToNull

import javax.inject.Inject
import javax.inject.Named

/**
 * Settings kept in the SharedPreferences instance injected under NAME. Each property reads a fixed
 * default when its key is absent.
 */
class ApplicationPreferences @Inject constructor(@Named(ApplicationPreferences.NAME) sharedPreferences: SharedPreferences) : BasePreferences(sharedPreferences) {

    var ignoreRootDialog: Boolean
        get() = sharedPreferences.getBoolean(PREF_IGNORE_ROOT_DIALOG, false)
        set(ignoreRootDialog) {
            sharedPreferences.edit().putBoolean(PREF_IGNORE_ROOT_DIALOG, ignoreRootDialog).apply()
        }

    /**
     * Returns the time of the last content update.
     *
     * @return The time of the last content update.
     */
    var lastContentUpdateTime: Long
        get() = sharedPreferences.getLong(PREF_LAST_CONTENT_UPDATE_TIME, 0)
        set(time) {
            sharedPreferences.edit().putLong(PREF_LAST_CONTENT_UPDATE_TIME, time).apply()
        }

    /**
     * Returns the last installed app version code.
     *
     * @return The last installed app version code, or `null` if
     * no previous version is set.
     */
    val previousAppVersion: Int?
        get() {
            val versionCode = sharedPreferences.getInt(PREF_PREV_APP_VERSION, PREV_APP_VERSION_NOT_SET)
            // -1 marks a value that was never stored, so a stored -1 also reads back as null.
            return if (versionCode != PREV_APP_VERSION_NOT_SET) versionCode else null
        }

    /**
     * Returns the hub image cache header value.
     *
     * @return The cache header value or `null` in case the value
     * is empty or not existing in the [SharedPreferences].
     */
    /**
     * Stores the hub image cache header value.
     *
     * @param value The new cache header value.
     */
    var hubImageCacheHeader: String?
        get() {
            // The non-null default covers a missing key, which keeps the !! from failing.
            val value = sharedPreferences.getString(PREF_HUB_IMAGE_CACHE_HEADER, "")!!
            return value.emptyToNull()
        }
        set(value) {
            // Passing null removes the key rather than storing null.
            sharedPreferences.edit().putString(PREF_HUB_IMAGE_CACHE_HEADER, value).apply()
        }

    /**
     * Defaults to true, so the rating view shows until this is set to false.
     */
    var showShoppingSuccessAppRatingView: Boolean
        get() = sharedPreferences.getBoolean(PREF_SHOW_SHOPPING_SUCCESS_APP_RATING_VIEW, true)
        set(value) {
            sharedPreferences.edit().putBoolean(PREF_SHOW_SHOPPING_SUCCESS_APP_RATING_VIEW, value).apply()
        }

    /**
     * Off unless explicitly enabled.
     */
    var memoryLeakDetectionEnabled: Boolean
        get() = sharedPreferences.getBoolean(PREF_MEMORY_LEAK_DETECTION_ENABLED, DEFAULT_MEMORY_LEAK_DETECTION_ENABLED)
        set(value) {
            sharedPreferences.edit().putBoolean(PREF_MEMORY_LEAK_DETECTION_ENABLED, value).apply()
        }

    /**
     * Stores the previous app version code.
     *
     * @param versionCode The new app version code.
     */
    fun setPreviousAppVersion(versionCode: Int) {
        // Storing -1 cannot be told apart from never having stored a version.
        sharedPreferences.edit().putInt(PREF_PREV_APP_VERSION, versionCode).apply()
    }

    companion object {
        const val NAME = "APPLICATION"

        private const val PREF_IGNORE_ROOT_DIALOG = "IGNORE_ROOT_DIALOG"
        private const val PREF_LAST_CONTENT_UPDATE_TIME = "LAST_CONTENT_UPDATE_TIME"
        private const val PREF_PREV_APP_VERSION = "PREV_APP_VERSION"
        private const val PREF_HUB_IMAGE_CACHE_HEADER = "HUB_IMAGE_CACHE_HEADER"
        private const val PREF_SHOW_SHOPPING_SUCCESS_APP_RATING_VIEW = "SHOW_SHOPPING_SUCCESS_APP_RATING_VIEW"
        private const val PREF_MEMORY_LEAK_DETECTION_ENABLED = "MEMORY_LEAK_DETECTION_ENABLED"

        private const val DEFAULT_MEMORY_LEAK_DETECTION_ENABLED = false

        /**
         * Default value that is read when no previous version
         * value is stored.
         */
        private const val PREV_APP_VERSION_NOT_SET = -1
    }
}
