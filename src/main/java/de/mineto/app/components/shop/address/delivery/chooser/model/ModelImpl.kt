/*
 * Implements Model over an immutable ModelState. Reads come straight from the current state, and
 * deleteAddress swaps in a copy without the address instead of changing the list.
 */
package de.mineto.app.components.shop.address.delivery.chooser.model

import de.mineto.app.components.customer.CustomerDataController
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

import io.reactivex.Completable

import javax.inject.Inject

class ModelImpl @Inject constructor(
    private var state: ModelState,
    private val customerDataController: CustomerDataController
) : Model {

    override val addresses: List<Address> get() = state.addresses

    /**
     * Picks the first address flagged default; the result is null when the list is empty or no
     * address is flagged.
     */
    override val selectedAddress: Address? get() = state.addresses.firstOrNull { it.default }

    override val customer: Customer get() = state.customer

    override fun deleteAddress(address: Address) {
        val newList = state.addresses.toMutableList()
        // Removes only the first element equal to address; nothing changes if it is absent.
        newList.remove(address)

        state = state.copy(addresses = newList)
    }

    override fun updateSelectedAddress(addressId: String): Completable =
        customerDataController.updateCustomerDeliveryAddressId(addressId)
}
