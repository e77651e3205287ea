/*
 * Declares the remote call that deletes an address by its id as a Completable.
 */
package de.mineto.data.address.repository

import io.reactivex.Completable

interface AddressRemoteSource {
    fun delete(addressId: String): Completable
}
