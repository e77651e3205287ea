/*
 * Turns chooser view events into calls on the model, the delete interactor and the view. Selecting
 * an address calls model.updateSelectedAddress, and on completion on the main thread it finishes
 * the view with that address. Deleting runs the interactor on the IO scheduler and observes on the
 * injected scheduler. It then removes the address from the model and redraws the list. Both
 * requests are held in one CompositeDisposable that stop() clears, so pending requests cancelled
 * by stop() deliver no further results to the view.
 */
package de.mineto.app.components.shop.address.delivery.chooser.presenter

import de.mineto.app.components.shop.address.delivery.chooser.model.Model
import de.mineto.app.components.shop.address.delivery.chooser.view.DeliveryAddressChooserView
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.customer.address.interactor.DeleteDeliveryAddressInteractor

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

internal class DeliveryAddressChooserPresenterImpl @Inject constructor(
        private val interactor: DeleteDeliveryAddressInteractor,
        private val view: DeliveryAddressChooserView,
        private val model: Model,
        private val state: DeliveryAddressChooserPresenter.PresenterState,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : DeliveryAddressChooserPresenter {

    private val log = Logger(javaClass)

    private val disposables by lazy { CompositeDisposable() }

    override fun onViewReady() {
        view.showAddresses(model.addresses, model.selectedAddress)
    }

    override fun onAddAddressButtonClick() {
        view.startCreateNewDeliveryAddress(model.customer)
    }

    override fun onAddressClick(address: Address) {
        // When selection is disabled, a tap does the same as the edit action and opens the editor
        // with the model's customer.
        if (state.canUserSelectAddress) {
            sendAddressChange(address)
        } else {
            view.startEditDeliveryAddress(address, model.customer)
        }
    }

    private fun sendAddressChange(address: Address) {
        // Progress is shown before the request starts, and both the error and completion branches
        // hide it again.
        view.showProgressView()

        // If the id is null, checkNotNull throws IllegalStateException with this message before
        // anything is subscribed.
        disposables += model.updateSelectedAddress(checkNotNull(address.id) { "Failed to update delivery address. Id is null." })
                .observeOnMainThread()
                .subscribeBy(
                        onError = {
                            log.error("Error happened while changing address", it)
                            view.hideProgressView()
                            view.showErrorHint(1L)
                        },
                        onComplete = {
                            view.finishWithSelectedAddress(address)
                            view.hideProgressView()
                        }
                )
    }

    override fun onEditAddressClick(address: Address) {
        view.startEditDeliveryAddress(address, model.customer)
    }

    override fun onAddressSwipe(address: Address) {
        view.showDeleteAddressConfirmation(address)
    }

    override fun onDeleteConfirmed(address: Address) {
        // An address without an id is ignored, so no request is made and the view is unchanged. On
        // success the model is updated first, so the empty-state flag and the redrawn list both
        // reflect the removal. On failure only the error view is shown and the model keeps the
        // address.
        address.id?.let { id ->
            disposables += interactor.deleteAddress(id)
                    .subscribeOnIO()
                    .observeOn(observeOnScheduler)
                    .subscribeBy(
                            onError = {
                                log.error("Error happened while deleting address")
                                view.showErrorView()
                            },
                            onComplete = {
                                model.deleteAddress(address)

                                view.showEmptyState(model.addresses.isEmpty())
                                view.showAddresses(model.addresses, model.selectedAddress)
                            }
                    )
        }
    }

    /**
     * Nothing is deleted. The model's current list is shown again, which redraws the row the swipe
     * had moved aside.
     */
    override fun onDeleteAborted() {
        view.showAddresses(model.addresses, model.selectedAddress)
    }

    /**
     * clear() disposes pending requests but leaves the composite open for later subscriptions.
     */
    override fun stop() {
        disposables.clear()
    }
}
