/*
 * Shows a paged list or grid of search results, with empty, progress and error states, a sort and
 * filter bar, and a basket motivation view. Subclasses supply performSearch. requestProducts sets
 * isLoading and calls it, and onProductSearchSuccess or onSearchFailure clears the flag, updates
 * the adapter and views, and publishes tracking. Endless scrolling asks for more through
 * onLoadingBoundaryHit, which advances currentPage first. A changed filter from
 * SearchFilterActivity, or an error retry, resets currentPage to 1 and reloads. The adapter is
 * built in onViewCreated, and the basket subscription lasts from onResume to onPause.
 */
package de.mineto.app.components.shop.landingpage.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R
import de.mineto.app.base.adapter.EndlessListAdapter
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapter
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory
import de.mineto.app.components.shop.ProductDelegate
import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.search.models.FacetFilterResult
import de.mineto.app.components.shop.search.ui.SearchFilterActivity
import de.mineto.app.components.shop.search.ui.SearchFilterActivity.Companion.FilterOrigin
import de.mineto.app.components.shop.ui.CategorySortFilterView
import de.mineto.app.components.shop.ui.SortFilterView
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.StringUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * Subclasses provide trackingAddSource and performSearch. They may override the empty-state texts,
 * emptyViewInflaterAction, trackingFilterCategory and createAndAttachAdapter. Arguments are
 * expected in the shape built by newBundle.
 */
abstract class AbstractProductCollectionFragment :
    AbstractSearchApiFragment(),
    SupportFragmentNullabilityHelperComposite,
    OnProductClickListener,
    OnProductChangeCallback,
    EndlessListAdapter.OnHitLoadingBoundaryListener,
    SortFilterView.OnSortClickListener {

    /**
     * Passed to productDelegate when a quantity is increased. It is separate from addSource, which
     * comes from the arguments and goes to the adapter.
     */
    abstract val trackingAddSource: String

    @Inject
    lateinit var productDelegate: ProductDelegate

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var multiLayoutProductAdapterFactory: MultiLayoutProductAdapterFactory

    protected lateinit var productAdapter: MultiLayoutProductAdapter<Product>
    /**
     * Set by createAndAttachAdapter to 1 for the list and 0 for the grid, then handed to the
     * adapter factory.
     */
    protected var layoutType: Int = 1

    private lateinit var trackingPage: TrackingPage

    /**
     * True from the moment requestProducts starts a search until a success or failure callback
     * runs. While it is true, boundary hits neither advance currentPage nor start a second search.
     */
    private var isLoading: Boolean = false
    private val log: Logger = Logger(javaClass)

    /**
     * Read lazily from the arguments. The !! throws if the bundle lacks this key, so the fragment
     * needs a bundle like the one newBundle builds.
     */
    protected val trackingPageName: String by lazy {
        nonNullArguments.getString(BUNDLE_KEY_TRACKING_PAGE)!!
    }

    /**
     * Same rule as trackingPageName: a missing key throws on first use, which happens in
     * createAndAttachAdapter.
     */
    protected val addSource: String by lazy {
        nonNullArguments.getString(BUNDLE_KEY_ADD_SOURCE)!!
    }

    private var dividerItemDecoration: DividerItemDecoration? = null

    /**
     * Defaults to true when the key is missing. When it is false, onResume publishes no view
     * event.
     */
    private val trackUsingLifecycle: Boolean by lazy {
        nonNullArguments.getBoolean(
            BUNDLE_KEY_TRACKING_USING_LIFECYCLE,
            true
        )
    }

    protected open val emptyStateTextResId: Int
        get() = R.string.no_offers

    /**
     * Null leaves the subtext empty, although its view is still made visible.
     */
    protected open val emptyStateSubTextResId: Int?
        get() = null

    /**
     * Inflates the empty layout straight into the container (attachToRoot is true) and fills both
     * text views. The container's visibility is set later by onProductSearchSuccess and
     * onSearchFailure.
     */
    protected open val emptyViewInflaterAction: (LayoutInflater, ViewGroup) -> Unit = { inflater: LayoutInflater,
        emptyViewContainer: ViewGroup ->
        val emptyView = inflater.inflate(R.layout.abstract_product_collection_empty_view, emptyViewContainer, true)

        val subText = emptyStateSubTextResId?.let { getString(it) }

        emptyView.findViewById<TextView>(R.id.emptyTextView)?.setText(emptyStateTextResId)
        emptyView.findViewById<TextView>(R.id.emptySubtextView)?.apply {
            text = subText
            setVisible()
        }
    }

    /**
     * The current result from SearchFilterActivity; null means no filter. onActivityResult reloads
     * only when a new result is not equal to this one.
     */
    protected var facetFilterResult: FacetFilterResult? = null

    /**
     * Looked up from basketControllerProvider on every access.
     */
    private val basketController: BasketController
        get() = basketControllerProvider.basketController

    override fun getLineItem(product: Product): Observable<RxOptional<ViewLineItem>> {
        return basketController.getLineItem(product)
    }

    /**
     * Created in subscribeToBasket; disposed in onPause and before each new subscription.
     */
    private var basketDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs trackingPageName, so the arguments must be set before onCreate runs.
        trackingPage = TrackingPage.create(trackingPageName)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Posted so the basket icon in the action bar is laid out before its position is read
        Handler().post {
            val iconPosition = IntArray(2)
            menu.findItem(R.id.action_basket).actionView.getLocationOnScreen(iconPosition)
            // Stores the icon's on-screen x and y in the adapter.
            productAdapter.basketIconPosition = iconPosition
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_product_collection, container, false)
        // The empty view is inflated once per view creation, through the overridable
        // emptyViewInflaterAction.
        emptyViewInflaterAction(inflater, view.findViewById(R.id.emptyStateContainer))
        return view
    }

    /**
     * Quantity changes go through productDelegate with this fragment's trackingPage. The increase
     * also passes a context and trackingAddSource.
     */
    override fun onDecreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> {
        return productDelegate.onDecreaseProductClick(product, trackingPage)
    }

    override fun onFavIconClick(
        fragment: Fragment,
        favActionView: FavActionView,
        product: Product,
        trackingPageName: String,
        addSource: String,
        trackingThemeName: String?,
        trackingThemeCategory: String?
    ) {
        productDelegate.onFavIconClick(
            fragment,
            favActionView,
            product,
            trackingPageName,
            addSource,
            trackingThemeName,
            trackingThemeCategory
        )
    }

    override fun onIncreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> {
        return productDelegate.onIncreaseProductClick(nonNullContext, product, trackingAddSource, trackingPage)
    }

    /**
     * The adapter calls this when scrolling reaches its loading boundary. Example: with page 2
     * loaded and no search running, currentPage becomes 3 and the third page is requested. While a
     * search is running, the hit is ignored and the page number stays the same.
     */
    override fun onLoadingBoundaryHit() {
        if (!isLoading) {
            currentPage++
            requestProducts()
        }
    }

    /**
     * Cancels animations and disposes the basket subscription before super, mirroring onResume.
     */
    override fun onPause() {
        productAdapter.cancelAllAnimations()
        basketDisposable?.dispose()
        super.onPause()
    }

    override fun onProductClick(product: Product, imageView: SmartProductImageView) {
        productDelegate.onProductClick(nonNullContext, product)
    }

    /**
     * subscribeToBasket runs on every resume and disposes any earlier subscription first.
     */
    override fun onResume() {
        super.onResume()
        if (trackUsingLifecycle) {
            tracker.trackView(trackingPage).publish()
        }
        subscribeToBasket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before requestProducts, because search results are added to it.
        createAndAttachAdapter(requireView().findViewById(R.id.productRecyclerView))

        if (requestProductsOnStart()) requestProducts()

        requireView().findViewById<CategorySortFilterView>(R.id.sortFilterView).setOnSortClickListener(this)
        // The delivery type is shown unless the selected shop service is pickup.
        requireView().findViewById<CategorySortFilterView>(R.id.sortFilterView).showDeliveryType(
            selectedShopServiceProvider.getShopServiceSelection() !is ShopServiceSelection.Pickup)
    }

    /**
     * Open so subclasses can build a different adapter. An override must assign productAdapter,
     * which the rest of the fragment uses as a lateinit.
     */
    protected open fun createAndAttachAdapter(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager
        val loadingViewResId: Int
        // A missing layout type defaults to 0, which selects the grid.
        val layoutTypeFromArguments = nonNullArguments.getInt(BUNDLE_KEY_LAYOUT_TYPE, 0)
        // 1 selects the list layout, any other value the grid layout
        if (layoutTypeFromArguments == 1) {
            layoutManager = LinearLayoutManager(context)
            layoutType = 1
            loadingViewResId = R.layout.item_loading
            addDivider()
        } else {
            val screenWidthDp = resources.configuration.screenWidthDp
            // The column count is the screen width divided by 180dp, using integer division. For
            // example, 400dp gives 2 columns and 720dp gives 4.
            layoutManager = GridLayoutManager(context, screenWidthDp / MIN_ITEM_DP_WIDTH)
            layoutType = 0
            loadingViewResId = R.layout.grid_item_loading
            removeDivider()
        }
        recyclerView.setHasFixedSize(true) // allows the recycler view to optimize itself
        recyclerView.layoutManager = layoutManager
        productAdapter = multiLayoutProductAdapterFactory.create(
            this,
            this,
            this,
            this,
            layoutType,
            trackingPageName,
            addSource)
        // The loading row matches the chosen layout: a list row or a grid cell.
        productAdapter.setLoadingLayoutResId(loadingViewResId)
        recyclerView.adapter = productAdapter
    }

    protected open val trackingFilterCategory: String? = null

    override fun onClickSortAndFilter() {
        // A missing slug becomes an empty string, and then no filter screen opens. The slug is
        // stored under this literal key only by newBundle.
        arguments?.getString("BUNDLE_KEY_CATEGORY_SLUG").orEmpty().let { categorySlug ->
            if (categorySlug.isNotEmpty()) {
                // The result comes back to onActivityResult under RC_FILTER_OPTIONS.
                startActivityForResult(
                    SearchFilterActivity.newIntent(nonNullContext,
                        "*",
                        categorySlug,
                        FilterOrigin.PRODUCT_LIST),
                    RC_FILTER_OPTIONS
                )
            }
        }
    }

    /**
     * Same as onClickSortAndFilter, but passes true as the extra argument to newIntent.
     */
    override fun onClickDeliveryFilter() {
        arguments?.getString("BUNDLE_KEY_CATEGORY_SLUG").orEmpty().let { categorySlug ->
            if (categorySlug.isNotEmpty()) {
                startActivityForResult(
                    SearchFilterActivity.newIntent(nonNullContext,
                        "*",
                        categorySlug,
                        FilterOrigin.PRODUCT_LIST, true),
                    RC_FILTER_OPTIONS
                )
            }
        }
    }

    /**
     * Works out the new filter from the result. RESULT_OK takes the parcelable extra, or null if
     * there is no data. RESULT_CANCELED keeps the current filter. Any other result code clears it
     * to null. Other request codes go to super and keep the current filter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val newFacetFilterResult: FacetFilterResult? = when (requestCode) {
            RC_FILTER_OPTIONS -> when (resultCode) {
                Activity.RESULT_OK ->
                    data?.getParcelableExtra("INTENT_EXTRA_FACET_FILTER")
                Activity.RESULT_CANCELED -> facetFilterResult
                else -> null
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                facetFilterResult
            }
        }

        // Compared with equals; on a change, the list restarts from page 1. Example: with filter A
        // set, a cancel keeps A and nothing reloads. An unknown result code turns it into null,
        // which differs from A, so the list reloads unfiltered.
        if (facetFilterResult != newFacetFilterResult) {
            facetFilterResult = newFacetFilterResult
            currentPage = 1
            triggerSearch()
        }
    }

    private fun triggerSearch() {
        // Clearing first makes the page-1 results replace the list rather than being appended by
        // addData.
        productAdapter.clearData()
        requestProducts()
    }

    override fun onDestroyView() {
        // Clears the filter kept for FilterOrigin.PRODUCT_LIST and the sort/filter view's result
        // each time the view is torn down.
        resetFilter()
        super.onDestroyView()
    }

    override fun onBasketChanged() {
        // Rebinds all rows so that the basket state shown in the items is refreshed.
        productAdapter.notifyDataSetChanged()
    }

    override fun onProductSearchSuccess(products: List<ProductHolder>, totalProductCount: Int, filtersApplied: Boolean) {
        // Clearing the flag here lets the next boundary hit load another page.
        isLoading = false

        // The tracking label depends on whether filters were applied. Both events carry the total
        // count.
        if (!filtersApplied) {
            trackAutomaticSuche(totalProductCount)
        } else {
            trackStandardSuche(totalProductCount)
        }

        view?.findViewById<View>(R.id.errorStateView).setGone()
        view?.findViewById<View>(R.id.reweProgressView).setGone()

        // With endless scrolling disabled, the adapter is told the server list size is 0 instead
        // of the total.
        if (isEndlessScrollingDisabled(arguments)) {
            productAdapter.setServerListSize(0)
        } else {
            productAdapter.setServerListSize(totalProductCount)
        }

        requireView().findViewById<FrameLayout>(R.id.emptyStateContainer).apply {
            // Shown only when the first page returns no products.
            visibility = if (products.isEmpty() && currentPage == 1) View.VISIBLE else View.GONE
        }

        // Appends to the list. Earlier pages are cleared only by triggerSearch or the error retry.
        productAdapter.addData(products.map { it.product })

        // Shows the facets of the active filter, or none when no filter is set.
        requireView().findViewById<CategorySortFilterView>(R.id.sortFilterView).filterFacet = facetFilterResult?.facets
    }

    /**
     * The two tracking helpers differ only in the search type label.
     */
    private fun trackAutomaticSuche(totalSize: Int) {
        tracker.trackSearch(trackingPage,
            TrackingSearch(null,
                "automatiksuche",
                trackingFilterCategory,
                null, null, null,
                totalSize,
                null),
            "productSearch")
            .publish()
    }

    private fun trackStandardSuche(totalSize: Int) {
        tracker.trackSearch(trackingPage,
            TrackingSearch(null,
                "standardsuche",
                trackingFilterCategory,
                null, null, null,
                totalSize,
                null),
            "productSearch")
            .publish()
    }

    /**
     * Hides the empty and progress views and shows an error state built from the network state.
     */
    override fun onSearchFailure(throwable: Throwable) {
        super.onSearchFailure(throwable)

        log.error("Error happened while searching", throwable)

        isLoading = false

        view?.findViewById<View>(R.id.emptyStateContainer).setGone()
        view?.findViewById<View>(R.id.reweProgressView).setGone()

        view?.findViewById<View>(R.id.errorStateView).setVisible()

        ErrorStates.setUpErrorStateViewFromNetworkState(nonNullContext,
            requireView().findViewById(R.id.errorStateView),
            object : ErrorStateView.Listener {
                // Retry starts over: it clears the list, resets to page 1 and searches again.
                override fun onActionClick(type: Int) {
                    productAdapter.clearData()
                    currentPage = 1
                    requestProducts()
                }
            })
    }

    /**
     * Runs the query for currentPage and is called only by requestProducts. isLoading stays true
     * until onProductSearchSuccess or onSearchFailure runs, so no later page is requested before
     * one of them does.
     */
    abstract fun performSearch()

    private fun requestProducts() {
        view?.findViewById<View>(R.id.errorStateView).setGone()
        // The full progress view is shown only for the first page. Later pages rely on the
        // adapter's loading row.
        if (currentPage == 1) {
            view?.findViewById<View>(R.id.reweProgressView).setVisible()
        }
        if (!isLoading) {
            isLoading = true
            performSearch()
        }
    }

    /**
     * Reuses the stored decoration if there is one; otherwise builds a new one.
     */
    private fun addDivider() {
        (dividerItemDecoration ?: createDecoration()).let {
            requireView().findViewById<RecyclerView>(R.id.productRecyclerView).addItemDecoration(it)
        }
    }

    /**
     * A 1dp line in the divider colour, converted to pixels.
     */
    private fun createDecoration(): DividerItemDecoration {
        val dividerColor = ContextCompat.getColor(nonNullContext, R.color.divider)
        val dividerWidth = nonNullContext.dpInPx(1)
        return DividerItemDecoration(dividerColor, dividerWidth)
    }

    /**
     * Does nothing when no decoration is stored.
     */
    private fun removeDivider() {
        dividerItemDecoration?.let{
            requireView().findViewById<RecyclerView>(R.id.productRecyclerView).removeItemDecoration(it)
        }
    }

    /**
     * Page size for search requests: 30 items.
     */
    protected override fun getProductItemsPerPage(): Int
        = ITEMS_PER_PAGE

    /**
     * Always true, so onViewCreated always starts the first search.
     */
    private fun requestProductsOnStart(): Boolean = true

    /**
     * Takes a View visibility constant for the sort/filter bar.
     */
    fun setFilterContainerVisibility(visibility: Int) {
        requireView().findViewById<CategorySortFilterView>(R.id.sortFilterView).visibility = visibility
    }

    private fun resetFilter() {
        SearchFilterActivity.clearFilter(FilterOrigin.PRODUCT_LIST)
        requireView().findViewById<CategorySortFilterView>(R.id.sortFilterView).clearFilterResult()
    }

    /**
     * Keeps one subscription at a time. Baskets that are still updating are filtered out, and the
     * first settled basket is skipped with skip(1), so only later changes update the motivation
     * view. Updates run on the main thread, and errors are only logged.
     */
    private fun subscribeToBasket() {
        basketDisposable?.dispose()
        basketDisposable = basketControllerProvider.basketController
            .getBasket()
            .map { it.basket }
            .filter { !it.isUpdating }
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                log.error("Cannot update motivation view", it)
            }, onNext = {
                    basket ->
                requireView().findViewById<FloatingMotivationView>(R.id.motivationView).updateView(basket)
            })
    }

    companion object {
        private const val ITEMS_PER_PAGE = 30
        /**
         * Minimum item width in dp, which sets the grid column count in createAndAttachAdapter.
         */
        private const val MIN_ITEM_DP_WIDTH = 180

        const val BUNDLE_KEY_LAYOUT_TYPE = "BUNDLE_KEY_LAYOUT_TYPE"
        const val BUNDLE_KEY_TRACKING_PAGE = "BUNDLE_KEY_TRACKING_PAGE"
        const val BUNDLE_KEY_ADD_SOURCE = "BUNDLE_KEY_ADD_SOURCE"
        const val BUNDLE_KEY_TRACKING_USING_LIFECYCLE = "BUNDLE_KEY_TRACKING_USING_LIFECYCLE"
        /**
         * Read only through isEndlessScrollingDisabled.
         */
        private const val BUNDLE_KEY_DISABLE_ENDLESS_SCROLLING = "BUNDLE_KEY_DISABLE_ENDLESS_SCROLLING"

        /**
         * Convenience overload that turns on lifecycle view tracking.
         */
        fun newBundle(
            categorySlug: String?,
            disableEndlessScrolling: Boolean,
            layoutType: Int,
            trackingPage: String,
            addSource: String
        ): Bundle {
            return newBundle(
                categorySlug,
                disableEndlessScrolling,
                layoutType,
                trackingPage,
                addSource,
                true
            )
        }

        fun newBundle(
            categorySlug: String?,
            disableEndlessScrolling: Boolean,
            layoutType: Int,
            trackingPage: String,
            addSource: String,
            trackingUsingLifecycle: Boolean
        ): Bundle {
            return Bundle().apply {
                // A null or empty slug is left out, and then the sort and delivery filter clicks
                // do nothing.
                if (!StringUtils.isEmpty(categorySlug)) {
                    putString("BUNDLE_KEY_CATEGORY_SLUG", categorySlug)
                }
                putInt(BUNDLE_KEY_LAYOUT_TYPE, layoutType)
                putBoolean(BUNDLE_KEY_DISABLE_ENDLESS_SCROLLING, disableEndlessScrolling)
                putString(BUNDLE_KEY_TRACKING_PAGE, trackingPage)
                putString(BUNDLE_KEY_ADD_SOURCE, addSource)
                putBoolean(BUNDLE_KEY_TRACKING_USING_LIFECYCLE, trackingUsingLifecycle)
            }
        }

        /**
         * Returns false when the arguments are null or the key is absent, so endless scrolling
         * stays on by default.
         */
        private fun isEndlessScrollingDisabled(arguments: Bundle?): Boolean {
            return arguments != null &&
                arguments.containsKey(BUNDLE_KEY_DISABLE_ENDLESS_SCROLLING) &&
                arguments.getBoolean(BUNDLE_KEY_DISABLE_ENDLESS_SCROLLING)
        }

        /**
         * Request code for SearchFilterActivity, matched in onActivityResult.
         */
        private const val RC_FILTER_OPTIONS = 348
    }
}
