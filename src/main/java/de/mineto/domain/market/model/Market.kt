/*
 * Gathers a market's identity, contact details, location and opening data. Only id, type,
 * geoLocation and openingInformation are required, and additionalInformation defaults to an empty
 * list.
 */
package de.mineto.domain.market.model

data class Market(
    val id: String,
    val type: MarketType,
    val name: String?,
    val companyName: String?,
    val address: Address?,
    val phone: String?,
    val fax: String?,
    val geoLocation: GeoLocation,
    val openingInformation: OpeningInformation,
    val additionalInformation: List<AdditionalMarketInformation> = emptyList()
)
