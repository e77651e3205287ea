package de.mineto.app.components.benefits.overview.presenter

import de.mineto.app.data.models.benefits.internal.Benefit
import de.mineto.presentation.BasePresenter

/**
 * Presenter interface to retrieve benefits and (de)activate them.
 */
interface BenefitsOverviewPresenter : BasePresenter {

    /**
     * Called after the reload button is clicked
     */
    fun onReloadClick()

    /**
     * Called when the user activates or deactivates a benefit
     */
    fun onUpdateBenefitActivation(benefit: Benefit)

    /**
     * Called when the header view is clicked
     */
    fun onHeaderClicked()

    /**
     * Called when the footer view is clicked
     */
    fun onFooterClicked()

    /**
     * Called when the redeem benefit button is clicked
     */
    fun onRedeemButtonClick()

    /**
     * Called when the user clicks on a benefit item
     */
    fun onBenefitClicked(benefit: Benefit)

    /**
     * Called when the user switches back from benefit details view to benefit overview view
     */
    fun onSwitchToBenefitOverview(benefitId: String)

}
