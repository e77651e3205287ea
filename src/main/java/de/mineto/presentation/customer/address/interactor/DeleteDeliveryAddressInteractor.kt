package de.mineto.presentation.customer.address.interactor

import io.reactivex.Completable

/**
 * Allow to perform actions to delete an address.
 */
interface DeleteDeliveryAddressInteractor {

    /**
     * Request to delete address with ID [addressId].
     */
    fun deleteAddress(addressId: String): Completable
}
