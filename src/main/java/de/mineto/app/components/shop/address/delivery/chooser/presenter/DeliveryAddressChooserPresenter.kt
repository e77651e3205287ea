/*
 * Declares the events the delivery-address chooser forwards to its presenter, from the view being
 * ready through selecting, editing and swipe-to-delete confirmation.
 */
package de.mineto.app.components.shop.address.delivery.chooser.presenter

import de.mineto.app.components.shop.address.models.Address
import de.mineto.presentation.BasePresenter

internal interface DeliveryAddressChooserPresenter : BasePresenter {
    fun onViewReady()

    fun onAddAddressButtonClick()

    fun onAddressClick(address: Address)

    fun onEditAddressClick(address: Address)

    fun onDeleteConfirmed(address: Address)

    fun onDeleteAborted()

    fun onAddressSwipe(address: Address)

    /**
     * Fixed at construction; it decides whether tapping an address selects it or opens it for
     * editing.
     */
    data class PresenterState(val canUserSelectAddress: Boolean)
}
