/*
 * Converts one parsed additional-information entry into its data-layer form, copying title, color
 * and items unchanged and turning the free-text type into an enum value.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiAdditionalMarketInformation
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataAdditionalMarketInformation
import de.mineto.data.market.model.DataAdditionalMarketInformationMarketType
import javax.inject.Inject

class ApiAdditionalMarketInformationMapper @Inject constructor() :
    Mapper<ApiAdditionalMarketInformation, DataAdditionalMarketInformation> {

    override fun map(from: ApiAdditionalMarketInformation) = with(from) {
        // Type matching is exact and case-sensitive, so "Market", an empty string or any unknown
        // value becomes INVALID instead of throwing.
        DataAdditionalMarketInformation(
            title = title,
            type = when (type) {
                "market" -> DataAdditionalMarketInformationMarketType.MARKET
                "packet" -> DataAdditionalMarketInformationMarketType.PACKET
                "highlights" -> DataAdditionalMarketInformationMarketType.HIGHLIGHTS
                "service" -> DataAdditionalMarketInformationMarketType.SERVICE
                else -> DataAdditionalMarketInformationMarketType.INVALID
            },
            color = color,
            infoItems = infoItems
        )
    }
}
