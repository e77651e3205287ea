package de.mineto.presentation.payment.debit.presenter

import de.mineto.presentation.BasePresenter

interface PaymentDebitInformationPresenter : BasePresenter {

    /**
     * State holder for [PaymentDebitInformationPresenter].
     */
    data class PresenterState(
            val paymentRequestId: String,
            val hasExistingDebitData: Boolean,
            val birthday: String?
    )

    /**
     * Called when the accept button is clicked.
     */
    fun onAcceptButtonClick()

    /**
     * Successful payment callback.
     */
    fun onPaymentSuccess()

    /**
     * Failed payment callback.
     */
    fun onPaymentFailed(cause: Throwable)

    /**
     * Called when the birthday view is clicked.
     */
    fun onBirthdayClick()
}
