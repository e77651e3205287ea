/*
 * Drives Payback account removal. The remove button opens a confirmation, and confirming runs the
 * model's delete behind a progress dialog. The result then opens either a success or an error
 * dialog. Retry on the error dialog runs the same removal again, and confirming success asks the
 * view to reload.
 */
package de.mineto.app.components.customer.payback

import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger

import io.reactivex.rxkotlin.subscribeBy

interface AccountRemovePresenter {
    val model: AccountRemoveModel
    val view: AccountRemoveView

    fun removePaybackAccount() {
        view.showProgressDialog()

        model.removePaybackAccount()
            .observeOnMainThread()
            .doOnEvent { view.hideProgressDialog() }
            .subscribeBy(
                onError = {
                    Logger.error("Error happened while removing account", this::class.java.simpleName, it)
                    view.showPaybackAccountRemoveErrorDialog()
                },
                onComplete = {
                    view.showPaybackAccountRemoveSuccessDialog()
                }
            )
    }

    fun onPaybackAccountRemoveButtonClick() {
        view.showPaybackAccountRemoveDialog()
    }

    fun onConfirmPaybackAccountRemoveClick() {
        removePaybackAccount()
    }

    fun onCancelPaybackAccountRemoveClick() = Unit

    fun onConfirmPaybackAccountRemoveSuccessClick() {
        view.reload()
    }

    fun onCancelPaybackAccountRemoveErrorClick() = Unit

    fun onConfirmPaybackAccountRemoveErrorClick() {
        removePaybackAccount()
    }
}
