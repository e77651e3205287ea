/*
 * Supplies a persistent device ID for tracking. getOrCreateDeviceId returns the stored preference
 * value when it is not empty. Otherwise it resolves the advertising ID, then ANDROID_ID, then a
 * random UUID, and saves the result back to TrackingPreferences.
 */
package de.mineto.app.components.tracking

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import de.mineto.app.config.TrackingPreferences
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.singleOf
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

class DeviceIdentifierManager @Inject constructor(
    private val context: Context,
    private val contentResolver: ContentResolver,
    private val trackingPreferences: TrackingPreferences
) {

    private val log = Logger(javaClass)

    private fun getDeviceId(): Single<String> {
        // Preference order is advertising ID, then ANDROID_ID, then a fresh UUID that differs on
        // every call.
        return getAdvertisingId().map { it.value ?: getAndroidDeviceId() ?: getFallbackDeviceId() }
    }

    private fun getAdvertisingId(): Single<RxOptional<String>> {
        // Deferring keeps the Play Services lookup off the caller's thread; it runs on the io
        // scheduler at subscription.
        return Single.defer {
            singleOf(
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    RxOptional.ofNullable(info?.id)
                } else {
                    RxOptional.empty<String>()
                }
            )
        }.subscribeOn(Schedulers.io())
            .doOnSuccess { log.debug("Got advertising ID: ${it.value}") }
            .doOnError { log.error("Can't get advertising ID", it) }
            .onErrorReturn { RxOptional.empty() }
    }

    private fun getAndroidDeviceId(): String? {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getFallbackDeviceId(): String {
        return UUID.randomUUID().toString()
    }

    fun getOrCreateDeviceId(): Single<String> {
        val deviceId = trackingPreferences.deviceId
        return if (deviceId.isEmpty()) {
            // Saving happens only when the returned Single is subscribed, and every subscription
            // of it repeats the lookup and the save.
            getDeviceId().doOnSuccess { newId ->
                log.debug("Created new device ID $newId")
                trackingPreferences.deviceId = newId
            }
        } else {
            singleOf(deviceId)
        }
    }

}
