/*
 * Presenter contract for the benefit detail screen, adding one call that toggles a benefit's
 * activation.
 */
package de.mineto.app.components.benefits.detail.presenter

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.presentation.BasePresenter

interface BenefitsDetailPresenter : BasePresenter {
    fun onUpdateBenefitActivation(benefit: Benefit)
}
