/*
 * Describes a search by term and type; paging defaults to page 1 with 20 objects.
 */
package de.mineto.data.product.model

data class DataProductSearchQuery(
  val term: String,
  val type: DataProductSearchType,
  /** Page size. */
  val objectsPerPage: Int? = 20,
  val page: Int = 1
)
