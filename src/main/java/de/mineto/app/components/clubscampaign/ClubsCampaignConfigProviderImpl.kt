/*
 * Turns a remote config JSON value into campaign data and publishes it on a replaying stream. Both
 * listener callbacks run the same parse, so each call emits one fresh Result. The subject keeps
 * only the newest Result, so a late subscriber sees just the latest outcome. A missing, unparsable
 * or out-of-window config is emitted as a failure value, which keeps the stream open for later
 * updates.
 */
package de.mineto.app.components.clubscampaign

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
class ClubsCampaignConfigProviderImpl @Inject constructor() :
    ClubsCampaignConfigProvider,
    FirebaseFetchListener {

    private val clubsCampaignSubject = ReplaySubject.createWithSize<Result<ClubsCampaignData>>(1)

    /**
     * BUFFER queues items a slow subscriber has not yet consumed instead of dropping them.
     */
    override val clubsCampaignData: Flowable<Result<ClubsCampaignData>> =
        clubsCampaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(this::class.java)

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val result = parseWebCampaignConfig(firebaseRemoteConfig, "sfv_campaign_config")
            ?.let {
                Result.success(it)
            }
            ?: Result.failure(IllegalStateException("No campaign data"))
        clubsCampaignSubject.onNext(result)
    }

    private fun parseWebCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): ClubsCampaignData? {

        // value as Json String
        val valueAsStr = firebaseRemoteConfig.getString(configName)
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(ClubsCampaignConfig::class.java)

        // Any throwable from fromJson, such as malformed or mismatched JSON, is logged and treated
        // the same as no campaign.
        val config = try {
            adapter.fromJson(valueAsStr)
        } catch (throwable: Throwable) {
            logger.warn("Can't parse remote config", throwable)
            null
        } ?: return null

        val startDate = config.startDate
        val endDate = config.endDate
        // The check uses epoch seconds, so the config dates must be in seconds, not milliseconds.
        val nowDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        // The range is inclusive: with startDate 100 and endDate 200, a current time of 200 still
        // yields data, while 201 does not.
        return if (nowDate in startDate..endDate) {
            // Only the store URL comes from config; appUrl keeps its default.
            ClubsCampaignData(storeUrl = config.url)
        } else {
            null
        }
    }
}
