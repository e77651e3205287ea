/*
 * Merchant details of a product as optional strings, all defaulting to null.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationMerchant(
  val name: String? = null,
  val deliveryInfo: String? = null,
  val type: String? = null
)
