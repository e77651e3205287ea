package de.mineto.app.components.benefits.usecases

import io.reactivex.Single

import javax.inject.Inject

class GetActivatedBenefitsCountUseCase @Inject constructor(private val getBenefitsUseCase: GetBenefitsUseCase) {

    /**
     * Counts the activated ones among the stored benefits, so no remote call is made.
     */
    operator fun invoke(): Single<Int> = getBenefitsUseCase(false).map { benefits -> benefits.count { it.isActivated } }
}
