/*
 * Lists the actions the main overview view forwards to its presenter: view readiness, taps on each
 * link or section, a changed eBon subscription and a request for points details.
 */
package de.mineto.app.components.customer.payback.overview.main.presenter

import de.mineto.app.components.customer.payback.AccountRemovePresenter
import de.mineto.presentation.BasePresenter

interface Presenter : BasePresenter, AccountRemovePresenter {

    fun onViewReady()

    fun onRedeemPointsButtonClick()
    fun onCollectPointsButtonClick()
    fun onEBonButtonClick()
    fun onServicesButtonClick()
    fun onHighlightsButtonClick()
    fun onAppButtonClick()

    fun onEbonSubscriptionChanged()
    fun onPointsInformationClick()

}
