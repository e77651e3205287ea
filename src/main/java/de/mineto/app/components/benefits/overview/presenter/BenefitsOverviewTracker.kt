package de.mineto.app.components.benefits.overview.presenter

import de.mineto.app.data.models.benefits.internal.Benefit

/**
 * activeBenefitsCount is the number of active benefits after the change.
 */
interface BenefitsOverviewTracker {

    /**
     * Tracks view when benefit overview page is shown
     */
    fun trackView()

    /**
     * Tracks benefit when it's activated/deactivated
     */
    fun trackBenefit(benefit: Benefit, activeBenefitsCount: Int)

}
