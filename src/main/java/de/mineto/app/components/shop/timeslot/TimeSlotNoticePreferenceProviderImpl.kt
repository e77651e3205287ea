package de.mineto.app.components.shop.timeslot

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of the [TimeSlotNoticePreferenceProvider], that exposes a flag determining whether a info notice
 * about time slot should be shown to the user, based on a remote config value.
 */
@Singleton
class TimeSlotNoticePreferenceProviderImpl @Inject constructor() :
        TimeSlotNoticePreferenceProvider,
        FirebaseFetchListener {

    companion object {
        /**
         * Remote config key for the notice flag; showNotice stays false until a config arrives.
         */
        private const val KEY = "info_time_slot_overview"
    }

    /*
     * Implementation
     */

    override var showNotice: Boolean = false

    /*
     * Reaction to Firebase config value updates
     */

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Both callbacks overwrite showNotice, so the most recently delivered config determines
        // the flag.
        process(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        process(firebaseRemoteConfig)
    }

    /*
     * Private
     */

    /**
     * Processes the remote config.
     * Updates the [showNotice] property equaling the value of the corresponding remote config value.
     */
    private fun process(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // A key absent from the config reads as false, hiding the notice.
        showNotice = firebaseRemoteConfig.getBoolean(KEY)
    }
}
