/*
 * Defaults to no products and a zero total; the total is stored apart from the list size.
 */
package de.mineto.domain.product.model

data class ProductSearchResult(val products: List<Product> = emptyList(), val totalProductCount: Int = 0)
