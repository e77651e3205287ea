/*
 * Copies a domain Merchant into a PresentationMerchant with named arguments, so name, deliveryInfo
 * and type stay matched even if the constructor's parameter order changes.
 */
package de.mineto.presentation.shoppinglist.mapper

import de.mineto.common.Mapper
import de.mineto.domain.product.model.Merchant
import de.mineto.presentation.shoppinglist.model.PresentationMerchant
import javax.inject.Inject

class PresentationMerchantMapper @Inject constructor() : Mapper<Merchant, PresentationMerchant> {

    override fun map(from: Merchant): PresentationMerchant {
        return PresentationMerchant(
                name = from.name,
                deliveryInfo = from.deliveryInfo,
                type = from.type
        )
    }
}
