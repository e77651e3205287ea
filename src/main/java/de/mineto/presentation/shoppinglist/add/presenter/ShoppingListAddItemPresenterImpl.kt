/*
 * Drives the add-item search screen. Each search text emission is trimmed and updates the view at
 * once: terms of at least two characters show a free-text suggestion and a spinner, and shorter
 * ones show the barcode scanner view. After a one-second pause in typing, the first page of
 * suggestions is loaded, and switchMapSingle drops results for any term that has been replaced.
 * pageNumber is shared by the search stream, loadMoreSuggestions and its error handler, and each
 * access locks on the presenter. Every subscription goes into disposables, which destroy clears.
 */
package de.mineto.presentation.shoppinglist.add.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.product.model.ProductSearchTrackingData
import de.mineto.presentation.shoppinglist.add.interactor.ShoppingListAddItemInteractor
import de.mineto.presentation.shoppinglist.add.view.ShoppingListAddItemView
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionItem
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListSuggestionsResult
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShoppingListAddItemPresenterImpl
@Inject constructor(
    private val interactor: ShoppingListAddItemInteractor,
    private val view: ShoppingListAddItemView,
    private val tracker: ShoppingListAddTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ShoppingListAddItemPresenter {

    private val log = Logger(javaClass)
    private val disposables by lazy { CompositeDisposable() }
    // Last page requested. It is reset to 1 on each debounced search, raised by
    // loadMoreSuggestions, and rolled back when that load fails.
    private var pageNumber = 1

    companion object {
        private const val TEXT_INPUT_SEARCH_DELAY = 1000L
        private const val CLICK_DELAY = 300L
        private const val SEARCH_TEXT_MIN_LENGTH = 2
    }

    override fun create() {
        disposables += view.searchText
            .map { it.trim().toString() }
            .observeOn(observeOnScheduler)
            .doOnNext {
                // For example, "a" clears the suggestions and shows the scanner, while "ab" shows
                // the free-text suggestion and the spinner.
                if (it.length >= SEARCH_TEXT_MIN_LENGTH) {
                    showFreeTextSuggestion(it)
                    view.showResultView()
                    view.showLoadingIndicator()
                } else {
                    view.hideLoadingIndicator()
                    view.showBarcodeScannerView()
                    view.clearSuggestions()
                }
            }
            .debounce(TEXT_INPUT_SEARCH_DELAY, TimeUnit.MILLISECONDS)
            .switchMapSingle { searchTerm ->
                synchronized(this@ShoppingListAddItemPresenterImpl) { pageNumber = 1 }
                // Short terms still pass the debounce so that switchMap cancels any pending load
                // for an older, longer term; onNext ignores SearchTermTooShort.
                if (searchTerm.length < SEARCH_TEXT_MIN_LENGTH) {
                    Single.just(Result.SearchTermTooShort(searchTerm))
                } else {
                    // loadSuggestions maps failures to an empty result, so a failed request never
                    // ends this search subscription.
                    loadSuggestions(searchTerm)
                }
            }
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot fetch products", it) },
                onNext = {
                    if (it is Result.Success) {
                        if (it.suggestionsResult.suggestions.isNotEmpty()) {
                            view.addSearchResultSuggestions(it.suggestionsResult.suggestions)
                            // Adds one for the free-text suggestion, which is counted as 1 in
                            // showFreeTextSuggestion; 12 results give 13.
                            view.setAvailableSuggestionCount(it.suggestionsResult.totalResultCount + 1)
                            tracker.trackSearch(ProductSearchTrackingData(term = it.term, nrOfResults = it.suggestionsResult.totalResultCount))
                        }
                        // Runs even for an empty result, including one produced from an error, so
                        // the spinner never stays visible.
                        view.hideLoadingIndicator()
                    }
                }
            )

        // A burst of taps less than 300 ms apart starts only one scan, after the last tap.
        disposables += view.scanProductClick
            .debounce(CLICK_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot start scanning", it) },
                onNext = { view.startProductScan() }
            )
    }

    override fun start() {
        tracker.trackView()
    }

    private sealed class Result {
        data class Success(
            val term: String,
            val suggestionsResult: PresentationShoppingListSuggestionsResult
        ) : Result()

        data class SearchTermTooShort(val term: String) : Result()
    }

    // Runs on every qualifying keystroke without debounce; it sets the count to 1 until the full
    // suggestions raise it.
    private fun showFreeTextSuggestion(searchTerm: String) {
        disposables += interactor
            .getFreeTextSuggestionItem(searchTerm)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot get free text suggestion", it) },
                onSuccess = {
                    view.setFreeTextSuggestion(it)
                    view.setAvailableSuggestionCount(1)
                }
            )
    }

    private fun loadSuggestions(searchTerm: String): Single<Result.Success> {
        // Always page 1, matching the reset of pageNumber just before this call in the search
        // stream.
        return interactor.getShoppingListSuggestions(searchTerm, pageNumber = 1)
            .map { Result.Success(searchTerm, it) }
            .onErrorReturnItem(Result.Success(searchTerm, PresentationShoppingListSuggestionsResult(suggestions = emptyList(), totalResultCount = 0)))
    }

    override fun loadMoreSuggestions() {
        // Increments and reads under one lock, so concurrent calls get distinct pages, for example
        // 1 then 2.
        val page = synchronized(this) { ++pageNumber }
        // Takes the first emitted search text, trims it the same way as the search stream, and
        // requests the reserved page.
        disposables += view.searchText
            .firstOrError()
            .map { it.trim().toString() }
            .flatMap { interactor.getShoppingListSuggestions(it, page) }
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    synchronized(this@ShoppingListAddItemPresenterImpl) {
                        // Rolls back only if no later call has advanced the counter; if page 3
                        // fails after pageNumber has reached 4, it stays at 4.
                        if (pageNumber == page) pageNumber = page - 1
                    }
                    view.showLoadError()
                    log.error("Cannot load more products, pageNumber:$page", it)
                },
                onSuccess = {
                    view.addSearchResultSuggestions(it.suggestions)
                }
            )
    }

    override fun onSuggestionClicked(item: PresentationShoppingListSuggestionItem) {
        disposables += interactor.toggleSuggestion(item)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { log.error("Cannot load more products, pageNumber:$pageNumber", it) },
                onSuccess = {
                    when {
                        // The flag is read after toggling, so true means the item was just added
                        // and false means it was removed.
                        it.alreadyOnList -> tracker.trackAddItem()
                        !it.alreadyOnList -> tracker.trackRemoveItem()
                    }
                    view.updateSuggestion(it.title, it.alreadyOnList)
                }
            )
    }

    // clear, unlike dispose, leaves the CompositeDisposable usable if create runs again.
    override fun destroy() {
        disposables.clear()
    }
}
