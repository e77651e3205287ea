/*
 * Defines what the payback overview screen must do: show or hide error and progress displays, open
 * registration or overview fragments with a PaybackOverview, and start account binding.
 */
package de.mineto.app.components.customer.payback.overview.view

import de.mineto.app.api.responses.payback.PaybackOverview
import de.mineto.app.components.customer.payback.AccountBindingView

interface View : AccountBindingView {
    fun showErrorView()
    fun hideErrorView()

    fun showProgressView()
    fun hideProgressView()


    fun startRegistrationFragment(paybackOverviewResponse: PaybackOverview)
    fun startOverviewFragment(data: PaybackOverview)

    fun startAccountBindingProcess(accountBindingLink: String)
}
