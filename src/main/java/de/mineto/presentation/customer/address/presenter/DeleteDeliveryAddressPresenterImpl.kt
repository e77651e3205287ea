/*
 * Drives the delete-address screen: a click shows a confirmation dialog, and confirming subscribes
 * to the deletion through subscribeOnIO and observes the outcome on the injected scheduler.
 * Success closes the view, and failure shows an error view whose retry repeats the deletion. Each
 * deletion subscription is collected in one composite, which stop clears.
 */
package de.mineto.presentation.customer.address.presenter

import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor
import de.mineto.presentation.customer.address.view.DeleteDeliveryAddressView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Delegates actions to start and stop presenter and ensures that subscriptions are taken care of.
 */
class DeleteDeliveryAddressPresenterImpl @Inject constructor(
    private val interactor: DeleteDeliveryAddressInteractor,
    private val view: DeleteDeliveryAddressView,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : DeleteDeliveryAddressPresenter {

    /**
     * Created on first use. Because stop uses clear rather than dispose, pending deletions are
     * disposed but the composite stays usable for later confirmations.
     */
    private val disposables by lazy { CompositeDisposable() }

    @Deprecated("use start and stop only")
    override fun create() = super.create()

    @Deprecated("use start and stop only")
    override fun destroy() = super.destroy()

    override fun start() = super.start()

    override fun stop() = disposables.clear()

    override fun onDeleteAddressClicked() {
        view.showConfirmationDialog()
    }

    override fun onDeleteConfirmed(addressId: String) {
        // Each retry calls this method again and adds a new subscription to the same composite.
        // The error view is hidden before the retried deletion starts.
        disposables += interactor.deleteAddress(addressId)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { view.showErrorView { view.hideErrorView(); onDeleteConfirmed(addressId) } },
                onComplete = { view.close() }
            )
    }

}
