/*
 * Declares the events the eBon screen forwards to its presenter: link taps, subscribe and
 * unsubscribe clicks with their confirm, success and error dialog responses, view readiness and
 * teardown, and saving and restoring state.
 */
package de.mineto.app.components.customer.payback.ebon.presenter

import de.mineto.app.utils.StatefulPresenter

interface Presenter : StatefulPresenter<PresenterState> {

    fun onViewReady()

    fun onTosClick()

    fun onFaqClick()

    fun onNewPolicyClick()

    fun onUnsubscribeClick()

    fun onCancelUnsubscribeClick()

    fun onConfirmUnsubscribeClick()

    fun onUnsubscribeSucceededNextClick()

    fun onUnsubscribeErrorRetryClick()

    fun onUnsubscribeErrorCancelClick()

    fun onSubscribeClick()

    fun onSubscribeSucceededNextClick()

    fun onSubscribeErrorRetryClick()

    fun onSubscribeErrorCancelClick()

    fun onFinishView()

}
