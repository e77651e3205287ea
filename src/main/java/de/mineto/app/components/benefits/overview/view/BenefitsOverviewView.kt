/*
 * Declares what a presenter can ask of the benefits overview screen: open other pages, show
 * progress, error or empty states, update the list or a single benefit, control the redeem button,
 * and check connectivity.
 */
package de.mineto.app.components.benefits.overview.view

import de.mineto.app.data.models.benefits.internal.Benefit

interface BenefitsOverviewView {

    fun showBenefitsFaqPage()

    fun showCouponCode()

    fun showProgress()

    fun hideProgress()

    fun showBenefits(benefits: List<Benefit>)

    fun showBenefitDetails(benefitId: String)

    fun updateBenefit(benefit: Benefit?)

    fun hideErrorStateView()

    fun showErrorStateView()

    fun showPaybackPage()

    fun showEmptyStateView()

    fun hideEmptyStateView()

    fun deviceConnectivity(): Boolean

    fun showRedeemBenefitButton()

    fun hideRedeemBenefitButton()

    fun updateRedeemButtonCount(count: Int)
}
