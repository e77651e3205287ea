/*
 * Customer record mapped by Moshi, with all fields nullable and three renamed from their JSON
 * keys.
 */
package de.mineto.app.api.models.shop.customer

import com.squareup.moshi.Json
import de.mineto.app.api.models.ApiCustomerMarket

data class ApiCustomer(
    @Json(name = "birthday")
    val birthdate: String?,
    @Json(name = "market")
    val customerMarket: ApiCustomerMarket?,
    val customerNumber: Long?,
    val customerType: String?,
    val defaultDeliveryAddress: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val loginName: String?,
    val paybackNumber: String?,
    val salutation: String?,
    @Json(name = "uuid")
    val userId: String?,
    val version: Int?
)
