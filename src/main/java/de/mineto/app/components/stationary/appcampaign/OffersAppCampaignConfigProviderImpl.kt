/*
 * Turns the offers campaign remote config entry into results that callers read through
 * getCampaignData. The prefetch and fetch-completed callbacks run the same parse, so a cached
 * result may be followed by a fresh one. Each parse emits the campaign link or a failure into a
 * one-slot replay subject.
 */
package de.mineto.app.components.stationary.appcampaign

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.common.log.Logger

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.ReplaySubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OffersAppCampaignConfigProviderImpl @Inject constructor() : OffersAppCampaignConfigProvider,
    FirebaseFetchListener {

    /**
     * Only the newest result is replayed to late subscribers, and nothing is emitted before the
     * first callback.
     */
    private val campaignSubject: ReplaySubject<Result<OffersAppCampaignData>> =
        ReplaySubject.createWithSize(1)
    private val campaignData = campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    override fun getCampaignData() = this.campaignData

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    /**
     * Bad JSON and a window that does not include now both give the same failure, so callers
     * cannot tell the two causes apart.
     */
    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val webCampaginData =
            parseWebCampaignConfig(
                firebaseRemoteConfig,
                "offers_app_campaign_config"
            )
        val result = if (webCampaginData == null) {
            Result.failure(IllegalStateException("No campaign data"))
        } else {
            Result.success(webCampaginData)
        }
        campaignSubject.onNext(result)
    }

    private fun parseWebCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): OffersAppCampaignData? {
        val campaignConfigString = firebaseRemoteConfig.getString(configName)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val campaignConfigAdapter =
            moshi.adapter(OffersAppCampaignConfig::class.java)

        // Parse errors are logged and turned into null instead of reaching subscribers.
        val campaignConfig = try {
            campaignConfigAdapter.fromJson(campaignConfigString)
        } catch (t: Throwable) {
            logger.warn("Can't parse remote config", t)
            return null
        }
        return if (campaignConfig == null) {
            null
        } else {
            // Bounds are in seconds. With startDate 100 and endDate 200, now values of 100 and 200
            // are active and 201 is not. The check runs only when config arrives, so a closed
            // window is not noticed until the next callback.
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            val isActive: Boolean =
                campaignConfig.startDate <= now && now <= campaignConfig.endDate

            if (isActive) {
                OffersAppCampaignData(
                    url = campaignConfig.url
                )
            } else {
                null
            }
        }
    }
}
