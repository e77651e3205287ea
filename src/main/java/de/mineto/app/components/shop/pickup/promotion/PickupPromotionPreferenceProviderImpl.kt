/*
 * Turns one remote config value into PickupPromotionPreference updates. These are pushed on both
 * prefetch and completed fetch into one singleton replay subject, which subscribers read through
 * getPreferenceSignal.
 */
package de.mineto.app.components.shop.pickup.promotion

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import javax.inject.Singleton

/** @see PickupPromotionPreferenceProvider */
@Singleton
class PickupPromotionPreferenceProviderImpl @Inject constructor() : PickupPromotionPreferenceProvider {

    /**
     * Keeps only the latest preference, so a late subscriber gets the most recent value and then
     * any later ones.
     */
    private val preferenceSignal = ReplaySubject.createWithSize<PickupPromotionPreference>(1)
    override fun getPreferenceSignal() = preferenceSignal

    override fun onFetchCompleted(remoteConfig: FirebaseRemoteConfig) = processConfig(remoteConfig)

    override fun onPrefetch(remoteConfig: FirebaseRemoteConfig) = processConfig(remoteConfig)

    private fun processConfig(remoteConfig: FirebaseRemoteConfig) {
        val configValue = remoteConfig.getValue(preferenceKey)
        // An empty or "none" value maps to null. Any other value, such as "true", goes through
        // asBoolean.
        val enabled = when {
            configValue.asString().isNullOrEmpty() -> null
            configValue.asString() == "none" -> null
            else -> configValue.asBoolean()
        }
        preferenceSignal.onNext(PickupPromotionPreference(enabled))
    }

    companion object {
        const val preferenceKey = "pickupservice_ab_test"
    }
}
