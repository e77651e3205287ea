package de.mineto.domain.shop.service

import io.reactivex.Flowable

/**
 * cachedData gives a synchronous value, and streamData gives a Flowable of values.
 */
interface ParcelShopServiceAvailabilityProvider {

    val cachedData: ParcelShopServiceAvailabilityData?

    val streamData: Flowable<ParcelShopServiceAvailabilityData>

}
