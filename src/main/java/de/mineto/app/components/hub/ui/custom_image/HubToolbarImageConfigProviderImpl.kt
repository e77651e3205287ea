/*
 * Holds the toolbar image config read from Firebase Remote Config. The prefetch and
 * fetch-completed callbacks both parse the JSON string stored under "hub_toolbar_icon_config" and
 * replace imageConfig, so readers always see the last parsed value. A parse failure sets it to
 * null rather than keeping an older config, which turns the custom image off.
 */
package de.mineto.app.components.hub.ui.custom_image

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.common.log.Logger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HubToolbarImageConfigProviderImpl @Inject constructor() :
    HubToolbarImageConfigProvider,
    FirebaseFetchListener {
    private val logger = Logger(javaClass)

    /**
     * Null until the first callback runs, and again after any callback whose JSON fails to parse.
     */
    override var imageConfig: HubToolbarImageConfig? = null

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        imageConfig = parseConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        imageConfig = parseConfig(firebaseRemoteConfig)
    }

    /**
     * Builds a new reflective Moshi adapter on every call and maps JSON fields onto the
     * constructor parameters, e.g. startDate, endDate and imagePath.
     */
    private fun parseConfig(firebaseRemoteConfig: FirebaseRemoteConfig): HubToolbarImageConfig? {
        val configJson = firebaseRemoteConfig.getString("hub_toolbar_icon_config")

        val configAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(HubToolbarImageConfig::class.java)

        // Catching Throwable turns malformed JSON or a missing field into a null config instead of
        // a crash.
        return try {
            configAdapter.fromJson(configJson)
        } catch (error: Throwable) {
            logger.warn("Can't parse image remote config", error)
            null
        }
    }
}
