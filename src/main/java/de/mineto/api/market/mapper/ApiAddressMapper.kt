/*
 * Copies an API address into the data-layer address field for field; null parts stay null and
 * nothing is validated.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiAddress
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataAddress
import javax.inject.Inject

class ApiAddressMapper @Inject constructor() : Mapper<ApiAddress, DataAddress> {

    override fun map(from: ApiAddress) = with(from) {
        DataAddress(street, houseNumber, zipCode, city)
    }
}
