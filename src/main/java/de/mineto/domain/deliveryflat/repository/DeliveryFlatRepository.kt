/*
 * Abstracts where the delivery flats and the subscription come from, returning both as RxJava
 * streams.
 */
package de.mineto.domain.deliveryflat.repository

import de.mineto.domain.deliveryflat.model.DeliveryFlat
import de.mineto.domain.deliveryflat.model.DeliveryFlatSubscription
import io.reactivex.Maybe
import io.reactivex.Single

interface DeliveryFlatRepository {

    fun getDeliveryFlats(): Single<List<DeliveryFlat>>

    /**
     * A Maybe may complete without emitting a value, so callers must handle that case.
     */
    fun getSubscription(): Maybe<DeliveryFlatSubscription>
}
