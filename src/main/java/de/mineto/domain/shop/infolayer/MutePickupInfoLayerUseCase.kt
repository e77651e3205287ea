/*
 * Use case that records the pickup info layer as already shown.
 */
package de.mineto.domain.shop.infolayer

import de.mineto.domain.NonArgUseCase
import io.reactivex.Completable
import javax.inject.Inject

class MutePickupInfoLayerUseCase @Inject constructor(
        private val pickupInfoLayerStorage: PickupInfoLayerStorage)
    : NonArgUseCase<Completable> {

    /**
     * The write runs only when the Completable is subscribed, not when execute is called.
     */
    override fun execute(): Completable = Completable.fromAction { pickupInfoLayerStorage.pickupState = State.AlreadyShown }
}
