/*
 * Domain model of a pickup market; its shopService storeId is what pickup lookups match against
 * the selected market id.
 */
package de.mineto.domain.shop.service

data class DomainPickupMarket(
    val type: String,
    val name: String,
    val company: String,
    val address: Address,
    val geoLocation: GeoLocation,
    val shopService: DomainShopService) {

    data class Address(
        val zipCode: String,
        val street: String,
        val city: String,
        val houseNumber: String
    )

    /**
     * Coordinates are stored as strings, so callers parse them before doing any math.
     */
    data class GeoLocation(val latitude: String, val longitude: String)
}
