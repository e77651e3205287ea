/*
 * Describes one market for display, combining location, opening state, opening times and extra
 * information blocks.
 */
package de.mineto.presentation.stationary.market.model

/**
 * Contact fields and specialOpeningTimes are nullable; additionalInformation defaults to an empty
 * list when omitted.
 */
data class PresentationMarket (
    val id: String,
    val type: PresentationMarketType,
    val name: String?,
    val companyName: String?,
    val address: String?,
    val phone: String?,
    val fax: String?,
    val location: PresentationGeoLocation,
    val openingInformation: PresentationOpeningInformation,
    val regularOpeningTimes: Pair<String, String>,
    val specialOpeningTimes: Pair<String, String>?,
    val additionalInformation: List<PresentationAdditionalMarketInformation> = listOf()
)
