/*
 * Groups an optional list of cells with an optional row type string.
 */
package de.mineto.api.product.detail.model

data class ApiRow(
    val cells: List<ApiCell>? = null,
    val type: String? = null
)
