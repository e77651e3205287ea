/*
 * Drives the payback overview screen: it shows progress, fetches the overview on an IO thread and
 * handles the result on the main thread. A successful result picks the fragment to show from its
 * status. If the raw values carry a number, it then either starts account binding or warns that
 * the binding has expired. Start, retry and reload all go through loadData. Account binding
 * fetches a URL the same way and hands it to the view, and every subscription is disposed on stop.
 */
package de.mineto.app.components.customer.payback.overview.presenter

import de.mineto.app.api.responses.payback.PaybackOverviewMessageType
import de.mineto.app.api.responses.payback.PaybackOverviewStatus
import de.mineto.app.components.customer.payback.overview.model.Model
import de.mineto.app.components.customer.payback.overview.view.View
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.utils.mvp.AbstractDisposableCompositePresenter
import de.mineto.common.extensions.isNotNullOrEmpty
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class PresenterImpl @Inject constructor(
    override val model: Model,
    override val view: View
) : AbstractDisposableCompositePresenter(), Presenter {

    private val log: Logger = Logger(javaClass)

    override fun start() {
        loadData()
    }

    override fun onErrorRetryClick() {
        view.hideErrorView()
        loadData()
    }

    override fun reload(shouldStartAccountBinding: Boolean) {
        loadData(shouldStartAccountBinding = shouldStartAccountBinding)
    }

    /**
     * The shouldStartAccountBinding flag only takes effect when the loaded overview has a
     * non-empty raw number; otherwise it is ignored.
     */
    fun loadData(shouldStartAccountBinding: Boolean = false) {
        view.showProgressView()

        model.overview
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy(
                onError = { cause ->
                    log.error("Error happened while loading data", cause)
                    view.hideProgressView()
                    view.showErrorView()
                },
                onSuccess = { paybackOverview ->
                    view.hideProgressView()

                    when (paybackOverview.status) {
                        // A status other than OK, NOT_REGISTERED, NOT_LOGGED_IN or NOT_LINKED
                        // starts no fragment but still reaches the binding checks below.
                        PaybackOverviewStatus.OK -> view.startOverviewFragment(paybackOverview)
                        PaybackOverviewStatus.NOT_REGISTERED, PaybackOverviewStatus.NOT_LOGGED_IN, PaybackOverviewStatus.NOT_LINKED ->
                            view.startRegistrationFragment(paybackOverview)
                        else -> Unit
                    }

                    if (paybackOverview.rawValues?.number.isNotNullOrEmpty()) {
                        // For example, reload(true) with a number present starts binding and skips
                        // the expired-binding dialog, even when the message type is
                        // BINDING_EXPIRED.
                        if (shouldStartAccountBinding) {
                            startAccountBinding()
                        } else {
                            // The message is checked for null before its type is read, and any
                            // other message type shows nothing.
                            if (paybackOverview.message != null && paybackOverview.message.type == PaybackOverviewMessageType.BINDING_EXPIRED) {
                                view.showAccountBindingExpiredDialog(message = paybackOverview.message.text)
                            }
                        }
                    }
                }
            )
            .disposeOnStop()
    }

    override fun startAccountBinding() {
        view.showProgressView()

        // The doOnEvent call hides progress on both success and failure before the handlers run,
        // so onError only has to show the error view.
        model.buildPaybackAccountBindingUrl()
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnEvent { _, _ -> view.hideProgressView() }
            .subscribeBy(
                onError = { cause ->
                    log.error("Error happened while starting account binding", cause)
                    view.showErrorView()
                },
                onSuccess = { url -> view.startAccountBindingProcess(url) }
            )
            .disposeOnStop()
    }

    /**
     * Reconnecting reruns the same binding flow as a direct call to startAccountBinding.
     */
    override fun onAccountBindingReconnect() {
        startAccountBinding()
    }
}
