/*
 * Operations the debit payment information screen exposes for loading feedback, birthday entry,
 * payment processing, and reporting success or errors.
 */
package de.mineto.presentation.payment.debit.view

interface PaymentDebitInformationView {
    fun initView()
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun showBirthdayDatePicker()
    fun processPayment()
    fun hideKeyboard()
    fun finishWithSuccess()
    fun showErrorDialog(cause: Throwable)
}
