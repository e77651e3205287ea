/*
 * Returns the benefit with the given id as a Single straight from BenefitsRepository, with no
 * logic of its own.
 */
package de.mineto.app.components.benefits.usecases

import de.mineto.app.data.benefits.BenefitsRepository
import de.mineto.app.data.models.benefits.internal.Benefit

import io.reactivex.Single

import javax.inject.Inject

class GetBenefitUseCase @Inject constructor(private val repository: BenefitsRepository) {

    operator fun invoke(id: String): Single<Benefit> = repository.getBenefit(id)
}
