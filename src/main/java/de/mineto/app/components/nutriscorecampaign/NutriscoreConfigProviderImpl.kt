/*
 * Turns the remote config entry "nutriscore_campaign_config" into a stream of campaign results.
 * Both fetch callbacks call processConfig. It reads the JSON string, parses it with Moshi and
 * compares the current time with the start and end dates. A parsed campaign inside its window
 * emits success with its URL. A parse error or a closed window emits failure. A replay subject of
 * size one keeps the latest result, so late subscribers to campaignData get it at once.
 */
package de.mineto.app.components.nutriscorecampaign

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
class NutriscoreConfigProviderImpl @Inject constructor() : NutriscoreConfigProvider, FirebaseFetchListener {

    override val campaignData: Flowable<Result<NutriscoreCampaignData>>

    /**
     * Replays only the newest result, so each prefetch or fetch replaces the earlier one for new
     * subscribers.
     */
    private val campaignSubject: ReplaySubject<Result<NutriscoreCampaignData>> = ReplaySubject.createWithSize(1)

    private val logger: Logger = Logger(javaClass)

    init {
        // BUFFER queues results that a slow subscriber has not requested yet instead of dropping
        // them.
        campaignData = campaignSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        campaignSubject.onNext(
            parseWebCampaignConfig(firebaseRemoteConfig, "nutriscore_campaign_config")?.let {
                Result.success(it)
            } ?: Result.failure(IllegalStateException("No campaign data"))
        )
    }

    private fun parseWebCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): NutriscoreCampaignData? {
        val remoteCampaignConfig = firebaseRemoteConfig.getString(configName)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(NutriscoreCampaignConfig::class.java)
        // Malformed JSON or missing required fields throw here and become null, which
        // processConfig turns into a failure result.
        val campaignConfig: NutriscoreCampaignConfig? = try {
            jsonAdapter.fromJson(remoteCampaignConfig)
        } catch (t: Throwable) {
            logger.warn("Can't parse remote config", t)
            null
        }
        return campaignConfig?.let {
            with(it) {
                // Start and end dates are compared as epoch seconds
                val isActive = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).let { now ->
                    startDate <= now && now <= endDate
                }
                if (isActive) NutriscoreCampaignData(url)
                else null
            }
        }
    }
}
