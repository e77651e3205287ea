/*
 * Declares what the payback profile screen must offer its callers: progress, loading and error
 * indicators, button updates, remove-account dialogs, and moves to account binding, service info
 * or ebon detail. It extends AccountBindingView, so implementers also meet that contract.
 */
package de.mineto.app.components.customer.payback.profile.view

import de.mineto.app.components.customer.payback.AccountBindingView
import de.mineto.app.components.customer.payback.PaybackAccount

interface View : AccountBindingView {

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun showErrorView()

    fun hideErrorView()

    fun updatePaybackServiceButton(isVisible: Boolean = true)

    fun updateEbonButton(ebonEnabled: Boolean)

    /**
     * Overrides cannot redeclare default values, so callers that omit arguments always get these
     * defaults, whatever the implementation.
     */
    fun updateMarketingAgreementButton(isVisible: Boolean = true, marketingAgreement: Boolean = false)

    fun renderCustomerInfoView(paybackNumber: String?)

    fun showMarketingAgreementView(paybackAccount: PaybackAccount)

    fun showRemoveAccountSuccessDialog()

    fun showRemoveAccountDialog()

    fun showRemoveAccountErrorDialog()

    fun finishAfterAccountRemoval()

    fun showStartAccountBindingErrorDialog()

    fun startAccountBinding(accountBindingLink: String)

    fun showPaybackServiceInfoView()

    fun showEbonDetailView(paybackAccount: PaybackAccount)
}
