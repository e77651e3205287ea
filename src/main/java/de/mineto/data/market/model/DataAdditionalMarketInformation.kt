/*
 * A titled block of text items with a category and a color string.
 */
package de.mineto.data.market.model

data class DataAdditionalMarketInformation(
    val title: String,
    val type: DataAdditionalMarketInformationMarketType,
    val color: String,
    val infoItems: List<String>
)
