/*
 * Flattens a DomainPickupMarket into a PickUpMarketUiModel, moving the nested address fields up to
 * the top level.
 */
package de.mineto.app.components.shop.servicechooser.models

import de.mineto.common.Mapper
import de.mineto.domain.shop.service.DomainPickupMarket
import javax.inject.Inject

class PickupMarketDomainToUiMapper @Inject constructor() :
    Mapper<DomainPickupMarket, PickUpMarketUiModel> {

    override fun map(from: DomainPickupMarket): PickUpMarketUiModel {

        return PickUpMarketUiModel(
            id = from.shopService.storeId,
            postalCode = from.address.zipCode,
            city = from.address.city,
            type = from.type,
            typeName = from.name,
            name = from.company,
            street = from.address.street,
            houseNumber = from.address.houseNumber,
            latitude = from.geoLocation.latitude.toDouble(),
            longitude = from.geoLocation.longitude.toDouble()
        )
    }
}
