/*
 * Callback the detail screen implements to receive a benefit for display.
 */
package de.mineto.app.components.benefits.detail.view

import de.mineto.app.data.models.benefits.internal.Benefit

interface BenefitsDetailView {

    fun showBenefit(benefit: Benefit)

}
