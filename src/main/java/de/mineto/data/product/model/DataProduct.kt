/*
 * Describes one product: only the title is required, the rest default to null or, for tags, an
 * empty list, and prices stay unparsed strings.
 */
package de.mineto.data.product.model

data class DataProduct(
  val title: String,
  val subtitle: String? = null,
  val price: String? = null,
  val imageUrl: String? = null,
  val tags: List<String> = emptyList(),
  val discount: DataDiscount? = null,
  val merchant: DataMerchant? = null,
  val rawValues: DataRawValues? = null,
  val productTrackingData: DataTrackingData? = null,
)
