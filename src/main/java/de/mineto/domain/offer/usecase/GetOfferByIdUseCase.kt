/*
 * Fetches one offer by its id, delegating straight to the repository and returning its Single
 * unchanged.
 */
package de.mineto.domain.offer.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.offer.model.Offer
import de.mineto.domain.offer.repository.OfferRepository
import io.reactivex.Single
import javax.inject.Inject

class GetOfferByIdUseCase @Inject constructor(
    private val offerRepository: OfferRepository
) : UseCase<GetOfferByIdUseCase.Params, Single<Offer>> {

    override fun execute(param: Params): Single<Offer> {
        return offerRepository.getOfferById(param.offerId)
    }

    /**
     * Wraps the id so the use case fits the one-parameter UseCase contract.
     */
    data class Params(val offerId: String)
}
