/*
 * Lists what the address chooser screen must do for its presenter: draw the list and empty state,
 * show progress and errors, confirm deletions, and open the edit, create or finish-with-selection
 * flows.
 */
package de.mineto.app.components.shop.address.delivery.chooser.view

import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.models.Customer

internal interface DeliveryAddressChooserView {
    fun showAddresses(addresses: List<Address>, selectedAddress: Address?)

    fun showDeleteAddressConfirmation(address: Address)

    fun startEditDeliveryAddress(address: Address, customer: Customer)

    fun startCreateNewDeliveryAddress(customer: Customer)

    fun finishWithSelectedAddress(address: Address)

    fun showErrorHint(code: Long)

    fun showProgressView()

    fun hideProgressView()

    fun showEmptyState(show: Boolean)

    fun showErrorView()
}
