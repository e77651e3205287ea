/*
 * Data class grouping a title, type, color string and a list of extra text lines.
 */
package de.mineto.presentation.stationary.market.model

data class PresentationAdditionalMarketInformation(
    val title: String,
    val type: PresentationAdditionalMarketInformationMarketType,
    val color: String,
    val additionalInformation: List<String>
)
