/*
 * Presenter for the favorite-lists overview screen, connecting view events to the list controller,
 * the fetch use case, navigation and tracking. Each data operation calls showLoading, runs its
 * chain through subscribeOnIO, delivers results on the injected scheduler, then calls hideLoading
 * and either shows the freshly fetched lists or an error. The create, rename and delete paths
 * refetch the whole collection after their change, so the view always receives a full list rather
 * than a patched one. Tracking counts come from that refetched result, and all subscriptions share
 * one container that stop clears.
 */
package de.mineto.presentation.favlists

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.auth.AuthStateProvider
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListType
import de.mineto.domain.productsfavlist.ProductsFavListUseCase
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FavListsOverviewPresenterImpl @Inject constructor(
    private val view: FavListsView,
    private val fetchFavListsUseCase: ProductsFavListUseCase,
    private val navigator: FavListsNavigator,
    private val authStateProvider: AuthStateProvider,
    private val tracker: FavListsOverviewTracker,
    private val controller: FavListsOverviewController,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : FavListsOverviewPresenter {

    private val logger = Logger(this::class.java)

    /**
     * Created lazily; clear() in stop disposes pending chains but keeps the container usable, so a
     * later start or action can add new subscriptions.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Only FAVORITES-type lists are counted for tracking, e.g. types [FAVORITES, MY_PRODUCTS,
     * FAVORITES] give a count of 2.
     */
    private val favListPredicate: (ProductsFavListModel) -> Boolean = { it.type == ProductsFavListType.FAVORITES }

    override fun start() {
        fetchLists()
    }

    override fun onItemClicked(list: ProductsFavListModel) {
        // MY_PRODUCTS opens its own screen without an id; every other type needs a non-null id,
        // and the !! throws if it is missing.
        when (list.type) {
            ProductsFavListType.MY_PRODUCTS -> navigator.toMyProductsList()
            else -> navigator.toListDetails(list.id!!, list.title)
        }
    }

    override fun deleteFavList(list: ProductsFavListModel) {
        view.showLoading()
        // The refetch is subscribed only after the delete completes, and a failure in either step
        // skips tracking and shows the general error.
        disposables += controller
            .deleteList(list.id!!)
            .andThen(fetchFavListsUseCase.execute())
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    view.hideLoading()
                    view.showGeneralErrorSnack()
                },
                onSuccess = {
                    tracker.trackListDelete(list, it.count(favListPredicate))
                    view.hideLoading()
                    view.showLists(it)
                }
            )
    }

    override fun renameFavList(listId: String, newName: String) {
        view.showLoading()
        // The renamed list is paired with the refetched collection so the tracker gets both the
        // renamed list and the new count.
        disposables += controller
            .renameList(listId, newName)
            .flatMap { renamedList ->
                fetchFavListsUseCase.execute().map { renamedList to it }
            }
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    view.hideLoading()
                    view.showGeneralErrorSnack()
                },
                onSuccess = {
                    tracker.trackFavoriteListRename(newName, it.first, it.second.count(favListPredicate))
                    view.hideLoading()
                    view.showLists(it.second)
                }
            )
    }

    override fun createFavList(name: String) {
        view.showLoading()
        // Here tracking runs after the lists are shown, and failures are logged and get their own
        // create-error message.
        disposables += controller.createList(name)
            .flatMap { createdList ->
                fetchFavListsUseCase.execute()
                    .map { createdList to it }
            }
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    logger.error("Error creating new favorite list", it)
                    view.hideLoading()
                    view.showListCreateErrorSnack()
                },
                onSuccess = {
                    view.hideLoading()
                    view.showLists(it.second)
                    tracker.trackFavListCreation(it.first, it.second.count(favListPredicate))
                }
            )
    }

    override fun fetchLists() {
        view.showLoading()
        disposables += fetchFavListsUseCase.execute()
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    logger.error("Error fetching favorite lists", it)
                    view.hideLoading()
                    view.showFetchListsError()
                },
                onSuccess = {
                    tracker.trackFavoriteListsFetch(it.count(favListPredicate))
                    view.hideLoading()
                    view.showLists(it)
                }
            )
    }

    /**
     * Only tracks; the count comes from the caller, not from the FAVORITES filter.
     */
    override fun onNewListCreateClick(favListsCount: Int) = tracker.trackNewListCreationCLick(favListsCount)

    /**
     * Users who are not signed in get the login dialog instead of the basket.
     */
    override fun onBasketItemCountClick() =
        if (authStateProvider.isAuthorized()) navigator.toBasket() else navigator.showLoginDialog()

    override fun stop() {
        // Disposes in-flight requests so no callback touches the view after stop; hideLoading is
        // then not called for them.
        disposables.clear()
    }
}
