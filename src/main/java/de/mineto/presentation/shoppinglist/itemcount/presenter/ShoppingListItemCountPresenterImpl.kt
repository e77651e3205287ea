/*
 * Keeps the item count view in step with the interactor's count stream. create subscribes on the
 * IO scheduler and hands each count to the view on the injected observe scheduler. It logs errors
 * rather than letting them go unhandled, and after an error no further counts arrive. The
 * subscription is held in a CompositeDisposable until destroy clears it, and calling create twice
 * adds a second subscription.
 */
package de.mineto.presentation.shoppinglist.itemcount.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.shoppinglist.itemcount.interactor.ShoppingListItemCountInteractor
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ShoppingListItemCountPresenterImpl @Inject constructor(
        private val interactor: ShoppingListItemCountInteractor,
        private val view: ShoppingListItemCountView,
        @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ShoppingListItemCountPresenter {

    private val log = Logger(this::class.java)

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    override fun create() {
        disposables += interactor.getItemCount()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                        onNext = view::updateItemCount,
                        onError = { log.error("could not get item count", it) }
                )
    }

    override fun destroy() {
        // clear disposes the subscription but leaves the container usable, so a later create can
        // subscribe again.
        disposables.clear()
    }

}
