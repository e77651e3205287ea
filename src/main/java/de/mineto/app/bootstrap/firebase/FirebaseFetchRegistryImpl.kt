/*
 * Sets up Firebase Remote Config in the constructor and hands the locally available config to each
 * listener right away. Later, fetchAndNotify fetches and activates the config, then notifies the
 * same listeners again on success.
 */
package de.mineto.app.bootstrap.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import de.mineto.app.R
import javax.inject.Inject

class FirebaseFetchRegistryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val listeners: Set<@JvmSuppressWildcards FirebaseFetchListener>
) : FirebaseFetchRegistry {

    init {
        // One hour in seconds; fetches within this interval are served from the cached config.
        val fetchInterval = 3600L
        val setting = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(fetchInterval)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(setting)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_default_config)

        // This runs during construction, before any fetch, so listeners see only previously
        // activated or default values.
        listeners.forEach { it.onPrefetch(firebaseRemoteConfig) }
    }

    override fun fetchAndNotify() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                listeners.forEach { it.onFetchCompleted(firebaseRemoteConfig) }
            }
        }
    }
}
