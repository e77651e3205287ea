/*
 * Holds one table cell's optional text and type, both defaulting to null.
 */
package de.mineto.api.product.detail.model

data class ApiCell(
    val text: String? = null,
    val type: String? = null
)
