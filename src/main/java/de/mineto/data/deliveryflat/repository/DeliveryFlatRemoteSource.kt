/*
 * Declares two reactive fetches: all delivery flats as one list, and the subscription.
 */
package de.mineto.data.deliveryflat.repository

import de.mineto.data.deliveryflat.model.DataDeliveryFlat
import de.mineto.data.deliveryflat.model.DataDeliveryFlatSubscription
import io.reactivex.Maybe
import io.reactivex.Single

interface DeliveryFlatRemoteSource {

    fun getDeliveryFlats(): Single<List<DataDeliveryFlat>>

    /**
     * A Maybe may complete without emitting, so callers must handle the case where no value
     * arrives.
     */
    fun getSubscription(): Maybe<DataDeliveryFlatSubscription>

}
