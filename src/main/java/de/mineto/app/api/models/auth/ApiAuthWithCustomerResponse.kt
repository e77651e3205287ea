/*
 * Response model pairing token data with the customer record, both required.
 */
package de.mineto.app.api.models.auth

import de.mineto.app.api.models.shop.customer.ApiCustomer

data class ApiAuthWithCustomerResponse(
    val token: ApiTokenResponse,
    val customer: ApiCustomer
)
