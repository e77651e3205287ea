/*
 * Pairs the authorization from a login with a customer market, which may be absent.
 */
package de.mineto.app.components.auth.models

import de.mineto.app.api.models.ApiCustomerMarket

data class LoginResponse (
        val authorization: Authorization,
        val customerMarket: ApiCustomerMarket? = null
)
