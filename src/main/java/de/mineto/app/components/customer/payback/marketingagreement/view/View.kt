/*
 * Display operations the marketing-agreement presenter calls: buttons, progress and result
 * dialogs, and closing the screen.
 */
package de.mineto.app.components.customer.payback.marketingagreement.view

interface View {
    fun showAcceptButton()

    fun showProgressDialog()
    fun hideProgressDialog()

    fun showAcceptErrorDialog()

    fun showRevokeButton()
    fun showRevokeMarketingAgreementDialog()
    fun showRevokeSuccessDialog()
    fun showRevokeErrorDialog()

    fun closeView()
}
