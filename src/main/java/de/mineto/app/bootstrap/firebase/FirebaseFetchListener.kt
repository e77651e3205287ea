package de.mineto.app.bootstrap.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

interface FirebaseFetchListener {

    /**
     * Notifies observers with the locally available Firebase-config before fetching. Use this method if some changes
     * can be applied synchronously. Otherwise, use [onFetchCompleted].
     */
    fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig)

    /**
     * Called only after a successful fetch and activate; after a failure, listeners keep the
     * prefetched values.
     */
    fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig)
}
