/*
 * Implements the domain AddressRepository by passing each delete request straight to the injected
 * remote source, adding nothing.
 */
package de.mineto.data.address.repository

import de.mineto.domain.address.repository.AddressRepository
import io.reactivex.Completable
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val remoteSource: AddressRemoteSource
) : AddressRepository {

    override fun delete(addressId: String): Completable = remoteSource.delete(addressId)

}
