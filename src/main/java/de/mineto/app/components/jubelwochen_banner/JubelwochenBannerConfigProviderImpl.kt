/*
 * Turns the Firebase remote config value for the banner into a success or failure result and
 * publishes it to subscribers. Both fetch callbacks run the same parsing, so each prefetch or
 * completed fetch emits exactly one new result. A replay subject of size one holds only the latest
 * result, so late subscribers to campaignData receive it at once and getCachedData can read it
 * synchronously.
 */
package de.mineto.app.components.jubelwochen_banner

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

/**
 * Default implementation of [JubelwochenBannerConfigProvider].
 *
 * Use [onPrefetch] and [onFetchCompleted] to trigger config parsing.
 *
 * Observe [campaignData] to subscribe for new configuration data which can be missing or successful parsed.
 * You can use [getCachedData] in case you need the synchronous accessor.
 */
@Singleton
internal class JubelwochenBannerConfigProviderImpl @Inject constructor() : JubelwochenBannerConfigProvider,
        FirebaseFetchListener {

    /**
     * Keeps only the newest result, and an earlier one is dropped as soon as a new config is
     * processed.
     */
    private val campaignSubject: ReplaySubject<Result<JubelwochenCouponBannerData>> = ReplaySubject.createWithSize(1)
    override val campaignData: Flowable<Result<JubelwochenCouponBannerData>> =
            campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    /**
     * Precondition: at least one fetch callback must have run before this is called, because
     * otherwise value is null and the !! throws.
     */
    override fun getCachedData(): Result<JubelwochenCouponBannerData> = campaignSubject.value!!

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val data = parseWebCampaignConfig(firebaseRemoteConfig, "jubelwochen_campaign_banner")

        // Any null from parsing becomes a failure, whether it comes from unreadable JSON, missing
        // dates or a campaign outside its window; the success carries no fields.
        val result = data?.let { Result.success(it) } ?: Result.failure(IllegalStateException("No campaign data"))
        campaignSubject.onNext(result)
    }

    private fun parseWebCampaignConfig(
            firebaseRemoteConfig: FirebaseRemoteConfig,
            configName: String
    ): JubelwochenCouponBannerData? {
        val jsonString = firebaseRemoteConfig.getString(configName)
        val jsonAdapter =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(JubelwochenBannerConfig::class.java)

        val data = try {
            jsonAdapter.fromJson(jsonString)
        } catch (t: Throwable) {
            logger.warn("Can't parse remote config", t)
            null
        }
        val startDate = data?.startDate
        val endDate = data?.endDate
        // Dates are compared in epoch seconds and are inclusive at both ends: with start 100 and
        // end 200, a current time of 150 or 200 is valid, but 201 is not.
        val currentDate = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val validCampaign = startDate != null && endDate != null && startDate <= currentDate && currentDate <= endDate

        return if (validCampaign) {
            JubelwochenCouponBannerData()
        } else {
            null
        }
    }
}
