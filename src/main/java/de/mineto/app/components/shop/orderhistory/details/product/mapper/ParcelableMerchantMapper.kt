/*
 * Converts merchants between the domain model and its parcelable form, copying name, delivery info
 * and type.
 */
package de.mineto.app.components.shop.orderhistory.details.product.mapper

import de.mineto.app.components.shop.orderhistory.details.models.ParcelableMerchant
import de.mineto.common.BidirectionalMapper
import de.mineto.domain.product.model.Merchant
import javax.inject.Inject

class ParcelableMerchantMapper @Inject constructor() : BidirectionalMapper<Merchant, ParcelableMerchant> {
    /**
     * Copies each field directly; no values are checked or changed.
     */
    override fun from(from: Merchant): ParcelableMerchant =
            ParcelableMerchant(
                name = from.name,
                deliveryInfo = from.deliveryInfo,
                type = from.type
            )

    /**
     * Reverse mapping, so from then to keeps all three field values.
     */
    override fun to(from: ParcelableMerchant): Merchant =
            Merchant(
                name = from.name,
                deliveryInfo = from.deliveryInfo,
                type = from.type
            )
}
