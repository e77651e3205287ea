/*
 * Pairs a nullable integer point count with a nullable description text.
 */
package de.mineto.api.product.detail.model

data class ApiPayback(
    val points: Int? = null,
    val description: String? = null
)
