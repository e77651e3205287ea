/*
 * Reads the ja_coupon_banner_config remote config entry, parses its JSON into JaBannerConfig,
 * checks the current time against its start and end, and publishes a Result to subscribers. Both
 * fetch callbacks run this same path. Each new result replaces the one held before, so subscribers
 * always see the latest outcome.
 */
package de.mineto.app.components.coupon_banner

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
class CouponBannerConfigProviderImpl @Inject constructor() :
  CouponBannerConfigProvider,
  FirebaseFetchListener {

  /**
   * Holds only the latest result, so a subscriber that joins late gets the most recent outcome
   * rather than the full history.
   */
  private val campaignSubject = ReplaySubject.createWithSize<Result<JaCouponBannerData>>(1)
  /**
   * BUFFER keeps emissions queued for a slow consumer instead of dropping them.
   */
  override val campaignData: Flowable<Result<JaCouponBannerData>> = campaignSubject.toFlowable(BackpressureStrategy.BUFFER)
  private val logger = Logger(javaClass)

  override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) = processConfig(firebaseRemoteConfig)

  override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) = processConfig(firebaseRemoteConfig)

  /**
   * Each call emits exactly one item. A missing, unparseable or out-of-window config all produce
   * the same failure.
   */
  private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
    val data = parseWebCampaignConfig(firebaseRemoteConfig, "ja_coupon_banner_config")

    campaignSubject.onNext(
      if (data == null) {
        Result.failure(IllegalStateException("No campaign data"))
      } else {
        Result.success(data)
      }
    )
  }

  /**
   * Returns null unless the JSON parses and the current time lies inside the configured window.
   */
  private fun parseWebCampaignConfig(firebaseRemoteConfig: FirebaseRemoteConfig, configName: String): JaCouponBannerData? {
    val configString = firebaseRemoteConfig.getString(configName)
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val adapter = moshi.adapter(JaBannerConfig::class.java)
    // Any throwable from parsing, such as a missing non-null field, is logged and treated as no
    // data.
    val jaBanner = try {
      adapter.fromJson(configString)
    } catch (e: Throwable) {
      logger.warn("Can't parse remote config", e)
      null
    }

    if (jaBanner != null) {
      val start = jaBanner.startDate
      val end = jaBanner.endDate
      // The clock is converted to seconds, so startDate and endDate are compared as epoch seconds.
      val nowTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
      // The range is inclusive at both ends. For example, with start 100 and end 200, now 200 is
      // active but 201 is not.
      val isActive = nowTimeStamp in start..end

      return if (isActive) {
        JaCouponBannerData(jaBanner.url)
      } else {
        null
      }
    }

    return null
  }
}
