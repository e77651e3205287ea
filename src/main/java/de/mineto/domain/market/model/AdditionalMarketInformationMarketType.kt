/*
 * Lists the types an information block can have, including INVALID.
 */
package de.mineto.domain.market.model

enum class AdditionalMarketInformationMarketType {
    MARKET, SERVICE, HIGHLIGHTS, PACKET, INVALID
}
