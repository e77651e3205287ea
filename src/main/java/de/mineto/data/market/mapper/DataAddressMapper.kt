/*
 * Copies a data-layer address into the domain address field by field, with no checks or
 * formatting. The market mapper uses it only when a market has an address.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataAddress
import de.mineto.domain.market.model.Address
import javax.inject.Inject

class DataAddressMapper @Inject constructor() : Mapper<DataAddress, Address> {

    override fun map(from: DataAddress): Address {
        return Address(
            street = from.street,
            houseNumber = from.houseNumber,
            zipCode = from.zipCode,
            city = from.city
        )
    }
}
