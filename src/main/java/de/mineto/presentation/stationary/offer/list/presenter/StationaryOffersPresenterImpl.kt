/*
 * Links the offers list view to the shopping list. create subscribes to the item stream and pushes
 * each list to the view on the observe scheduler. addItem and deleteItem start one-shot operations
 * that report to the tracker on success. Every subscription goes into one CompositeDisposable,
 * which destroy clears.
 */
package de.mineto.presentation.stationary.offer.list.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.stationary.offer.list.interactor.StationaryOffersInteractor
import de.mineto.presentation.stationary.offer.list.view.StationaryOffersView

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class StationaryOffersPresenterImpl @Inject constructor(
    private val interactor: StationaryOffersInteractor,
    private val view: StationaryOffersView,
    private val tracker: StationaryOffersTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : StationaryOffersPresenter {

    private val log = Logger(javaClass)
    /**
     * Lazy, so the container is built on the first subscription, not when the presenter is
     * constructed.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun create() {
        // A stream error only gets logged, and after an error the Flowable ends, so the view gets
        // no more updates until create runs again.
        disposables += interactor.getItems().subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onNext = view::updateShoppingListItems,
                onError = { log.error("Cannot fetch shopping list", it) }
            )
    }

    override fun addItem(title: String, imageUrl: String?, categoryId: String?) {
        // There is no observeOn here, so tracking runs on whatever thread the Completable finishes
        // on.
        disposables += interactor.addItem(title, imageUrl, categoryId).subscribeOnIO()
            .subscribeBy(
                onComplete = {
                    tracker.trackAddOfferToShoppingList()
                },
                onError = {
                    log.error("Failed to add shopping list item $title", it)
                }
            )
    }

    override fun deleteItem(title: String) {
        disposables += interactor.deleteItem(title).subscribeOnIO()
            .subscribeBy(
                onComplete = {
                    tracker.trackRemoveOfferFromShoppingList()
                },
                onError = {
                    log.error("Failed to delete shopping list item $title", it)
                }
            )
    }

    override fun destroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // create or addItem can still add new ones.
        disposables.clear()
    }
}
