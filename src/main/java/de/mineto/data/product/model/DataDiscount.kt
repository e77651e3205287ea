/*
 * Holds optional discount details as plain strings, all defaulting to null.
 */
package de.mineto.data.product.model

data class DataDiscount(
  val regularPrice: String? = null,
  val savings: String? = null,
  val validTo: String? = null
)
