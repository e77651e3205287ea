/*
 * Discount details of a product as optional strings, all defaulting to null.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationDiscount(
  val regularPrice: String? = null,
  val savings: String? = null,
  val validTo: String? = null
)
