/*
 * Pairs an authorization string with a customer id as one value.
 */
package de.mineto.api.auth

data class Auth(
    val authorization: String,
    val customerId: String
)
