/*
 * Describes a search request; without overrides it asks for page 1 with 20 objects.
 */
package de.mineto.domain.product.model

data class ProductSearch(val term: String, val type: ProductSearchType, val objectsPerPage: Int? = 20, val page: Int = 1)
