/*
 * Drives the service info screen as a small state machine. Each click sets state.action, then
 * processState makes the matching view call or starts the removal request. Removal shows a
 * progress dialog and moves to the success or error action when the model reports back. From those
 * dialogs the user can retry, cancel or finish. The action lives in a parcelable PresenterState,
 * so restoreState replays it and a dialog open before recreation shows again. Removal
 * subscriptions are kept in disposables and disposed in onFinishView.
 */
package de.mineto.app.components.customer.payback.serviceinfo.presenter

import de.mineto.app.components.customer.payback.serviceinfo.model.Model
import de.mineto.app.components.customer.payback.serviceinfo.view.View
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PresenterImpl @Inject constructor(
    private val model: Model,
    private val view: View

) : Presenter {

    private val log = Logger(javaClass)

    val disposables: MutableSet<Disposable> = mutableSetOf()

    /**
     * Starts at NONE, so a fresh screen shows no dialog; restoreState may replace it.
     */
    var state: PresenterState = PresenterState(Action.NONE)

    override fun onMoreInfoClick() {
        view.showMoreInfo(model.moreInfoLink)
    }

    override fun onRemoveBindingClick() {
        updateStateAction(Action.SHOW_REMOVE_BINDING_DIALOG)
    }

    override fun onConfirmRemoveBindingClick() {
        updateStateAction(Action.REMOVE_PAYBACK_ACCOUNT_BINDING)
    }

    override fun onCancelRemoveBindingClick() {
        updateStateAction(Action.NONE)
    }

    override fun onErrorRemoveBindingRetryClick() {
        updateStateAction(Action.REMOVE_PAYBACK_ACCOUNT_BINDING)
    }

    override fun onErrorRemoveBindingCancelClick() {
        updateStateAction(Action.NONE)
    }

    override fun onRemoveBindingSuccessDialogDismiss() {
        // State stays at SHOW_REMOVE_BINDING_SUCCESS_DIALOG; only the view is asked to finish.
        view.finishBindingRemoval()
    }

    override fun onFinishView() {
        disposables.forEach { it.dispose() }
    }

    override fun provideState(): PresenterState {
        return state
    }

    override fun restoreState(presenterState: PresenterState?) {
        // A null argument keeps the current state and returns without processing.
        this.state = presenterState ?: return
        // If state was saved while removal was running, the action is
        // REMOVE_PAYBACK_ACCOUNT_BINDING, so processing it here sends the delete request again.
        processState()
    }

    fun removePaybackAccountBinding() {
        view.showProgressDialog()
        // Both callbacks hide the progress dialog before the next action shows its dialog. Results
        // arrive through observeOnMainThread before they reach the view.
        disposables.add(
            model.removePaybackAccountBinding()
                .observeOnMainThread()
                .subscribeBy(
                    onError = { error ->
                        log.error("Error happened while removing payback account binding", error)
                        view.hideProgressDialog()
                        updateStateAction(Action.SHOW_REMOVE_BINDING_ERROR_DIALOG)
                    },
                    onComplete = {
                        view.hideProgressDialog()
                        updateStateAction(Action.SHOW_REMOVE_BINDING_SUCCESS_DIALOG)
                    }
                )
        )
    }

    fun processState() {
        when (state.action) {
            Action.SHOW_REMOVE_BINDING_DIALOG ->
                view.showRemoveBindingDialog()
            Action.REMOVE_PAYBACK_ACCOUNT_BINDING ->
                removePaybackAccountBinding()
            Action.SHOW_REMOVE_BINDING_SUCCESS_DIALOG ->
                view.showRemoveBindingSuccessDialog()
            Action.SHOW_REMOVE_BINDING_ERROR_DIALOG ->
                view.showErrorDialog()
            Action.NONE -> {
                // no dialog or error is shown, which is ok
            }
        }
    }

    fun updateStateAction(action: Action) {
        // Mutates the shared object in place, so the instance returned earlier by provideState
        // sees the new action too.
        state.action = action
        processState()
    }

    /**
     * PresenterState saves these constants by ordinal, so reordering or inserting constants
     * changes what saved state restores to.
     */
    enum class Action {
        SHOW_REMOVE_BINDING_DIALOG,
        REMOVE_PAYBACK_ACCOUNT_BINDING,
        SHOW_REMOVE_BINDING_SUCCESS_DIALOG,
        SHOW_REMOVE_BINDING_ERROR_DIALOG,
        NONE
    }
}
