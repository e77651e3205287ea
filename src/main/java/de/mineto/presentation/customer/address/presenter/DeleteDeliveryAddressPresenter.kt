package de.mineto.presentation.customer.address.presenter

import de.mineto.presentation.BasePresenter

/**
 * Handles screen logic for deleting an address.
 */
interface DeleteDeliveryAddressPresenter : BasePresenter {

    /**
     * Called if user confirmed the removal.
     */
    fun onDeleteConfirmed(addressId: String)

    /**
     * Within this callback, we should show a dialog on the view to request a confirmation from the
     * user.
     */
    fun onDeleteAddressClicked()
}
