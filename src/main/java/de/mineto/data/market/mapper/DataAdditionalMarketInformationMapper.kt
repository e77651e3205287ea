/*
 * Converts data-layer additional market information into its domain counterpart. Title, color and
 * info items are passed straight through, and the market type is translated enum value by enum
 * value. The market mapper calls this once for each entry in a market's additional information
 * list.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataAdditionalMarketInformation
import de.mineto.data.market.model.DataAdditionalMarketInformationMarketType
import de.mineto.domain.market.model.AdditionalMarketInformation
import de.mineto.domain.market.model.AdditionalMarketInformationMarketType
import javax.inject.Inject

class DataAdditionalMarketInformationMapper @Inject constructor() :
    Mapper<DataAdditionalMarketInformation, AdditionalMarketInformation> {

    override fun map(from: DataAdditionalMarketInformation): AdditionalMarketInformation {
        return AdditionalMarketInformation(
            title = from.title,
            type = when(from.type) {
                // The when is used as an expression, so it must cover every data type value.
                // Adding a value to the data enum without a branch here stops compilation. Each
                // value maps to the domain value of the same name, and INVALID is carried over
                // rather than filtered out.
                DataAdditionalMarketInformationMarketType.INVALID -> AdditionalMarketInformationMarketType.INVALID
                DataAdditionalMarketInformationMarketType.MARKET -> AdditionalMarketInformationMarketType.MARKET
                DataAdditionalMarketInformationMarketType.SERVICE -> AdditionalMarketInformationMarketType.SERVICE
                DataAdditionalMarketInformationMarketType.HIGHLIGHTS -> AdditionalMarketInformationMarketType.HIGHLIGHTS
                DataAdditionalMarketInformationMarketType.PACKET -> AdditionalMarketInformationMarketType.PACKET
            },
            color = from.color,
            infoItems = from.infoItems
        )
    }
}
