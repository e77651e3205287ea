/*
 * Closed set of five categories an additional information block can carry.
 */
package de.mineto.presentation.stationary.market.model

enum class PresentationAdditionalMarketInformationMarketType{
    MARKET,
    SERVICE,
    HIGHLIGHTS,
    PACKET,
    INVALID
}
