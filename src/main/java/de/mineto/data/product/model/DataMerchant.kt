/*
 * Holds optional merchant details as nullable strings that default to null.
 */
package de.mineto.data.product.model

data class DataMerchant(
  val name: String? = null,
  val deliveryInfo: String? = null,
  val type: String? = null
)
