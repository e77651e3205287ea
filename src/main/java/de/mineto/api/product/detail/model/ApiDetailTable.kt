/*
 * Holds a titled group of rows where both title and rows default to null.
 */
package de.mineto.api.product.detail.model

data class ApiDetailTable(
    val title: String? = null,
    val rows: List<ApiRow>? = null
)
