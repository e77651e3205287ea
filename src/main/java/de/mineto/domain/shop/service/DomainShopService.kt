/*
 * Value type that pairs a list of service types with a store id, two zip codes and the lsfk flag.
 */
package de.mineto.domain.shop.service

data class DomainShopService(
    val serviceTypes: List<String>,
    val storeId: String,
    val storeZipCode: String,
    val customerZipCode: String,
    val lsfk: Boolean
) {
    companion object
}
