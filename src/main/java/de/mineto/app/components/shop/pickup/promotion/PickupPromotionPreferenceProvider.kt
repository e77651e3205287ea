package de.mineto.app.components.shop.pickup.promotion

import de.mineto.app.bootstrap.firebase.FirebaseFetchListener
import io.reactivex.Observable

/**
 * Provides an Observable that emits the pickup promotion preference:
 * - enabled is true or false as configured remotely
 * - enabled is null if the remote value is empty or "none"
 */
interface PickupPromotionPreferenceProvider : FirebaseFetchListener {
    /**
     * Fed from the FirebaseFetchListener callbacks this interface inherits.
     */
    fun getPreferenceSignal(): Observable<PickupPromotionPreference>
}
