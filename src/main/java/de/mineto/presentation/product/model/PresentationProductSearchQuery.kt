/*
 * Product search parameters; if not set, page defaults to 1 and page size to 20.
 */
package de.mineto.presentation.product.model

data class PresentationProductSearchQuery(
    val term: String,
    val storeId: String?,
    val type: PresentationProductSearchType,
    val objectsPerPage: Int? = 20,
    val page: Int = 1
)
