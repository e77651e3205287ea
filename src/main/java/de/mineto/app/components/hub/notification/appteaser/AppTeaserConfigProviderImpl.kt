/*
 * Reads app teaser settings from Firebase Remote Config on every prefetch or completed fetch and
 * publishes each outcome to subscribers. Both callbacks take the same path: the JSON under a fixed
 * key is decoded into a wrapper whose conditions hold the settings. A missing or unreadable value
 * becomes a failure result rather than an exception. As a singleton, this one object serves every
 * consumer.
 */
package de.mineto.app.components.hub.notification.appteaser

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.common.log.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.ReplaySubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppTeaserConfigProviderImpl @Inject constructor() : AppTeaserConfigProvider, FirebaseFetchListener {

    /**
     * Replays only the most recent result, so a late subscriber still gets it and each new fetch
     * replaces it.
     */
    private val configSignal: ReplaySubject<Result<AppTeaserConfigProvider.AppTeaserConfig>> = ReplaySubject.createWithSize(1)

    override val config: Flowable<Result<AppTeaserConfigProvider.AppTeaserConfig>> = configSignal.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processAppTeaserConfig(firebaseRemoteConfig)
    }

    private fun processAppTeaserConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val config = parseConfig(firebaseRemoteConfig, "loyalty_points_feature_toggle_prod")
        val result: Result<AppTeaserConfigProvider.AppTeaserConfig> = if (config == null) {
            Result.failure(IllegalStateException("No config data"))
        } else {
            Result.success(config)
        }
        configSignal.onNext(result)
    }

    private fun parseConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): AppTeaserConfigProvider.AppTeaserConfig? {
        val string = firebaseRemoteConfig.getString(configName)

        // The Kotlin reflection factory makes Moshi apply AppTeaserConfig's default values when
        // the JSON leaves those fields out.
        val adapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build().adapter<AppTeaserConfigWrapper>(AppTeaserConfigWrapper::class.java)

        // Malformed JSON or a missing zipCodes throws and is logged as null; a JSON null also
        // yields null.
        return try {
            adapter.fromJson(string)?.conditions
        } catch (e: Throwable) {
            logger.warn("Can't parse remote config", e)
            null
        }
    }

    private data class AppTeaserConfigWrapper(
        val status: String,
        val conditions: AppTeaserConfigProvider.AppTeaserConfig
    )
}
