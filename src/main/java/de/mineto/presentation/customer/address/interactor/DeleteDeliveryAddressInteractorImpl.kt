/*
 * Passes an address deletion request to the domain delete use case by wrapping the ID in its
 * params, and returns the resulting Completable unchanged.
 */
package de.mineto.presentation.customer.address.interactor

import de.mineto.domain.address.usecase.DeleteAddressUseCase
import io.reactivex.Completable
import javax.inject.Inject

class DeleteDeliveryAddressInteractorImpl @Inject constructor(
    private val deleteUseCase: DeleteAddressUseCase
) : DeleteDeliveryAddressInteractor {

    override fun deleteAddress(addressId: String): Completable =
        deleteUseCase.execute(DeleteAddressUseCase.Params(addressId))

}
