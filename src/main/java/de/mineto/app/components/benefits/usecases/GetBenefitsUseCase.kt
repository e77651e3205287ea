package de.mineto.app.components.benefits.usecases

import de.mineto.app.data.benefits.BenefitsRepository
import de.mineto.app.data.models.benefits.internal.Benefit

import io.reactivex.Single

import javax.inject.Inject

class GetBenefitsUseCase @Inject constructor(private val repository: BenefitsRepository) {

    /**
     * Online fetches remotely and refreshes the stored benefits; offline reads the stored ones only.
     */
    operator fun invoke(isOnline: Boolean): Single<List<Benefit>> = repository.getBenefits(isOnline)
}
