/*
 * Holds one nullable CSRF token value as a plain data class.
 */
package de.mineto.app.api.models.shop.customer

data class ApiCsrfToken(
    val csrfToken: String?
)
