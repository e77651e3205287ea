/*
 * Declares the dialogs and the reload a screen offers for removing a Payback account. reload
 * defaults to not starting account binding.
 */
package de.mineto.app.components.customer.payback

interface AccountRemoveView {
    fun showPaybackAccountRemoveDialog()
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showPaybackAccountRemoveSuccessDialog()
    fun showPaybackAccountRemoveErrorDialog()
    fun reload(shouldStartAccountBinding: Boolean = false)
}
