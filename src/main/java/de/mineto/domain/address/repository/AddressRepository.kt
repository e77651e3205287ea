/*
 * Domain contract for deleting a stored address by its id, finishing as a Completable.
 */
package de.mineto.domain.address.repository

import io.reactivex.Completable

interface AddressRepository {

    fun delete(addressId: String): Completable
}
