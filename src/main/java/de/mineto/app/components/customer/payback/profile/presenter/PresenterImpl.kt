package de.mineto.app.components.customer.payback.profile.presenter

import de.mineto.app.components.customer.payback.PaybackController
import de.mineto.app.components.customer.payback.profile.model.Model
import de.mineto.app.components.customer.payback.profile.view.View
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Implementation of presenter for the Payback profile. Handles all business and UI logic in the
 * scope of Payback profile itself.
 *
 * @property model instance of [Model] for Payback profile itself
 * @property view instance of [View] for Payback profile itself
 */
class PresenterImpl @Inject constructor(
        override val model: Model,
        override val view: View
) : Presenter {

    // Logger for to track program execution
    private val log = Logger(javaClass)

    /**
     * Instance of [MutableSet] is used as a storage for all instances of [Disposable]
     * in order to clear them to prevent memory leaks.
     */
    val disposables: MutableSet<Disposable> = mutableSetOf()

    /** Instance of [PresenterState] to keep and handle internal state of the presenter */
    var state: PresenterState = PresenterState(Action.NONE)

    /** Defines all available actions the presenter may handle */
    enum class Action {
        /**
         * This action is used to determine, that Payback account data are not loaded yet or
         * have to be loaded again.
         **/
        LOAD_AND_UPDATE_UI,
        /** This action is used when removal dialog has to be shown */
        SHOW_REMOVE_PAYBACK_ACCOUNT_DIALOG,
        /** This action is used when Payback account removal has to be performed */
        REMOVE_PAYBACK_ACCOUNT,
        /**
         * This action is used to indicate, that Payback account was successfully removed
         * and removal success dialog has to be shown
         */
        SHOW_REMOVE_ACCOUNT_SUCCESS_DIALOG,
        /**
         * This action is used to indicate, that Payback account removal failed
         * and removal error dialog has to be shown
         */
        SHOW_REMOVE_ACCOUNT_ERROR_DIALOG,
        /** This action is used to start the process of Payback account binding */
        START_ACCOUNT_BINDING,
        /** This action is used to indicate that upon loading an error occurred */
        LOAD_AND_UPDATE_UI_ERROR,
        /** This action is used to indicate that upon preparing Payback binding an error occurred */
        SHOW_START_ACCOUNT_BINDING_ERROR_DIALOG,
        /** This action shows positive result message to user */
        SHOW_ACCOUNT_BINDING_SUCCESS_DIALOG,
        /** This actions shows generic failure message to user */
        SHOW_ACCOUNT_BINDING_FAILURE_DIALOG,
        /**
         * This action shows special account number mismatch failure message to user
         * so he could try again with other payback number
         */
        SHOW_ACCOUNT_BINDING_NUMBER_MISMATCH_DIALOG,
        /** This action shows account binding limit exceeded error message to user */
        SHOW_ACCOUNT_BINDING_LIMIT_EXCEEDED_DIALOG,
        /** This action shows user unauthorized error message to user */
        SHOW_ACCOUNT_BINDING_UNAUTHORIZED_DIALOG,
        /** Is used when no changes are made to state */
        NONE
    }

    override fun onViewReady() {
        updateStateAction(Action.LOAD_AND_UPDATE_UI)
    }

    override fun reload() {
        updateStateAction(Action.LOAD_AND_UPDATE_UI)
    }

    override fun onRetryClick() = updateStateAction(Action.LOAD_AND_UPDATE_UI)

    override fun onRemoveAccountClick() = updateStateAction(Action.SHOW_REMOVE_PAYBACK_ACCOUNT_DIALOG)

    override fun onConfirmRemoveAccountClick() = updateStateAction(Action.REMOVE_PAYBACK_ACCOUNT)

    /**
     * NONE replaces the dialog action, so a later restore does not show the dialog again.
     */
    override fun onCancelRemoveAccountClick() = updateStateAction(Action.NONE)

    /**
     * The view is closed directly, with no state change.
     */
    override fun onConfirmRemoveAccountSuccessClick() = view.finishAfterAccountRemoval()

    override fun onErrorRemoveAccountRetryClick() = updateStateAction(Action.REMOVE_PAYBACK_ACCOUNT)

    override fun onErrorRemoveAccountCancelClick() = updateStateAction(Action.NONE)

    override fun onErrorStartAccountBindingRetryClick() =
            updateStateAction(Action.START_ACCOUNT_BINDING)

    override fun onErrorStartAccountBindingCancelClick() =
            updateStateAction(Action.NONE)

    override fun onPaybackServiceButtonClick() = view.showPaybackServiceInfoView()

    override fun onEbonButtonClick() {
        // Does nothing until an account has been loaded into state.
        state.paybackAccount?.let { view.showEbonDetailView(it) }
    }

    override fun onMarketingAgreementButtonClick() {
        state.paybackAccount?.let {
            view.showMarketingAgreementView(it)
        }
    }

    override fun onStartAccountBinding() = updateStateAction(Action.START_ACCOUNT_BINDING)

    override fun onCancelPaybackServiceActivationClick() =
            updateStateAction(Action.NONE)

    override fun onAccountBindingResponse(responseDeeplink: String) {
        when (model.determineBindingResponseType(responseDeeplink)) {
            PaybackController.AccountBindingResponse.SUCCESS ->
                updateStateAction(Action.SHOW_ACCOUNT_BINDING_SUCCESS_DIALOG)
            PaybackController.AccountBindingResponse.FAILURE ->
                updateStateAction(Action.SHOW_ACCOUNT_BINDING_FAILURE_DIALOG)
            PaybackController.AccountBindingResponse.NUMBER_MISMATCH ->
                updateStateAction(Action.SHOW_ACCOUNT_BINDING_NUMBER_MISMATCH_DIALOG)
            PaybackController.AccountBindingResponse.BINDING_LIMIT_EXCEEDED ->
                updateStateAction(Action.SHOW_ACCOUNT_BINDING_LIMIT_EXCEEDED_DIALOG)
            PaybackController.AccountBindingResponse.UNAUTHORIZED ->
                updateStateAction(Action.SHOW_ACCOUNT_BINDING_UNAUTHORIZED_DIALOG)
        }
    }

    /**
     * Loads directly without changing the action, so SHOW_ACCOUNT_BINDING_SUCCESS_DIALOG stays set
     * until the load finishes. A restore before then shows the dialog again.
     */
    override fun onAccountBindingSuccessDialogDismissed() = loadDataAndUpdateUi()

    override fun onAccountBindingErrorDialogDismissed() = updateStateAction(Action.NONE)

    override fun provideState(): PresenterState = state

    /**
     * Renders the saved account first, then re-runs the pending action. For example, a saved
     * SHOW_REMOVE_PAYBACK_ACCOUNT_DIALOG shows the dialog again, and a saved
     * REMOVE_PAYBACK_ACCOUNT repeats the removal.
     */
    override fun restoreState(presenterState: PresenterState?) {
        state = presenterState ?: return
        updateUi()
        processState()
    }

    /**
     * Disposes every tracked subscription, but the set keeps its entries afterwards.
     */
    override fun onFinishView() = disposables.forEach { it.dispose() }

    /**
     * Enables loading indicator and disables error view.
     * Loads the Payback account data from [Model.providePaybackAccount] to update UI with
     *
     * If error occurred while loading of Payback account data the [Action.LOAD_AND_UPDATE_UI_ERROR]
     * is set to state and [updateUi] is performed in order to show error view.
     * Otherwise, retrieved Payback account data are stored to [state] for further usage.
     */
    fun loadDataAndUpdateUi() {
        view.apply {
            hideErrorView()
            showLoadingIndicator()
        }
        // doOnEvent hides the loading indicator on both success and error, before either handler
        // runs.
        model.providePaybackAccount()
                .observeOnMainThread()
                .doOnEvent { _, _ -> view.hideLoadingIndicator() }
                .subscribeBy(
                        onError = {
                            log.error("Error happened while providing payback account", it)
                            updateStateAction(Action.LOAD_AND_UPDATE_UI_ERROR)
                        },
                        onSuccess = {
                            state.apply {
                                // Clears the action on success, so restoring this state renders
                                // the loaded account without loading it again.
                                action = Action.NONE
                                paybackAccount = it
                            }
                            updateUi()
                        }
                )
                .also(disposables::add)
    }

    /**
     * Builds account binding deeplink URL by calling [Model.buildPaybackAccountBindingUrl]
     * and starts account binding procedure by launching deeplink.
     */
    fun startAccountBinding() {
        // Binding starts only once an account with a payback number is loaded. Otherwise nothing
        // is shown and the action stays START_ACCOUNT_BINDING.
        state.paybackAccount
                ?.paybackNumber
                ?.let {
                    view.showProgressDialog()
                    // The success path resets the action to NONE before launching the deeplink, so
                    // a restored state does not start binding a second time.
                    model.buildPaybackAccountBindingUrl()
                            .observeOnMainThread()
                            .doOnEvent { _, _ -> view.hideProgressDialog() }
                            .subscribeBy(
                                    onError = {
                                        log.error(
                                                "Error happened while building payback account binding",
                                                it
                                        )
                                        updateStateAction(Action.SHOW_START_ACCOUNT_BINDING_ERROR_DIALOG)
                                    },
                                    onSuccess = {
                                        state.action = Action.NONE
                                        view.startAccountBinding(it)
                                    }
                            )
                            .also(disposables::add)
                }
    }

    /**
     * Accesses [state] data if there are no errors and renders UI using extracted Payback account
     * data. Extracted Payback account data consist of payback number, data agreement flag,
     * marketing agreement flag and ebon supported flag. Payback number has to be masked when rendering.
     * If [showError] is true, error view is shown.
     *
     * @param showError flag indicating presence of errors, defaults to `false`
     */
    fun updateUi(showError: Boolean = false) {
        if (showError) {
            view.showErrorView()
        } else {
            state.paybackAccount
                    .apply {
                        // Runs even when no account is loaded, passing null so the customer info
                        // view is still rendered.
                        view.renderCustomerInfoView(maskPaybackNumber(this?.paybackNumber))
                        this?.let {
                            // The destructuring is positional, so reordering PaybackAccount's
                            // properties changes which flag reaches which button. The first
                            // component, the number, is skipped.
                            val (_, isDataAgreement, hasMarketingAgreement, isEbonSupported) = it
                            view.updatePaybackServiceButton(isDataAgreement)
                            // The marketing button also depends on the data agreement flag, not
                            // only on the marketing flag.
                            view.updateMarketingAgreementButton(isDataAgreement, hasMarketingAgreement)
                            view.updateEbonButton(isEbonSupported)
                        }
                    }
        }
    }

    /**
     * Utility method to mask Payback number except of last [PAYBACK_NUMBER_VISIBLE_COUNT]
     * number of digits. Everything else is replaced by "X".
     *
     * @return "X"-masked payback number or null if [paybackNumber] is null
     */
    fun maskPaybackNumber(paybackNumber: String?): String? = paybackNumber?.let {
        // If the number is shorter than the visible count, everything is masked. For example,
        // "1234567890" (length 10) masks 6 characters, giving "XXXXXX7890". "123" gives "XXX", and
        // "" gives "".
        val maskingCount = if (it.length - PAYBACK_NUMBER_VISIBLE_COUNT < 0) it.length
        else it.length - PAYBACK_NUMBER_VISIBLE_COUNT

        // The replacement has the same length as the replaced range, so the masked number keeps
        // its original length.
        it.replaceRange(0, maskingCount, "X".repeat(maskingCount))
    }

    /**
     * Shows updating progress dialog to user and removes Payback account
     * data by calling the [Model.removePaybackAccount] method to perform the operation.
     *
     * If error occurred while removing of Payback account data the [Action.SHOW_REMOVE_ACCOUNT_ERROR_DIALOG]
     * is set to state and [processState] is performed in order to show error dialog.
     * Otherwise, [Action.SHOW_REMOVE_ACCOUNT_SUCCESS_DIALOG] is set to state for further processing.
     */
    fun removePaybackAccount() {
        view.showProgressDialog()
        // The single-argument doOnEvent of a Completable runs on completion and on error, so the
        // progress dialog is always hidden.
        model.removePaybackAccount()
                .observeOnMainThread()
                .doOnEvent { _ -> view.hideProgressDialog() }
                .subscribeBy(
                        onError = {
                            log.error("Error happened while removinf payback account data", it)
                            updateStateAction(Action.SHOW_REMOVE_ACCOUNT_ERROR_DIALOG)
                        },
                        onComplete = {
                            updateStateAction(Action.SHOW_REMOVE_ACCOUNT_SUCCESS_DIALOG)
                        }
                )
                .also(disposables::add)
    }

    /**
     * Accesses presenter state and changes UI based on the state [Action].
     */
    fun processState() = when (state.action) {
        Action.LOAD_AND_UPDATE_UI -> loadDataAndUpdateUi()
        Action.SHOW_REMOVE_PAYBACK_ACCOUNT_DIALOG -> view.showRemoveAccountDialog()
        Action.REMOVE_PAYBACK_ACCOUNT -> removePaybackAccount()
        Action.SHOW_REMOVE_ACCOUNT_SUCCESS_DIALOG -> view.showRemoveAccountSuccessDialog()
        Action.SHOW_REMOVE_ACCOUNT_ERROR_DIALOG -> view.showRemoveAccountErrorDialog()
        Action.START_ACCOUNT_BINDING -> startAccountBinding()
        // A load error is rendered as the error view through updateUi instead of as a dialog.
        Action.LOAD_AND_UPDATE_UI_ERROR -> updateUi(showError = true)
        Action.SHOW_START_ACCOUNT_BINDING_ERROR_DIALOG -> view.showStartAccountBindingErrorDialog()
        Action.SHOW_ACCOUNT_BINDING_SUCCESS_DIALOG -> view.showAccountBindingSuccessDialog()
        Action.SHOW_ACCOUNT_BINDING_FAILURE_DIALOG -> view.showAccountBindingErrorDialog()
        Action.SHOW_ACCOUNT_BINDING_NUMBER_MISMATCH_DIALOG ->
            view.showAccountBindingNumberMismatchErrorDialog()
        Action.SHOW_ACCOUNT_BINDING_LIMIT_EXCEEDED_DIALOG -> view.showAccountBindingLimitExceededErrorDialog()
        Action.SHOW_ACCOUNT_BINDING_UNAUTHORIZED_DIALOG -> view.showAccountBindingUnauthorizedErrorDialog()
        Action.NONE -> Unit
    }

    /**
     * Assigns [action] to [state] and performs [processState] to execute it
     *
     * @param action instance of [Action] to be set
     */
    fun updateStateAction(action: Action) {
        // Setting the action before processing it leaves it in place after it runs, so a state
        // saved afterwards re-runs the same action on restore. Only an explicit NONE or a later
        // action replaces it.
        state.action = action
        processState()
    }

    private companion object {

        /**
         * Defines count of Payback payback number digits to be visible when showing to user.
         * All other digits will be hidden.
         */
        @Deprecated("Deprecated")
        private const val PAYBACK_NUMBER_VISIBLE_COUNT = 4
    }
}
