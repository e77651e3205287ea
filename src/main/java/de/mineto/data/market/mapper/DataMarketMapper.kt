/*
 * Builds a domain market from a data market by copying plain fields and handing nested parts to
 * the injected address, geolocation, opening information and additional information mappers. The
 * market type is translated by an exhaustive enum switch, so the data and domain type enums must
 * stay in step.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataMarket
import de.mineto.data.market.model.DataMarketType
import de.mineto.domain.market.model.Market
import de.mineto.domain.market.model.MarketType
import javax.inject.Inject

class DataMarketMapper @Inject constructor(
    private val addressMapper: DataAddressMapper,
    private val geoLocationMapper: DataGeoLocationMapper,
    private val openInfoMapper: DataOpenInfoMapper,
    private val additionalMarketInformationMapper: DataAdditionalMarketInformationMapper
) : Mapper<DataMarket, Market> {

    override fun map(from: DataMarket): Market {
        // A missing address stays null and never reaches the address mapper, while geolocation and
        // opening information are always mapped. Additional information is mapped item by item, so
        // an empty list gives an empty list.
        return Market(
            id = from.id,
            type = when (from.type) {
                // Every data type, including INVALID, maps to the domain value of the same name;
                // none is dropped or merged.
                DataMarketType.NAHKAUF_NEU -> MarketType.NAHKAUF_NEU
                DataMarketType.NAHKAUF_ALT -> MarketType.NAHKAUF_ALT
                DataMarketType.REWE -> MarketType.REWE
                DataMarketType.REWE_CENTER -> MarketType.REWE_CENTER
                DataMarketType.REWE_CITY -> MarketType.REWE_CITY
                DataMarketType.REWE_XL -> MarketType.REWE_XL
                DataMarketType.REWE_TO_GO -> MarketType.REWE_TO_GO
                DataMarketType.TOOM -> MarketType.TOOM
                DataMarketType.INVALID -> MarketType.INVALID
            },
            name = from.name,
            companyName = from.companyName,
            address = from.address?.let { addressMapper.map(it) },
            phone = from.phone,
            fax = from.fax,
            geoLocation = geoLocationMapper.map(from.geoLocation),
            openingInformation = openInfoMapper.map(from.openingInformation),
            additionalInformation = from.additionalInformation.map { additionalMarketInformationMapper.map(it) }
        )
    }
}
