/*
 * Drives the eBon subscription screen as a small state machine. Each user event sets one Action
 * through updateStateAction, and processState turns the current Action into a view call or a model
 * request. UNSUBSCRIBING and SUBSCRIBING start updateEbonSubscription, whose result sets a success
 * or error dialog action on the main thread. The host saves and restores PresenterState, so a
 * restore replays the saved action.
 */
package de.mineto.app.components.customer.payback.ebon.presenter

import de.mineto.app.components.customer.payback.ebon.model.Model
import de.mineto.app.components.customer.payback.ebon.presenter.PresenterImpl.Action.*
import de.mineto.app.components.customer.payback.ebon.view.View
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PresenterImpl @Inject constructor(
    val model: Model,
    val view: View
) : Presenter {

    private val log = Logger(javaClass)

    val disposables = mutableSetOf<Disposable>()

    /**
     * updateStateAction overwrites the action in place, while restoreState swaps in a whole saved
     * instance.
     */
    var state: PresenterState = PresenterState(Action.SHOW_UNSUBSCRIBE_BUTTON)

    /**
     * Chooses the first button from the model's opt-in flag. For example, true shows the
     * unsubscribe button and hides the instructions.
     */
    override fun onViewReady() =
        updateStateAction(
            if (model.hasEbonSubscription) Action.SHOW_UNSUBSCRIBE_BUTTON
            else Action.SHOW_SUBSCRIBE_BUTTON
        )

    override fun onTosClick() =
        view.showTos(model.tosLink)

    override fun onFaqClick() =
        view.showFaq(model.faqLink)

    override fun onNewPolicyClick() =
        view.showNewPolicy(model.newPolicyLink)

    override fun onUnsubscribeClick() =
        updateStateAction(Action.SHOW_UNSUBSCRIBE_DIALOG)

    override fun onCancelUnsubscribeClick() =
        updateStateAction(Action.NONE)

    override fun onConfirmUnsubscribeClick() =
        updateStateAction(Action.UNSUBSCRIBING)

    override fun onUnsubscribeSucceededNextClick() =
        updateStateAction(Action.CLOSE_VIEW)

    override fun onUnsubscribeErrorRetryClick() =
        updateStateAction(Action.UNSUBSCRIBING)

    override fun onUnsubscribeErrorCancelClick() =
        updateStateAction(Action.NONE)

    override fun onSubscribeClick() =
        updateStateAction(Action.SUBSCRIBING)

    override fun onSubscribeSucceededNextClick() =
        updateStateAction(Action.CLOSE_VIEW)

    override fun onSubscribeErrorRetryClick() =
        updateStateAction(Action.SUBSCRIBING)

    override fun onSubscribeErrorCancelClick() =
        updateStateAction(Action.NONE)

    override fun provideState() = state

    override fun restoreState(presenterState: PresenterState?) {
        // A null saved state returns early, keeps the current state and skips processState. A
        // restored UNSUBSCRIBING or SUBSCRIBING state sends the request again.
        state = presenterState ?: return
        processState()
    }

    /**
     * Disposes every request subscription collected in updateEbonSubscription.
     */
    override fun onFinishView() =
        disposables.forEach { it.dispose() }

    fun updateEbonSubscription(subscribe: Boolean) {
        view.showProgressDialog()
        // doOnEvent runs on both completion and error, so the progress dialog is hidden before
        // either dialog action is set. For example, confirming an unsubscribe sets UNSUBSCRIBING,
        // the call completes, and SHOW_UNSUBSCRIBE_SUCCESS_DIALOG is shown before
        // subscriptionChanged.
        val disposable = model
            .updateEbonSubscription(subscribe)
            .observeOnMainThread()
            .doOnEvent { view.hideProgressDialog() }
            .subscribeBy(
                onComplete = {
                    if (subscribe) updateStateAction(Action.SHOW_SUBSCRIBE_SUCCESS_DIALOG)
                    else updateStateAction(Action.SHOW_UNSUBSCRIBE_SUCCESS_DIALOG)

                    view.subscriptionChanged()
                },
                onError = {
                    log.error("Error happened while updating ebon subscription", it)

                    if (subscribe) updateStateAction(Action.SHOW_SUBSCRIBE_ERROR_DIALOG)
                    else updateStateAction(Action.SHOW_UNSUBSCRIBE_ERROR_DIALOG)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Maps the current action to its effect, and only SUBSCRIBING and UNSUBSCRIBING reach the
     * model. The when covers every Action, so a new constant must be handled here.
     */
    fun processState() =
        when (state.action) {
            SHOW_UNSUBSCRIBE_DIALOG -> view.showUnsubscribeDialog()

            SHOW_UNSUBSCRIBE_SUCCESS_DIALOG -> view.showUnsubscribeSuccessDialog()

            SHOW_UNSUBSCRIBE_ERROR_DIALOG -> view.showUnsubscribeErrorDialog()

            UNSUBSCRIBING -> updateEbonSubscription(false)

            SHOW_SUBSCRIBE_BUTTON -> view.showSubscribeButton()

            SHOW_SUBSCRIBE_SUCCESS_DIALOG -> view.showSubscribeSuccessDialog()

            SHOW_SUBSCRIBE_ERROR_DIALOG -> view.showSubscribeErrorDialog()

            // Subscribing needs a bound account; otherwise binding is started first
            SUBSCRIBING ->
                if (model.accountBindingExists) updateEbonSubscription(true)
                else view.startAccountBinding()

            SHOW_UNSUBSCRIBE_BUTTON -> {
                view.showUnsubscribeButton()
                view.hideInstructions()
            }

            CLOSE_VIEW -> view.closeView()

            NONE -> Unit
        }

    /**
     * Sets the action before processing it, so provideState called during or after the effect
     * reports the action being handled.
     */
    fun updateStateAction(action: Action) {
        state.action = action
        processState()
    }

    /**
     * Persisted by ordinal in PresenterState, so reordering or inserting constants changes what
     * saved states restore to.
     */
    enum class Action {
        SHOW_UNSUBSCRIBE_DIALOG,
        SHOW_UNSUBSCRIBE_SUCCESS_DIALOG,
        SHOW_UNSUBSCRIBE_ERROR_DIALOG,
        UNSUBSCRIBING,
        SHOW_SUBSCRIBE_BUTTON,
        SHOW_SUBSCRIBE_SUCCESS_DIALOG,
        SHOW_SUBSCRIBE_ERROR_DIALOG,
        SUBSCRIBING,
        SHOW_UNSUBSCRIBE_BUTTON,
        CLOSE_VIEW,
        NONE
    }

}
