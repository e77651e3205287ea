/*
 * Runs an incremental, paged search screen whose concrete request and tracking come from
 * subclasses. Text changes in the search field set searchTerm and call refreshSearch, which
 * cancels any running request and either clears the screen or calls preSearchRequest to fetch the
 * next page. Subclasses pass each outcome back through handleSearchResult or handleSearchError,
 * which fill the endless adapter or show a retry dialog. Facet filters come back from
 * SearchFilterActivity through onActivityResult and restart paging from page 1. The search term
 * and filter state survive recreation through the saved instance state.
 */
package de.mineto.app.components.shop.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.Constants.SEARCH_DELAY_MS
import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.components.shop.search.Constants.ACTIVITY_RESULT_CLEAR_FILTER
import de.mineto.app.components.shop.search.extensions.containOnlyOneMerchant
import de.mineto.app.components.shop.search.models.FacetFilterResult
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.components.shop.ui.SortFilterView
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.SearchView
import de.mineto.app.utils.DeviceUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.NetworkUtils
import de.mineto.app.utils.SoftInputUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.TypefaceUtils
import de.mineto.common.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.component_search_view.view.*
import kotlinx.android.synthetic.main.fragment_search.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * T is the item type shown by searchAdapter; subclasses must assign searchAdapter before
 * onViewCreated, since it is attached to the list there.
 */
abstract class AbstractSearchFragment<T>() : InjectableFragment(),
    SupportFragmentNullabilityHelperComposite,
    SearchView.SearchViewListener,
    EndlessListAdapter.OnHitLoadingBoundaryListener,
    SortFilterView.OnSortClickListener {

    private val log = Logger(javaClass)

    @Inject
    lateinit var typefaceUtils: TypefaceUtils

    @Inject
    protected lateinit var tracker: Tracker

    private var errorDialog: MaterialDialog? = null

    protected var searchTerm: String = ""

    protected lateinit var searchAdapter: EndlessListAdapter<T>

    /**
     * Counts the page currently requested: 0 means nothing requested yet, and preSearchRequest
     * raises it before each request, so the first request after a reset asks for page 1.
     */
    protected var currentPageToLoad = 0

    /**
     * Holds only the in-flight request, so a new search, onPause or the error retry can cancel the
     * previous one before results for an outdated term arrive.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Holds the text-change subscriptions for the fragment's lifetime; they are disposed in
     * onDestroy rather than with the request.
     */
    private val compositeDisposable = CompositeDisposable()

    protected var facets: Facets? = null

    protected var facetFilter: String? = null

    protected var hasFilterFunction: Boolean = false

    protected lateinit var origin: SearchFilterActivity.Companion.FilterOrigin

    protected var trackingPage: TrackingPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state, the term becomes an empty string, which refreshSearch treats as a
        // cleared field.
        searchTerm = savedInstanceState?.getString(BUNDLE_KEY_SEARCH_TERM).orEmpty()
        facets = savedInstanceState?.getParcelable(BUNDLE_KEY_FACETS)
        facetFilter = savedInstanceState?.getString(BUNDLE_KEY_FACET_FILTER)
        // Set before any view callback, so the filter intents started from the sort and delivery
        // clicks always have an initialized origin.
        origin = SearchFilterActivity.Companion.FilterOrigin.SEARCH
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_search, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchResultsRecyclerView.run {
            DividerItemDecoration.apply(this)

            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }

            // searchAdapter is lateinit and must already be set here, or this line throws.
            adapter = searchAdapter
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Any change of scroll state, including the start of a drag, hides the keyboard so
                // it does not cover the results.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    SoftInputUtils.hideKeyboard(context, searchView)
                }
            })
        }

        searchView.setSearchViewListener(this)

        // Every accepted text change restarts paging from page 1.
        val handleInput = { input: CharSequence ->
            searchTerm = input.toString()
            refreshSearch(resetPageToLoad = true)
        }

        // An emptied field is handled at once, typed text only after a short pause
        val emptyInputDisposable = RxTextView.textChanges(searchView.searchEditText)
            .filter(CharSequence::isEmpty)
            .observeOnMainThread()
            .subscribe { handleInput(it) }

        // Typed text is sent only after 400 ms without further changes, so each keystroke does not
        // start a request; text the field no longer holds by then (e.g. reset meanwhile) is dropped.
        val notEmptyInputDisposable = RxTextView.textChanges(searchView.searchEditText)
            .filter(CharSequence::isNotEmpty)
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
            .observeOnMainThread()
            .filter { it.toString() == searchView.searchEditText.text.toString() }
            .subscribe { handleInput(it) }

        // Both subscriptions live until onDestroy, so they keep working across pause and resume.
        compositeDisposable.add(emptyInputDisposable)
        compositeDisposable.add(notEmptyInputDisposable)

        sortFilterView.setOnSortClickListener(this)
        // Restores filter facets from saved state into the sort/filter bar.
        sortFilterView.filterFacet = facets
    }

    override fun onDetach() {
        // Clears the stored SEARCH-origin filter so a later search screen does not pick up this
        // one's selection.
        SearchFilterActivity.clearFilter(SearchFilterActivity.Companion.FilterOrigin.SEARCH)

        facets = null
        facetFilter = null
        super.onDetach()
    }

    override fun onExpandSearchViewEnd() {
        if (!isAdded)
            return

        showBackground(true)
    }

    override fun onInputChanged(text: String) {
    }

    /**
     * Hides results and the keyboard as soon as the collapse animation starts; the host activity
     * is finished only when it ends.
     */
    override fun onCollapseSearchViewStart() {
        listOf(noSearchResults, sortFilterView).forEach { it.setGone() }

        searchAdapter.apply {
            hideLoaderWithoutItems()
            clearData()
        }

        SoftInputUtils.hideKeyboard(nonNullContext, searchView)
        showBackground(false)
        motivationView?.requestHideView()
    }

    override fun onCollapseSearchViewEnd() {
        if (!isAdded)
            return

        nonNullActivity.finish()
    }

    /**
     * Called when the list nears its end; with no reset, the next page after the current one is
     * requested.
     */
    override fun onLoadingBoundaryHit() = refreshSearch()

    /**
     * Always consumes back, so the collapse animation runs and onCollapseSearchViewEnd then
     * finishes the activity.
     */
    override fun onBackPressed() = searchView.closeSearchView().let { true }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode != RequestCodes.SEARCH_FILTER)
            return

        when (resultCode) {
            // RESULT_OK reads the selection SearchFilterActivity stored under the SEARCH origin.
            Activity.RESULT_OK -> onFilterChange(SearchFilterActivity.filterMap.get(SearchFilterActivity.Companion.FilterOrigin.SEARCH))
            ACTIVITY_RESULT_CLEAR_FILTER -> resetFilter()
        }

        // Reached for every result code of the filter request, cancel included, so the list always
        // reloads from page 1.
        refreshSearch(resetPageToLoad = true)
    }

    override fun onPause() {
        // Cancels a running request when the screen leaves the foreground; the text subscriptions
        // stay active.
        searchDisposable = searchDisposable.safeDispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        trackingPage?.let { tracker.trackView(it).publish() }
    }

    override fun onDestroyView() {
        resetFilter()
        super.onDestroyView()
    }

    override fun onDestroy() {
        compositeDisposable.safeDispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_SEARCH_TERM, searchTerm)
        outState.putParcelable(BUNDLE_KEY_FACETS, facets)
        outState.putString(BUNDLE_KEY_FACET_FILTER, facetFilter)
    }

    override fun onClickSortAndFilter() {
        startActivityForResult(
            SearchFilterActivity.newIntent(nonNullContext, searchTerm, origin = origin),
            RequestCodes.SEARCH_FILTER
        )
    }

    override fun onClickDeliveryFilter() {
        startActivityForResult(
            SearchFilterActivity.newIntent(
                context = nonNullContext,
                origin = origin,
                searchTerm = searchTerm,
                showDeliveryTypes = true
            ), 19
        )
    }

    fun showKeyBoard() {
        searchView.showKeyboard()
    }

    /**
     * The returned Disposable is kept in searchDisposable and cancelled by the next refresh or
     * onPause; handleSearchResult and handleSearchError are the protected entry points for its
     * outcome.
     */
    protected abstract fun searchRequest(): Disposable

    protected abstract fun trackSearch(numberOfResults: Int)

    /**
     * Fades the dimming background in (alpha 0 to 1) or out (1 to 0) over 300 ms; on tablets
     * nothing changes.
     */
    private fun showBackground(show: Boolean) {
        if (DeviceUtils.isTablet(nonNullContext)) {
            return
        }

        val start = if (show) 0f else 1f
        val end = if (show) 1f else 0f

        backgroundView.clearAnimation()
        // The view alpha is reset to 1 so only the animation decides visibility; fillAfter keeps
        // the final alpha after it ends.
        backgroundView.alpha = 1f

        // Tapping the dimmed area collapses the search view like a back press.
        backgroundView.setOnClickListener {
            searchView.closeSearchView()
        }

        val alphaAnimation = AlphaAnimation(start, end).apply {
            duration = 300L
            fillAfter = true
        }

        backgroundView.startAnimation(alphaAnimation)
    }

    /**
     * Does nothing while the fragment is not added, so late debounced input after detach is
     * ignored.
     */
    private fun refreshSearch(resetPageToLoad: Boolean = false) = runIfAdded {
        searchDisposable = searchDisposable.safeDispose()

        if (resetPageToLoad) currentPageToLoad = 0

        // An empty term clears the list and loader and collapses the results area instead of
        // sending a request.
        if (searchTerm.isEmpty()) {
            searchAdapter.run {
                clearData()
                hideLoaderWithoutItems()
            }

            searchView.showExpandedView(false)
            noSearchResults.visibility = View.INVISIBLE
            sortFilterView.visibility = View.GONE
            return@runIfAdded
        }

        preSearchRequest()
    }

    /**
     * Example: a new term resets to 0, this raises it to 1 and page 1 is requested; a boundary hit
     * then raises it to 2.
     */
    private fun preSearchRequest() = runIfAdded {
        currentPageToLoad++
        noSearchResults.visibility = View.INVISIBLE

        // The full-screen loader is shown only when no items are listed yet; later pages rely on
        // the adapter's own loading row.
        if (searchAdapter.itemCount == 0) {
            searchAdapter.showLoaderWithoutItems()
            searchView.showExpandedView(true)
        }

        searchDisposable = searchRequest()
    }

    protected fun handleSearchResult(totalItemCount: Int, list: List<T>, facets: Facets? = null, isOrderModification: Boolean = false) = runIfAdded {
        // Drops results that arrive after the field was emptied, so a cleared screen is not
        // refilled.
        if (searchView.searchEditText.text.isEmpty()) {
            return@runIfAdded
        }

        // A first page replaces the previous term's items; later pages are appended.
        if (currentPageToLoad == 1)
            searchAdapter.clearData()

        trackSearch(totalItemCount)

        searchView.showExpandedView(true)
        // totalItemCount is the server-side total, passed alongside the page so the adapter knows
        // the full list size.
        searchAdapter.setServerListSize(totalItemCount)
        searchAdapter.addData(list)

        if (totalItemCount == 0) {
            noSearchResults.text = getString(R.string.search_no_results, searchTerm)
            noSearchResults.visibility = View.VISIBLE
            searchAdapter.hideLoaderWithoutItems()
        } else if (hasFilterFunction) {
            sortFilterView.visibility = View.VISIBLE
            // facets here is the parameter, not the field; the delivery filter is offered only
            // outside order modification and when containOnlyOneMerchant holds for those facets.
            val showDelivery = !isOrderModification && facets.containOnlyOneMerchant()
            sortFilterView.showDeliveryType(showDelivery)
        }
    }

    protected fun handleSearchError(throwable: Throwable) = runIfAdded {
        log.error("Error happened while searching", throwable)

        // While the error dialog is already open, further errors only get logged and leave the
        // page counter and loader unchanged.
        if (errorDialog?.isShowing == true)
            return@runIfAdded

        // Undoes the increment from preSearchRequest, so a retry requests the same page again:
        // page 2 fails, the counter falls to 1, and the retry raises it back to 2.
        currentPageToLoad--
        searchAdapter.hideLoaderWithoutItems()

        if (searchAdapter.itemCount == 0) {
            searchView.showExpandedView(false)
        }

        showErrorDialog()
    }

    private fun showErrorDialog() = runIfAdded {
        // The message depends on whether an active network exists, telling a connection problem
        // apart from a server error.
        @StringRes val messageRes = when {
            NetworkUtils.hasActiveNetwork(nonNullContext) -> R.string.search_error_dialog
            else -> R.string.search_error_dialog_offline
        }

        errorDialog = DialogUtils.dialogBuilder(nonNullActivity)
            .title(R.string.search_error_dialog_title)
            .content(messageRes)
            .positiveText(R.string.search_error_dialog_positive)
            .negativeText(R.string.back)
            .onPositive { _, _ -> refreshSearch() }
            .build()
            .apply { show() }
    }

    private fun onFilterChange(filterResult: FacetFilterResult?) {
        facetFilter = filterResult?.facetFilter
        facets = filterResult?.facets

        // A filter counts as applied only when both the filter string and facets came back;
        // anything else clears all filter state.
        if (facetFilter != null && facets != null) {
            sortFilterView.filterFacet = filterResult?.facets
            // Items are cleared here so the refresh in onActivityResult fills the list only with
            // filtered results.
            searchAdapter.clearData()
        } else {
            resetFilter()
        }
    }

    private fun resetFilter() {
        // Clears the shared SEARCH-origin filter as well as the local fields and the sort/filter
        // bar, so both stay consistent.
        SearchFilterActivity.clearFilter(SearchFilterActivity.Companion.FilterOrigin.SEARCH)

        facets = null
        facetFilter = null
        sortFilterView.clearFilterResult()
        searchAdapter.clearData()
    }

    private companion object {
        private const val BUNDLE_KEY_SEARCH_TERM = "BUNDLE_KEY_SEARCH_TERM"
        private const val BUNDLE_KEY_FACETS = "BUNDLE_KEY_FACETS"
        private const val BUNDLE_KEY_FACET_FILTER = "BUNDLE_KEY_FACET_FILTER"
    }
}
