/*
 * Describes one titled, colored block of text lines, tagged with a type.
 */
package de.mineto.domain.market.model

data class AdditionalMarketInformation(
    val title: String,
    val type: AdditionalMarketInformationMarketType,
    val color: String,
    val infoItems: List<String>
)
