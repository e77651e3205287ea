/*
 * Data-layer pickup market with its type, name, company, nested address and coordinates, and the
 * shop service it belongs to.
 */
package de.mineto.data.shop.service

data class DataPickupMarket(
    val type: String,
    val name: String,
    val company: String,
    val address: Address,
    val geoLocation: GeoLocation,
    val shopService: DataShopService
) {
    data class Address(
        val zipCode: String,
        val street: String,
        val city: String,
        val houseNumber: String
    )

    /**
     * Coordinates are strings, and the domain mapper copies them unchanged.
     */
    data class GeoLocation(
        val latitude: String,
        val longitude: String
    )
}
