/*
 * Drives the debit payment screen. On start, if the state says debit data already exists, it pays
 * at once on an IO thread and either finishes or falls back to the form; otherwise it shows the
 * form straight away. After that, the accept click hands payment to the view, which reports back
 * through onPaymentSuccess or onPaymentFailed. The request started in start is held in a
 * disposable set that stop clears.
 */
package de.mineto.presentation.payment.debit.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.presentation.payment.debit.interactor.PaymentDebitInformationInteractor
import de.mineto.presentation.payment.debit.view.PaymentDebitInformationView

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PaymentDebitInformationPresenterImpl @Inject constructor(
        private val interactor: PaymentDebitInformationInteractor,
        private val view: PaymentDebitInformationView,
        private val state: PaymentDebitInformationPresenter.PresenterState,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : PaymentDebitInformationPresenter {

    private val log by lazy { Logger(this.javaClass) }

    /**
     * clear() in stop disposes the pending payment but, unlike dispose(), leaves the set usable,
     * so a later start can add to it again.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        if (state.hasExistingDebitData) {
            view.showLoadingIndicator()
            view.hideKeyboard()

            // Work runs on the IO scheduler and results come back on the injected scheduler, so
            // the view callbacks below run there.
            val single = interactor.performPayWithExistingDebitData(state.paymentRequestId, state.birthday)
                    .subscribeOn(Schedulers.io())
                    .observeOn(observeOnScheduler)

            // initial payment
            disposables += single.subscribeBy(
                    onError = { cause ->
                        log.error(msg = "Failed to perform perform payment with valid debit data.", cause = cause)
                        view.hideLoadingIndicator()
                        view.initView()
                    },
                    onSuccess = { result ->
                        if (result.callbackUrl.isNullOrEmpty())
                            onPaymentSuccess()
                        else {
                            // A non-empty callback URL does not finish the screen; as on error,
                            // the loader is hidden and the form is shown. For example, null or an
                            // empty URL finishes the screen.
                            view.hideLoadingIndicator()
                            view.initView()
                        }
                    }
            )
        } else {
            view.initView()
        }
    }

    override fun onAcceptButtonClick() {
        view.showLoadingIndicator()
        // The loader stays visible until the view reports back through onPaymentSuccess or
        // onPaymentFailed.
        view.processPayment()
    }

    override fun onPaymentSuccess() = view.finishWithSuccess()

    override fun onPaymentFailed(cause: Throwable) {
        view.hideLoadingIndicator()
        view.showErrorDialog(cause)
    }

    override fun onBirthdayClick() = view.showBirthdayDatePicker()

    override fun stop() = disposables.clear()
}
