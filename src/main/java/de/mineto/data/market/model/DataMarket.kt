/*
 * Describes one market: its id and type, an optional name, company, address, phone and fax, its
 * location and opening data, and extra information blocks that default to an empty list.
 */
package de.mineto.data.market.model

data class DataMarket(
    val id: String,
    val type: DataMarketType,
    val name: String?,
    val companyName: String?,
    val address: DataAddress?,
    val phone: String?,
    val fax: String?,
    val geoLocation: DataGeoLocation,
    val openingInformation: DataOpeningInformation,
    val additionalInformation: List<DataAdditionalMarketInformation> = listOf()
)
