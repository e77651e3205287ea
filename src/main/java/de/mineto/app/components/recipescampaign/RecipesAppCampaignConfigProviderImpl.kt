/*
 * Turns a remote config JSON entry into a campaign result and replays the latest result to
 * subscribers. The prefetch and fetch-completed callbacks both parse the entry, check the current
 * time against its start and end seconds and the stored show flag, and push success or failure
 * into a one-element replay subject. The emitted data carries a dismiss action that clears the
 * flag and pushes a failure, so subscribers see the campaign switch off at once.
 */
package de.mineto.app.components.recipescampaign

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

import kotlin.Result

@Singleton
internal class RecipesAppCampaignConfigProviderImpl @Inject constructor(
    private val prefs: RecipesAppCampaignPreferences
) : RecipesAppCampaignConfigProvider, FirebaseFetchListener {

    /**
     * With a size of 1, late subscribers receive only the most recent result.
     */
    private val campaignSubject = ReplaySubject.createWithSize<Result<RecipesAppCampaignData>>(1)
    override val campaignData: Flowable<Result<RecipesAppCampaignData>> =
        campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val data = parseWebCampaignConfig(firebaseRemoteConfig, "recipes_app_campaign_config")

        val result = when {
            // The flag is read on every processing pass, so after a dismiss later fetches also
            // yield failure.
            data != null && prefs.show -> Result.success(data)
            else -> Result.failure(IllegalStateException("No campaign data"))
        }
        campaignSubject.onNext(result)
    }

    private fun parseWebCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): RecipesAppCampaignData? {
        val configJson = firebaseRemoteConfig.getString(configName)
        // A new Moshi instance and adapter are built on each processing pass.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(RecipesCampaignConfig::class.java)
        // Any throwable from parsing is logged and treated as no config.
        val config = try {
            adapter.fromJson(configJson)
        } catch (e: Throwable) {
            logger.warn("Can't parse remote config", e)
            null
        }

        if (config != null) {
            val (url, startDate, endDate) = config
            // Start and end are compared in epoch seconds.
            val currentDateInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

            // Both bounds are inclusive: with start 100 and end 200, a current time of 200 still
            // yields data.
            return if (startDate <= currentDateInSeconds && currentDateInSeconds <= endDate) {
                RecipesAppCampaignData(url) {
                    prefs.show = false
                    campaignSubject.onNext(Result.failure(IllegalStateException("Turned off")))
                }
            } else {
                null
            }
        }
        return null
    }
}
