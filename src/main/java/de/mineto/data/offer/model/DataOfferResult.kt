/*
 * Wraps an offer with optional article number, extra information, disclaimer and brand.
 */
package de.mineto.data.offer.model

data class DataOfferResult(
    val offer: DataOffer,
    val articleNumber: String? = null,
    val additionalInformation: String? = null,
    val disclaimer: String? = null,
    val brand: String? = null
)
