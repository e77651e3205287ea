/*
 * Declares the contract for the marketing-agreement presenter: a view-ready hook, the click,
 * dismiss and cancel events it takes from the view, and state saving inherited from
 * StatefulPresenter.
 */
package de.mineto.app.components.customer.payback.marketingagreement.presenter

import de.mineto.app.utils.StatefulPresenter

// PaybackMarketingAgreement

interface Presenter : StatefulPresenter<PresenterState> {

    fun onViewReady()

    fun onAcceptAgreementClick()
    fun onAcceptErrorViewRetryClick()
    fun onAcceptErrorViewCancelClick()

    fun onRevokeAgreementClick()
    fun onConfirmRevokeAgreementClick()
    fun onCancelRevokeAgreementClick()
    fun onRevokeErrorViewRetryClick()
    fun onRevokeErrorViewCancelClick()
    fun onRevokeSuccessDialogDismissed()

    fun onProgressDialogCancelled()
    fun onFinishView()
}
