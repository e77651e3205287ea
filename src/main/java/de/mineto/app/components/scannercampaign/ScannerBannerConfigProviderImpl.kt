/*
 * Turns a remote config JSON value into banner data and publishes it to subscribers. Both fetch
 * callbacks run the same parse. A missing, unparsable or disabled config becomes a failure, and
 * every outcome is pushed into a one-element replay subject. A late subscriber therefore still
 * gets the latest outcome, and each callback adds one more emission.
 */
package de.mineto.app.components.scannercampaign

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

import kotlin.Result

@Singleton
class ScannerBannerConfigProviderImpl @Inject constructor() : ScannerBannerConfigProvider,
    FirebaseFetchListener {
    /**
     * Keeps only the most recent result and replays it to every new subscriber.
     */
    private val campaignSubject = ReplaySubject.createWithSize<Result<ScannerCouponBannerData>>(1)

    override val campaignData: Flowable<Result<ScannerCouponBannerData>> =
        campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    /**
     * Prefetch and completed fetch both emit, so subscribers can see an early result replaced by a
     * later one.
     */
    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) = processConfig(firebaseRemoteConfig)

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) = processConfig(firebaseRemoteConfig)
    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val data = parseWebCampaignConfig(firebaseRemoteConfig, "scanner_campaign_banner")
        // A null from parsing becomes a failure instead of no emission, so each call to
        // processConfig reaches subscribers.
        val result = data?.let { Result.success(it) } ?: Result.failure(IllegalStateException("No campaign data"))
        campaignSubject.onNext(result)
    }

    private fun parseWebCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): ScannerCouponBannerData? {
        val firebaseConfigValue = firebaseRemoteConfig.getString(configName)
        // The adapter is rebuilt on every call, and the reflection-based factory lets Moshi fill
        // the Kotlin data class.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ScannerBannerConfig::class.java)
        // Parse errors are logged and treated like missing data. A parsed config whose enabled
        // flag is false also yields null, which becomes a failure upstream.
        return try {
            moshi.fromJson(firebaseConfigValue)
        } catch (e: Throwable) {
            logger.warn("Can't parse remote config", e)
            null
        }?.takeIf { it.enabled }?.let { ScannerCouponBannerData(deeplink = it.url) }
    }
}
