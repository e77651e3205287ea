package de.mineto.app.components.benefits.usecases

import javax.inject.Inject

/**
 * Hands out the id of the benefit the detail screen was opened for.
 */
class GetBenefitIdUseCase @Inject constructor(private val benefitId: String) {

    operator fun invoke(): String = benefitId
}
