/*
 * Pairs an optional title with rows that, unlike ApiDetailTable, must always be supplied.
 */
package de.mineto.api.product.detail.model

data class ApiCostsTable(
    val title: String? = null,
    val rows: List<ApiRow>
)
