/*
 * Turns Firebase Remote Config values into two streams of campaign state. Each listener callback,
 * whether prefetch or fetch completed, runs processConfig, which pushes one fresh Result into each
 * ReplaySubject. Each subject keeps only its latest value, so a late subscriber at once gets the
 * most recent state. The hub campaign is parsed from a JSON string and becomes a failure Result
 * when it cannot be parsed or lies outside its time window. The recipes campaign only reads a
 * boolean flag and always succeeds.
 */
package de.mineto.app.components.webcampaign

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.common.log.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so every subscriber sees the same subjects that the fetch callbacks feed.
 */
@Singleton
class WebCampaignConfigProviderImpl @Inject constructor() : WebCampaignConfigProvider, FirebaseFetchListener {

    /**
     * Size 1 replays just the newest Result; the subject is never completed or errored, so a
     * failure travels as a Result value.
     */
    private val hubWebCampaignSubject: ReplaySubject<Result<WebCampaignData>> = ReplaySubject.createWithSize<Result<WebCampaignData>>(1)
    override val hubWebCampaignData: Flowable<Result<WebCampaignData>> = hubWebCampaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val recipesCampaignSubject: ReplaySubject<Result<RecipesWebCampaignData>> = ReplaySubject.createWithSize<Result<RecipesWebCampaignData>>(1)
    override val recipesCampaignData: Flowable<Result<RecipesWebCampaignData>> = recipesCampaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    /**
     * Both callbacks run the same processing, so subscribers may get a second emission once fresh
     * values arrive.
     */
    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processWebCampaignConfig(firebaseRemoteConfig)
        processRecipesCampaignConfig(firebaseRemoteConfig)
    }

    private fun processRecipesCampaignConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Only the flag is remote; the URL falls back to the data class default.
        val enabled = firebaseRemoteConfig.getBoolean("nutrition_campaign_enabled")
        recipesCampaignSubject.onNext(Result.success(RecipesWebCampaignData(enabled = enabled)))
    }

    private fun processWebCampaignConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // Null covers both a parse error and a campaign outside its window; both become the same
        // failure below.
        val webCampaignData = parseWebCampaignConfig(firebaseRemoteConfig, REMOTE_CONFIG_KEY)
        val webCampaignResult = webCampaignData
            ?.let { Result.success(webCampaignData) }
            ?: Result.failure(IllegalStateException("No campaign data"))
        hubWebCampaignSubject.onNext(webCampaignResult)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parseWebCampaignConfig(firebaseRemoteConfig: FirebaseRemoteConfig, configName: String): WebCampaignData? {
        val rawConfig: String = firebaseRemoteConfig.getString(configName)
        // A new Moshi with Kotlin reflection adapters is built on every call.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        return moshi.adapter(WebCampaignConfig::class.java).run {
            try {
                // A parse exception is logged and turned into null instead of reaching the caller.
                fromJson(rawConfig)
            } catch (e: Throwable) {
                logger.warn("Can't parse remote config", e)
                null
            }
        }?.let { config ->
            // Campaign dates are given in seconds
            val startDate = config.startDate
            val endDate = config.endDate
            // Converted to seconds to match the config dates.
            val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            // Both bounds are inclusive: with start 100 and end 200, now 200 is active and 201 is
            // not.
            if (startDate <= nowSeconds && nowSeconds <= endDate) {
                WebCampaignData(config.url)
            } else null
        }
    }

    companion object {
        private const val REMOTE_CONFIG_KEY = "hub_web_campaign_config"
    }
}
