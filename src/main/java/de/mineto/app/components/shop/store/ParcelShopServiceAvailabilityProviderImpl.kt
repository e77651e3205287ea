/*
 * Turns the remote config entry "parcel_service_availability" into availability data and publishes
 * it. The prefetch callback and the fetch-completed callback both run the same parsing. Each
 * result goes into a replay subject that keeps only the latest value, and that subject backs both
 * the synchronous cache and the stream.
 */
package de.mineto.app.components.shop.store

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import de.mineto.common.log.Logger
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityData
import de.mineto.domain.shop.service.ParcelShopServiceAvailabilityProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.ReplaySubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParcelShopServiceAvailabilityProviderImpl @Inject constructor() : ParcelShopServiceAvailabilityProvider, FirebaseFetchListener {
    /**
     * With size 1, late subscribers get only the most recent value. Until the first fetch callback
     * arrives, cachedData is null and the stream has emitted nothing.
     */
    private val subject: ReplaySubject<ParcelShopServiceAvailabilityData> = ReplaySubject.createWithSize(1)
    override val cachedData: ParcelShopServiceAvailabilityData? get() = subject.value
    override val streamData: Flowable<ParcelShopServiceAvailabilityData> = subject.toFlowable(BackpressureStrategy.BUFFER)
    private val logger = Logger(javaClass)

    override fun onPrefetch(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    override fun onFetchCompleted(firebaseRemoteConfig: FirebaseRemoteConfig) {
        processConfig(firebaseRemoteConfig)
    }

    private fun processConfig(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val json = firebaseRemoteConfig.getString("parcel_service_availability")
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(ParcelShopServiceAvailabilityConfig::class.java)
        // If parsing throws or the adapter returns null (the !! then throws), the result falls
        // back to available = true. A config that can't be read therefore leaves the services
        // marked available.
        val config = try {
            adapter.fromJson(json)!!
        } catch (throwable: Throwable) {
            logger.warn("Can't parse remote config", throwable)
            ParcelShopServiceAvailabilityConfig(true)
        }
        val data = ParcelShopServiceAvailabilityData(config.available)
        subject.onNext(data)
    }


}
