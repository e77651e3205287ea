/*
 * Builds the data-layer market from an API market. The address, location, opening information and
 * each additional-information entry go through the injected sub-mappers, while the market type id
 * is matched here. None of those sub-mappers holds mutable state, so the order of the calls does
 * not change the result.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiMarket
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataMarket
import de.mineto.data.market.model.DataMarketType
import javax.inject.Inject

class ApiMarketMapper @Inject constructor(
    private val apiAddressMapper: ApiAddressMapper,
    private val apiGeoLocationMapper: ApiGeoLocationMapper,
    private val apiOpenInfoMapper: ApiOpenInfoMapper,
    private val apiAdditionalMarketInformationMapper: ApiAdditionalMarketInformationMapper
) : Mapper<ApiMarket, DataMarket> {

    override fun map(from: ApiMarket) = with(from) {
        // Unknown type ids fall back to the same value as "nah_alt" rather than an invalid marker,
        // so a bad id cannot be told apart from that type afterwards. A missing address or company
        // stays null, while the location, the opening information and the additional-information
        // list are mapped without null checks.
        DataMarket(
            id = id,
            type = when (type.id) {
                "center" -> DataMarketType.REWE_CENTER
                "xl" -> DataMarketType.REWE_XL
                "2go" -> DataMarketType.REWE_TO_GO
                "city" -> DataMarketType.REWE_CITY
                "rewe" -> DataMarketType.REWE
                "toom" -> DataMarketType.TOOM
                "nah_alt" -> DataMarketType.NAHKAUF_ALT
                "nah_neu" -> DataMarketType.NAHKAUF_NEU
                else -> DataMarketType.NAHKAUF_ALT
            },
            name = name,
            phone = phone,
            fax = fax,
            address = address?.let { apiAddressMapper.map(it) },
            geoLocation = geoLocation.let { apiGeoLocationMapper.map(it) },
            companyName = company?.name,
            additionalInformation = additionalInformation.map(apiAdditionalMarketInformationMapper::map),
            openingInformation = apiOpenInfoMapper.map(openingInformation)
        )
    }
}
