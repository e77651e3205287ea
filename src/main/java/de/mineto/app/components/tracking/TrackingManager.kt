/*
 * Holds the Adobe and Firebase trackers, keeps their enabled flags in line with the stored
 * tracking choices and sends each event payload to both. initTracking copies the stored flags into
 * the trackers. Each enable method persists a new choice and, where a tracker matches it, switches
 * that tracker at once.
 */
package de.mineto.app.components.tracking

import de.mineto.app.config.ApiPreferences
import de.mineto.app.config.TrackingPreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingManager @Inject constructor(
        private val adobeTracker: AdobeTracker,
        private val firebaseTracker: FirebaseTracker,
        private val preferences: TrackingPreferences,
        private val apiPreferences: ApiPreferences
) {

    fun initTracking() {
        adobeTracker.isTrackingEnabled = preferences.isBasicTrackingEnabled
        firebaseTracker.isTrackingEnabled = preferences.isStatisticsTrackingEnabled
        firebaseTracker.setVersionCode()
        firebaseTracker.setEnvironment(apiPreferences.apiMode == 2)
    }

    fun enableBasicTracking(enabled: Boolean) {
        preferences.setBasicTrackingEnabled(enabled)
        adobeTracker.isTrackingEnabled = enabled
    }

    /**
     * Only persisted, and no tracker is switched. TrackingObjectFactory reads this flag when it
     * builds user and order objects.
     */
    fun enableExtendedTracking(enabled: Boolean) {
        preferences.setExtendedTrackingEnabled(enabled)
    }

    fun enableStatisticsTracking(enabled: Boolean) {
        preferences.setStatisticsTrackingEnabled(enabled)
        firebaseTracker.isTrackingEnabled = enabled
    }

    /**
     * Nothing is sent until the returned Completable is subscribed. If the Adobe call throws,
     * Firebase is not called and the Completable fails.
     */
    fun publish(event: String, eventData: Single<Map<String, String>>): Completable = eventData.flatMapCompletable { data ->
        Completable.fromAction {
            adobeTracker.track(event, data)
            firebaseTracker.track(event, data)
        }
    }

}
