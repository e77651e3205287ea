/*
 * Interface for the chooser's data: it reads the customer, its addresses and the default one,
 * drops an address locally, and updates the selected address as a Completable.
 */
package de.mineto.app.components.shop.address.delivery.chooser.model

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

import io.reactivex.Completable

interface Model {
    val addresses: List<Address>

    val selectedAddress: Address?

    val customer: Customer

    fun deleteAddress(address: Address)

    fun updateSelectedAddress(addressId: String):Completable
}
