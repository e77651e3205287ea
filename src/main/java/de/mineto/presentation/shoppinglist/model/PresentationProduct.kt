/*
 * A product for the shopping list presentation where only the title is required, and price is text
 * while nested raw values hold numbers.
 */
package de.mineto.presentation.shoppinglist.model

data class PresentationProduct(
  val title: String,
  val subtitle: String? = null,
  val price: String? = null,
  val imageUrl: String? = null,
  val tags: List<String>? = null,
  val discount: PresentationDiscount? = null,
  val merchant: PresentationMerchant? = null,
  val rawValues: PresentationRawValues? = null,
  val productTrackingData: PresentationTrackingData? = null
)
