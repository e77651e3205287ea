/*
 * Takes the deeplink returned after account binding, has the model classify it, and opens the view
 * dialog that matches the result. The success-dismissed, error-dismissed and reconnect hooks do
 * nothing unless an implementer overrides them.
 */
package de.mineto.app.components.customer.payback

import de.mineto.app.components.customer.payback.PaybackController.AccountBindingResponse

interface AccountBindingPresenter {
    val model: AccountBindingModel
    val view: AccountBindingView

    fun onAccountBindingResponse(responseDeeplink: String) {
        // Each of the five listed response types opens its own dialog.
        // showAccountBindingExpiredDialog is never reached from this path.
        when (model.determineBindingResponseType(responseDeeplink)) {
            AccountBindingResponse.SUCCESS -> view.showAccountBindingSuccessDialog()
            AccountBindingResponse.FAILURE -> view.showAccountBindingErrorDialog()
            AccountBindingResponse.NUMBER_MISMATCH -> view.showAccountBindingNumberMismatchErrorDialog()
            AccountBindingResponse.BINDING_LIMIT_EXCEEDED -> view.showAccountBindingLimitExceededErrorDialog()
            AccountBindingResponse.UNAUTHORIZED -> view.showAccountBindingUnauthorizedErrorDialog()
        }
    }

    fun onAccountBindingSuccessDialogDismissed() = Unit

    fun onAccountBindingErrorDialogDismissed() = Unit

	fun onAccountBindingReconnect() = Unit
}
