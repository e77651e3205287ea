/*
 * Connects the shopping list screen to its interactor: start subscribes to the item stream, the
 * recommendation, the tracking event and the basket and share click streams, and stop drops them
 * all at once. Every subscription goes into one CompositeDisposable, so start and stop are meant
 * to be called in pairs, and each start also triggers a fresh sync. Data comes from the interactor
 * on the IO scheduler and, for screen updates, returns on the injected observe scheduler before
 * reaching the view. View actions call the on-methods, which run an interactor Completable and
 * report success to the tracker, while list changes reach the view through the items stream.
 */
package de.mineto.presentation.shoppinglist.show.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.store.StoreProvider
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationRecommendation
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import de.mineto.presentation.shoppinglist.show.interactor.ShoppingListInteractor
import de.mineto.presentation.shoppinglist.show.view.ShoppingListView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShoppingListPresenterImpl @Inject constructor(
    private val interactor: ShoppingListInteractor,
    private val view: ShoppingListView,
    private val storeProvider: StoreProvider,
    private val tracker: ShoppingListTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ShoppingListPresenter {

    private val log = Logger(javaClass)

    /**
     * Created on first use; because stop only clears it, the same container can take new
     * subscriptions on the next start.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    @Deprecated(message = "use start and stop only")
    override fun create() {
        super.create()
    }

    @Deprecated(message = "use start and stop only")
    override fun destroy() {
        super.destroy()
    }

    /**
     * Each call adds six subscriptions, so a second start without stop in between would deliver
     * every list, click and tracking event twice.
     */
    override fun start() {
        initialSync()
        subscribeShoppingList()
        subscribeRecommendations()
        subscribeBasketClick()
        subscribeShareClicked()

        trackShoppingList()
    }

    /**
     * clear disposes every subscription but leaves the container usable, unlike dispose, which
     * would reject later additions.
     */
    override fun stop() {
        disposables.clear()
    }

    private fun initialSync() {
        disposables += interactor.syncItems()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot sync shopping list", it) },
                onComplete = { log.debug("items synced") }
            )
    }

    private fun subscribeShoppingList() {
        disposables += interactor.items
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot fetch shopping list", it) },
                onNext = { handleShoppingList(it) }
            )
    }

    private fun subscribeRecommendations() {
        disposables += interactor.recommendation
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.warn("Cannot fetch recommendation", it) },
                onSuccess = { handleRecommendation(it) }
            )
    }

    /**
     * An empty product list hides the section; any other list shows it with its title.
     */
    private fun handleRecommendation(recommendation: PresentationRecommendation) {
        when {
            recommendation.products.isEmpty() -> view.hideRecommendation()
            recommendation.products.isNotEmpty() -> {
                view.showRecommendation(recommendation.title, recommendation.products)
            }
        }
    }

    private fun trackShoppingList() {
        disposables += interactor.shoppingListTracking
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.warn("Cannot track shopping list view", it) },
                onSuccess = { tracker.trackView(it) }
            )
    }

    override fun onDeleteListClicked() {
        // No observeOn here, so the completion callback runs on the thread where the Completable
        // completes; only the tracker is touched there.
        disposables += interactor.deleteAllItems()
            .subscribeOnIO()
            .subscribeBy(
                onError = { log.error("Cannot fetch shopping list", it) },
                onComplete = { tracker.trackRemoveAll() }
            )
    }

    override fun onDeleteCompletedItemsClicked() {
        disposables += interactor.deleteCompletedItems()
            .subscribeOnIO()
            .subscribeBy(
                onError = { log.error("Cannot fetch shopping list", it) },
                onComplete = { tracker.trackRemoveCompleted() }
            )
    }

    override fun onListItemClicked(item: PresentationShoppingListItem) {
        // The toggled state reaches the screen through the items stream, not through this
        // callback.
        disposables += interactor.toggleItemCompleted(item)
            .subscribeOnIO()
            .subscribeBy(
                onError = { log.error("Cannot change item completed state", it) },
                onComplete = { tracker.trackToggleItemCompleted() }
            )
    }

    /**
     * Re-renders every control from the full list on each emission, so the view keeps no state of
     * its own between updates.
     */
    private fun handleShoppingList(list: List<PresentationShoppingListItem>) {
        view.setListItems(list)
        view.showEmptyState(list.isEmpty())

        view.setDeleteButtonEnabled(list.isNotEmpty())

        // For a list of one completed and one open item this is true, and the check below is true
        // too.
        val hasCompletedItems = list.count { it.completed } > 0

        // True when at least one item is still open, which is what enables the basket and share
        // buttons.
        val allItemsCompleted = list.count { !it.completed } > 0

        view.setDeleteCompletedShown(hasCompletedItems)
        view.setBasketButtonEnabled(allItemsCompleted)
        view.setShareButtonEnabled(allItemsCompleted)

    }

    override fun onRecommendationItemClicked(item: PresentationProduct) {

        // The item is removed from the recommendation view only after the add completes, so a
        // failed add leaves it visible.
        disposables += interactor.addRecommendationItem(item)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(

                onError = { log.error("Cannot update recommendation.", it) },
                onComplete = {
                    tracker.trackAddFromRecommendation()
                    view.removeRecommendationItem(item)
                })
    }

    override fun onListItemSwiped(item: PresentationShoppingListItem) {
        // Deletion is keyed by the item's title, not by the item object.
        disposables += interactor.deleteItem(item.title)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot delete shopping list item", it) },
                onComplete = { tracker.trackRemoveItem() }
            )
    }

    private fun subscribeBasketClick() {
        // throttleFirst lets the first click through and drops further ones for 500 ms: clicks at
        // 0, 200 and 600 ms pass at 0 and 600. An error from the uncompleted items Single ends the
        // whole click stream until the next start.
        disposables += view.basketClick
            .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMapSingle { interactor.uncompletedItems }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("cannot start product matching", it) },
                onNext = {
                    if (storeProvider.isStoreSelected()) {
                        // Items are handed to the view for matching only once a store is selected;
                        // otherwise the user is sent to pick one first.
                        view.getAndShowProductMatches(it)
                    } else {
                        view.startMarketSelection()
                    }
                }
            )
    }

    private fun subscribeShareClicked() {
        // Same throttling as the basket click, and likewise a failed shareContent ends sharing
        // until the next start.
        disposables += view.shareClick
            .throttleFirst(CLICK_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMapSingle { interactor.shareContent }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("cannot share shopping list", it) },
                onNext = { content ->
                    tracker.trackShare()
                    view.showShareContent(content)
                }
            )
    }

    private companion object {
        /**
         * Milliseconds, as passed to throttleFirst with TimeUnit.MILLISECONDS.
         */
        const val CLICK_TIMEOUT = 500L
    }
}
