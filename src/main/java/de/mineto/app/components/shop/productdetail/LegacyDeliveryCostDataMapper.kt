/*
 * Turns a ProductDetail's delivery details and brand into DeliveryCostData, passing each cost
 * table through LegacyDetailTableMapper.
 */
package de.mineto.app.components.shop.productdetail

import de.mineto.app.components.shop.partner.deliverycost.model.DeliveryCostData
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.common.Mapper

import javax.inject.Inject

class LegacyDeliveryCostDataMapper @Inject constructor(
    private val tableMapper: LegacyDetailTableMapper
) : Mapper<ProductDetail, DeliveryCostData> {

    /**
     * A missing deliveryDetails leaves the tables, logo and carrier null. Brand drops only a
     * leading lowercase "von" and is then trimmed, so "von Example" gives "Example".
     */
    override fun map(from: ProductDetail): DeliveryCostData = with(from) {
        DeliveryCostData(
            dataTable = deliveryDetails?.costsTables
                ?.map(tableMapper::map),
            partnerLogoUrl = deliveryDetails?.merchantImageUrl,
            partnerName = brand?.removePrefix("von")?.trim(),
            deliveryService = deliveryDetails?.carrier
        )
    }
}
