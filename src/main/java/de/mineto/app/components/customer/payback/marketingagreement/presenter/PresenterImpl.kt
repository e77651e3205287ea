/*
 * Runs the marketing-agreement screen as a small state machine: most events go through
 * updateStateAction, which stores one Action in the shared PresenterState and then runs
 * processState to carry it out. processState either asks the view to show a button or dialog, or
 * starts the accept or revoke request on the model. Requests report back on the main thread and
 * move the state to an error dialog, the revoke button or the revoke success dialog. Because
 * restoreState replays the stored action, the screen can be rebuilt from saved state. Pending
 * requests are cut off through disposeRequests.
 */
package de.mineto.app.components.customer.payback.marketingagreement.presenter

import de.mineto.app.components.customer.payback.marketingagreement.model.Model
import de.mineto.app.components.customer.payback.marketingagreement.presenter.PresenterImpl.Action.*
import de.mineto.app.components.customer.payback.marketingagreement.view.View
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.common.log.Logger

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class PresenterImpl @Inject constructor(
    private val model: Model,
    private val view: de.mineto.app.components.customer.payback.marketingagreement.view.View
) : Presenter {

    /**
     * Holds the current action. provideState hands out this same object, and updateStateAction
     * changes its action field in place.
     */
    var state: PresenterState

    private val log = Logger(this::class.java)
    /**
     * Subscriptions of in-flight accept and revoke requests. They are kept so they can be disposed
     * when the progress dialog is cancelled or the view finishes.
     */
    val disposables = mutableSetOf<Disposable>()

    /**
     * The order of these constants is part of the saved state, because PresenterState stores the
     * ordinal. Reordering or inserting constants changes what a restored state means.
     */
    enum class Action {
        SHOW_ACCEPT_ERROR_DIALOG,
        ACCEPT_AGREEMENT,

        SHOW_REVOKE_BUTTON,
        SHOW_REVOKE_MARKETING_AGREEMENT_DIALOG,
        SHOW_REVOKE_SUCCESS_DIALOG,
        SHOW_REVOKE_ERROR_DIALOG,
        REVOKE_AGREEMENT,

        SHOW_ACCEPT_BUTTON,

        NONE
    }

    init {
        state = PresenterState(action = Action.NONE)
    }

    // Interface methods

    override fun onViewReady() {
        // The starting button depends only on the model's approval flag: approved shows the revoke
        // button, otherwise the accept button.
        val action = when (model.isAgreementApproved()) {
            true -> Action.SHOW_REVOKE_BUTTON
            false -> Action.SHOW_ACCEPT_BUTTON
        }

        updateStateAction(action)
    }

    override fun onAcceptAgreementClick() {
        updateStateAction(Action.ACCEPT_AGREEMENT)
    }

    override fun onAcceptErrorViewRetryClick() {
        updateStateAction(Action.ACCEPT_AGREEMENT)
    }

    override fun onAcceptErrorViewCancelClick() {
        updateStateAction(Action.NONE)
    }

    override fun onRevokeAgreementClick() {
        updateStateAction(Action.SHOW_REVOKE_MARKETING_AGREEMENT_DIALOG)
    }

    override fun onConfirmRevokeAgreementClick() {
        updateStateAction(Action.REVOKE_AGREEMENT)
    }

    override fun onCancelRevokeAgreementClick() {
        updateStateAction(Action.NONE)
    }

    override fun onRevokeErrorViewRetryClick() {
        updateStateAction(Action.REVOKE_AGREEMENT)
    }

    override fun onRevokeErrorViewCancelClick() {
        updateStateAction(Action.NONE)
    }

    override fun provideState(): PresenterState {
        return state
    }

    override fun restoreState(presenterState: PresenterState?) {
        // A null state keeps the current state and processes nothing. Otherwise the restored
        // action runs again, so a state saved as ACCEPT_AGREEMENT or REVOKE_AGREEMENT starts its
        // request anew.
        state = presenterState ?: return
        processState()
    }

    override fun onRevokeSuccessDialogDismissed() {
        view.closeView()
    }

    override fun onFinishView() {
        disposeRequests()
    }

    override fun onProgressDialogCancelled() {
        // Resetting to NONE first means a later save and restore runs nothing. Disposing then
        // stops the callbacks from hiding the dialog or changing state.
        updateStateAction(Action.NONE)
        disposeRequests()
    }

    fun acceptAgreement() {
        view.showProgressDialog()

        // On success the state moves to SHOW_REVOKE_BUTTON before the view closes. On failure the
        // progress dialog is hidden and the accept error dialog is shown, and its retry re-enters
        // ACCEPT_AGREEMENT.
        val disposable = model.acceptAgreement()
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    log.error("Error happened while accepting agreement", it)
                    view.hideProgressDialog()
                    updateStateAction(Action.SHOW_ACCEPT_ERROR_DIALOG)
                },
                onComplete = {
                    updateStateAction(Action.SHOW_REVOKE_BUTTON)
                    view.hideProgressDialog()
                    view.closeView()
                }
            )

        disposables.add(disposable)
    }

    fun revokeAgreement() {
        view.showProgressDialog()

        // Unlike accepting, success does not close the view here. It shows the success dialog, and
        // onRevokeSuccessDialogDismissed closes the view.
        val disposable = model.revokeAgreement()
            .observeOnMainThread()
            .subscribeBy(
                onError = {
                    log.error("Error happenede while revoking agreement", it)
                    view.hideProgressDialog()
                    updateStateAction(Action.SHOW_REVOKE_ERROR_DIALOG)
                },
                onComplete = {
                    view.hideProgressDialog()
                    updateStateAction(Action.SHOW_REVOKE_SUCCESS_DIALOG)
                }
            )

        disposables.add(disposable)
    }

    /**
     * Performs the side effect for the current action. NONE does nothing, which is how the cancel
     * events clear the pending step.
     */
    fun processState() {
        when (state.action) {
            // Accept
            SHOW_ACCEPT_ERROR_DIALOG -> view.showAcceptErrorDialog()
            ACCEPT_AGREEMENT -> acceptAgreement()
            // Revoke
            SHOW_REVOKE_BUTTON -> view.showRevokeButton()
            SHOW_REVOKE_MARKETING_AGREEMENT_DIALOG -> view.showRevokeMarketingAgreementDialog()
            SHOW_REVOKE_SUCCESS_DIALOG -> view.showRevokeSuccessDialog()
            SHOW_REVOKE_ERROR_DIALOG -> view.showRevokeErrorDialog()
            REVOKE_AGREEMENT -> revokeAgreement()

            SHOW_ACCEPT_BUTTON -> view.showAcceptButton()
            NONE -> Unit
        }
    }

    fun updateStateAction(action: Action) {
        this.state.action = action
        processState()
    }

    fun disposeRequests() {
        // Iterates over a copy, because removing from the set while iterating it directly would
        // throw ConcurrentModificationException.
        disposables.toMutableSet().forEach { subscription ->
            subscription.safeDispose()
            disposables.remove(subscription)
        }
    }
}
