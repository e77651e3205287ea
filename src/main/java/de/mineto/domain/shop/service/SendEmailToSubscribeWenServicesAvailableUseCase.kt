/*
 * Use case that passes a postal code and email to the repository's subscribe call and returns its
 * Completable unchanged.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class SendEmailToSubscribeWenServicesAvailableUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<SendEmailToSubscribeWenServicesAvailableUseCase.Params, Completable> {

    data class Params(val postalCode: String, val email: String)

    /**
     * No validation happens here; empty or malformed values reach the repository as given.
     */
    override fun execute(params: Params): Completable =
        repository.sendEmailToSubscribe(params.postalCode, params.email)

}
