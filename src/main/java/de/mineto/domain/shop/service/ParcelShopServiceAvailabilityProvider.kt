package de.mineto.domain.shop.service

import io.reactivex.Flowable

/**
 * getCachedData gives a synchronous value, and getStreamData gives a Flowable of values.
 */
interface ParcelShopServiceAvailabilityProvider {

    fun getCachedData(): ParcelShopServiceAvailabilityData

    fun getStreamData(): Flowable<ParcelShopServiceAvailabilityData>

}
