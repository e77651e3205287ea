/*
 * Turns the Remote Config JSON under one key into campaign banner data and publishes it after
 * Firebase prefetches and again after a fetch completes. Each result goes into a replay subject of
 * size one, so a new subscriber gets only the latest value. The dismiss action built into the data
 * clears the stored show flag and pushes a failure, and later fetches keep failing while that flag
 * stays false.
 */
package de.mineto.app.components.shop.landingpage.banner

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
class ShopAppCampaignConfigProviderImpl @Inject constructor(
	private val prefs: ShopAppCampaignPreferences
) : ShopAppCampaignConfigProvider, FirebaseFetchListener {

	private val campaignSubject = ReplaySubject.createWithSize<Result<ShopAppCampaignData>>(1)
	private val logger = Logger(javaClass)

	override val campaignData: Flowable<Result<ShopAppCampaignData>> =
		campaignSubject.toFlowable(BackpressureStrategy.BUFFER)

	override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) =
		processConfig(firebaseRemoteConfig)

	override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) =
		processConfig(firebaseRemoteConfig)

	private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
		val config = parseWebCampaignConfig(firebaseRemoteConfig, "shop_app_campaign_config")
		// A missing or unparsable config and a dismissed campaign all produce this same failure,
		// so subscribers cannot tell these cases apart.
		campaignSubject.onNext(
			if (config != null && prefs.show) {
				Result.success(config)
			} else {
				Result.failure(IllegalStateException("No campaign data"))
			}
		)
	}

	private fun parseWebCampaignConfig(
		firebaseRemoteConfig: FirebaseRemoteConfig,
		configName: String
	): ShopAppCampaignData? {
		val config = firebaseRemoteConfig.getString(configName).let { json ->
			val adapter = Moshi.Builder()
				.add(KotlinJsonAdapterFactory())
				.build()
				.adapter(ShopCampaignConfig::class.java)
			// Any parse error is logged and treated the same as having no config, so a bad remote
			// value never reaches subscribers as an exception.
			try {
				adapter.fromJson(json)
			} catch (t: Throwable) {
				logger.warn("Can't parse remote config", t)
				null
			}
		}
		return config?.let {
			ShopAppCampaignData(config.url) {
				prefs.show = false
				campaignSubject.onNext(Result.failure(IllegalStateException("Turned off")))
			}
		}
	}
}
