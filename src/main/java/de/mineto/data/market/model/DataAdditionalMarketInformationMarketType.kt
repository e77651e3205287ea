/*
 * Categories a DataAdditionalMarketInformation block can carry, plus a separate INVALID value.
 */
package de.mineto.data.market.model

enum class DataAdditionalMarketInformationMarketType {
    MARKET,
    SERVICE,
    HIGHLIGHTS,
    PACKET,

    INVALID
}
