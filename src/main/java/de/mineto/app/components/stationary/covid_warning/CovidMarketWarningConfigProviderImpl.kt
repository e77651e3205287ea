/*
 * Turns the covid warning remote config entry into a stream of show flags. Both fetch callbacks
 * parse the entry and push the outcome, so a cached flag may be followed by a fresh one. Unlike
 * the offers provider, every parse failure becomes a hidden warning rather than an error result.
 */
package de.mineto.app.components.stationary.covid_warning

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
 * [CovidMarketWarningConfigProviderImpl] creates a replay subject (:[campaignSubject]) that emits the show flag for the campaign period
 * @see getCampaignData()
 */
@Singleton
class CovidMarketWarningConfigProviderImpl @Inject constructor() :
    CovidMarketWarningConfigProvider, FirebaseFetchListener {

    /**
     * Late subscribers get only the newest flag, and they get nothing before the first callback.
     */
    private val campaignSubject: ReplaySubject<CovidMarketWarning> =
        ReplaySubject.createWithSize(1)
    private val campaignData = campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

    private val logger = Logger(javaClass)

    override fun getCampaignData(): Flowable<CovidMarketWarning> {
        return this.campaignData
    }

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val campaignData =
            parseCampaignConfig(
                firebaseRemoteConfig,
                "covid_market_warning_config"
            )
        campaignSubject.onNext(campaignData)
    }

    /**
     * [parseCampaignConfig] send show flag at campaign moment
     * @return [CovidMarketWarning] with boolean param @[CovidMarketWarning.show] true if campaign isn't out of range of 2 dates (startDate <= now <= endDate)
     */
    private fun parseCampaignConfig(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        configName: String
    ): CovidMarketWarning {

        val campaignConfigString = firebaseRemoteConfig.getString(configName)
        // A new Moshi instance and adapter are built on each call. The reflection factory fills
        // the Kotlin constructor of the config class.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val campaignConfigAdapter =
            moshi.adapter(CovidMarketWarningConfig::class.java)
        // Malformed JSON or a missing required field throws here, which logs the error and hides
        // the warning.
        val campaignConfig = try {
            campaignConfigAdapter.fromJson(campaignConfigString)
        } catch (t: Throwable) {
            logger.warn("Can't parse remote config", t)
            return CovidMarketWarning(false)
        }
        // A JSON null literal yields no object and also hides the warning.
        return if (campaignConfig == null) {
            CovidMarketWarning(
                show = false
            )
        } else {
            // Milliseconds are converted to seconds to match the remote bounds. With startDate 100
            // and endDate 200, the flag is true from 100 through 200 and false at 201. The flag is
            // fixed until the next config callback.
            val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            CovidMarketWarning(
                show = (campaignConfig.startDate <= now &&
                        (now <= campaignConfig.endDate))
            )
        }
    }
}
