/*
 * Converts a domain additional-information block into its presentation counterpart. Title, colour
 * and info items are copied, and the type is translated from each domain enum constant to the
 * presentation constant of the same name.
 */
package de.mineto.presentation.stationary.market.mapper

import de.mineto.common.Mapper
import de.mineto.domain.market.model.AdditionalMarketInformation
import de.mineto.domain.market.model.AdditionalMarketInformationMarketType
import de.mineto.presentation.stationary.market.model.PresentationAdditionalMarketInformation
import de.mineto.presentation.stationary.market.model.PresentationAdditionalMarketInformationMarketType
import javax.inject.Inject

class PresentationAdditionalMarketInformationMapper @Inject constructor() :
    Mapper<AdditionalMarketInformation, PresentationAdditionalMarketInformation> {

    override fun map(from: AdditionalMarketInformation): PresentationAdditionalMarketInformation {
        return PresentationAdditionalMarketInformation(
            title = from.title,
            type = when (from.type) {
                AdditionalMarketInformationMarketType.INVALID -> PresentationAdditionalMarketInformationMarketType.INVALID
                AdditionalMarketInformationMarketType.HIGHLIGHTS -> PresentationAdditionalMarketInformationMarketType.HIGHLIGHTS
                AdditionalMarketInformationMarketType.MARKET -> PresentationAdditionalMarketInformationMarketType.MARKET
                AdditionalMarketInformationMarketType.PACKET -> PresentationAdditionalMarketInformationMarketType.PACKET
                AdditionalMarketInformationMarketType.SERVICE -> PresentationAdditionalMarketInformationMarketType.SERVICE
            },
            color = from.color,
            additionalInformation = from.infoItems
        )
    }
}
