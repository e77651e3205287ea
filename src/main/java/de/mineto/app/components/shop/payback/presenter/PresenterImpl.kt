package de.mineto.app.components.shop.payback.presenter

import de.mineto.app.components.shop.payback.PaybackState
import de.mineto.app.components.shop.payback.PaybackState.*
import de.mineto.app.components.shop.payback.model.Model
import de.mineto.app.components.shop.payback.view.View
import de.mineto.app.rx.extensions.observeOnMainThread

import javax.inject.Inject

class PresenterImpl @Inject constructor(private val view: View,
                                        private val model: Model) : Presenter {

    private var state = PaybackState.INPUT
        set(value) {
            field = value
            view.updateUi(value)
        }

    private var paybackNumberFromResponse: String? = null

    override fun onViewReady(paybackNumber: String?) {
        view.setPaybackNumber(paybackNumber.orEmpty())
        view.showKeyboard()
    }

    override fun onPositiveButtonClick() {
        when (state) {
            // Invalid input is ignored here, and the keyboard stays open.
            INPUT -> if (view.isPaybackNumberValid()) {
                updatePaybackNumber(view.getNewPaybackNumber())
                view.hideKeyboard()
            }

            SUCCESS_ADD -> {
                view.finish(paybackNumberFromResponse, false)
            }

            // Each error state returns to INPUT on the positive button so the user can retry.
            ERROR_ADD -> state = INPUT

            ERROR_ADD_TOO_MANY_ACCOUNTS -> state = INPUT

            INTERNAL_ERROR -> state = INPUT

            SUCCESS_DELETE -> {
                view.finish(null, true)
            }

            ERROR_DELETE -> state = INPUT

            else -> {}
        }
    }

    override fun onNegativeButtonClick() =
        view.dismiss()

    override fun onDeleteButtonClick() {
        state = LOADING
        model.deletePaybackNumber()
            .observeOnMainThread()
            .subscribe {
                // The cached customer is cleared only after a successful delete.
                state = it
                if (state == SUCCESS_DELETE) {
                    model.resetCustomer()
                }
            }
    }

    private fun updatePaybackNumber(paybackNumber: String) {
        state = LOADING
        model.updatePaybackNumber(paybackNumber)
            .observeOnMainThread()
            .subscribe {
                state = it.first
                // Kept for finish on SUCCESS_ADD; it is null for every other state.
                paybackNumberFromResponse = it.second
                // Clearing the cache only on success leaves it unchanged after errors.
                if (state == SUCCESS_ADD) {
                    model.resetCustomer()
                }
            }
    }
}
