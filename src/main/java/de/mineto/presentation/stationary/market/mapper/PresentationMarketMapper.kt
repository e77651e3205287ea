/*
 * Builds the presentation market from a domain market by copying plain fields and delegating the
 * geo location, opening state and each additional-information entry to injected mappers. The
 * address and opening times are flattened into display strings here. The address becomes two
 * lines, and the opening intervals become a pair of newline-joined day and hour columns that line
 * up row by row.
 */
package de.mineto.presentation.stationary.market.mapper

import de.mineto.common.Mapper
import de.mineto.domain.market.model.Market
import de.mineto.domain.market.model.MarketType
import de.mineto.domain.market.model.OpeningInterval
import de.mineto.presentation.stationary.market.model.PresentationMarket
import de.mineto.presentation.stationary.market.model.PresentationMarketType
import javax.inject.Inject

class PresentationMarketMapper @Inject constructor(
    private val geoLocationMapper: PresentationGeoLocationMapper,
    private val openInfoMapper: PresentationOpenInfoMapper,
    private val additionalMarketInformationMapper: PresentationAdditionalMarketInformationMapper
) : Mapper<Market, PresentationMarket> {

    override fun map(from: Market): PresentationMarket {
        return PresentationMarket(
            id = from.id,
            type = from.mapMarketType(),
            name = from.name,
            companyName = from.companyName,
            address = from.mapAddress(),
            phone = from.phone,
            fax = from.fax,
            location = geoLocationMapper.map(from.geoLocation),
            openingInformation = openInfoMapper.map(from.openingInformation),
            regularOpeningTimes = from.mapRegularOpeningTimes(),
            specialOpeningTimes = from.mapSpecialOpeningTimes(),
            additionalInformation = from.additionalInformation.map(additionalMarketInformationMapper::map)
        )
    }

    /**
     * The when covers every domain type, so a new domain constant breaks compilation until it is
     * mapped.
     */
    private fun Market.mapMarketType(): PresentationMarketType {
        return when (type) {
            MarketType.INVALID -> PresentationMarketType.INVALID
            MarketType.REWE -> PresentationMarketType.REWE
            MarketType.REWE_CITY -> PresentationMarketType.REWE_CITY
            MarketType.REWE_TO_GO -> PresentationMarketType.REWE_TO_GO
            MarketType.REWE_CENTER -> PresentationMarketType.REWE_CENTER
            MarketType.REWE_XL -> PresentationMarketType.REWE_XL
            MarketType.TOOM -> PresentationMarketType.TOOM
            MarketType.NAHKAUF_ALT -> PresentationMarketType.NAHKAUF_ALT
            MarketType.NAHKAUF_NEU -> PresentationMarketType.NAHKAUF_NEU
        }
    }

    /**
     * The address is copied into a local so the null check smart-casts it; street A, houseNumber
     * 2, zipCode 3 and city B give "A 2" and "3 B" on two lines.
     */
    private fun Market.mapAddress(): String? {
        val address = this.address
        return if (address == null) null
        else "${address.street} ${address.houseNumber}\n${address.zipCode} ${address.city}"
    }

    private fun Market.mapRegularOpeningTimes(): Pair<String, String> =
        createPair(openingInformation.openingHours)

    /**
     * Special hours are optional: an empty list gives null instead of a pair of empty strings.
     */
    private fun Market.mapSpecialOpeningTimes(): Pair<String, String>? =
        if (openingInformation.specialOpeningHours.isEmpty()) null
        else createPair(openingInformation.specialOpeningHours)

    /**
     * The first value holds the days and the second the hours, each joined by newlines in interval
     * order. Two intervals give "d1\nd2" and "h1\nh2", and an empty list gives two empty strings.
     */
    private fun createPair(openingIntervals: List<OpeningInterval>): Pair<String, String> =
        Pair(
            openingIntervals.map { it.days }.joinToString("\n"),
            openingIntervals.map { it.hours }.joinToString("\n")
        )
}
