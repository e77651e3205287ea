/*
 * Reports benefit detail page views and activation changes, each with the active-benefits count.
 */
package de.mineto.app.components.benefits.detail.presenter

import de.mineto.app.data.models.benefits.internal.Benefit

interface BenefitsDetailTracker {
    fun trackBenefit(benefit: Benefit, activeBenefitsCount: Int)
    fun trackView(benefit: Benefit, activeBenefits: Int)
}
