/*
 * Use case that deletes an address by passing the id from its Params to the AddressRepository.
 */
package de.mineto.domain.address.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.address.repository.AddressRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeleteAddressUseCase @Inject constructor(
    private val repository: AddressRepository
) : UseCase<DeleteAddressUseCase.Params, Completable> {

    override fun execute(param: Params): Completable = repository.delete(param.addressId)

    /**
     * This is the single parameter object UseCase expects, and it carries only the id of the
     * address to delete.
     */
    data class Params(val addressId: String)
}
