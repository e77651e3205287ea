/*
 * Data-layer shop service: its service types, store and customer zip codes, store id and a flag.
 */
package de.mineto.data.shop.service

data class DataShopService(
    val serviceTypes: List<String>,
    val storeZipCode: String,
    val storeId: String,
    val customerZipCode: String,
    val lsfk: Boolean
)
