/*
 * Holds found products with counts; the defaults give zero products and one page.
 */
package de.mineto.data.product.model

data class DataProductSearchResult(
  val products: List<DataProduct> = emptyList(),
  val totalProductCount: Int = 0,
  val pageCount: Int = 1
)
