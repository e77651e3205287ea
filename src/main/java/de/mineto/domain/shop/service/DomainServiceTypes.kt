/*
 * String constants for service types; PARCEL_VALUE drives parcel availability validation.
 */
package de.mineto.domain.shop.service

class DomainServiceTypes {
    companion object {
        const val PICKUP_VALUE = "PICKUP"
        const val DELIVERY_VALUE = "DELIVERY"
        const val PARCEL_VALUE = "PARCEL"
    }
}
