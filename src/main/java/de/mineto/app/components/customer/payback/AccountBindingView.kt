/*
 * Declares the dialogs a screen shows for account-binding outcomes. Only the expired dialog takes
 * its message text from the caller.
 */
package de.mineto.app.components.customer.payback

interface AccountBindingView {
    fun showAccountBindingSuccessDialog()
    fun showAccountBindingErrorDialog()
    fun showAccountBindingExpiredDialog(message: String)
    fun showAccountBindingNumberMismatchErrorDialog()
    fun showAccountBindingLimitExceededErrorDialog()
    fun showAccountBindingUnauthorizedErrorDialog()
}
