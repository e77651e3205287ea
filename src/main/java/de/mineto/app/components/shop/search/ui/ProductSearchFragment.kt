/*
 * Runs paged product searches and shows the results in a list whose row layout comes from the
 * injected adapter factory. Each request goes through the search controller, and the result or
 * error is passed back to the AbstractSearchFragment base. Favourite, quantity and product clicks
 * from the rows are forwarded to the product delegate, along with this screen's tracking page and
 * add source. Between onResume and onPause it watches the basket and refreshes the floating
 * motivation view, unless ignoreMotivation is set. The values packed by newInstance drive the
 * prefilled text, the keyboard, the filter origin and the request parameters.
 */
package de.mineto.app.components.shop.search.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import de.mineto.app.R
import de.mineto.app.callbacks.OnProductChangeCallback
import de.mineto.app.components.products.adapters.MultiLayoutProductAdapterFactory
import de.mineto.app.components.shop.ProductDelegate
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.components.shop.search.SearchController
import de.mineto.app.components.shop.search.extensions.toDisplayString
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.config.ShopPreferences
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.SearchView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.component_search_view.view.*

import javax.inject.Inject

class ProductSearchFragment : AbstractSearchFragment<ProductHolder>(),
        SupportFragmentNullabilityHelperComposite,
        OnProductClickListener,
        OnProductChangeCallback {

    companion object {

        /**
         * The query is stored only when it is non-null, so onExpandSearchViewEnd can tell from the
         * key's presence whether a query was given. Bundle(1) is only a capacity hint, and the
         * bundle still holds all three entries.
         */
        fun newInstance(
            query: String? = null,
            isOrderModification: Boolean = false,
            categorySlug: String? = null
        ): ProductSearchFragment {

            return ProductSearchFragment().apply {
                arguments = Bundle(1).apply {
                    query?.let {
                        putString(BUNDLE_KEY_QUERY, it)
                    }
                    putBoolean("BUNDLE_ARG_IS_ORDER_MODIFICATION", isOrderModification)
                    // The slug is stored even when it is null, and the categorySlug getter then
                    // returns null.
                    putString("BUNDLE_ARG_CATEGORY_SLUG", categorySlug)
                }
            }
        }

        private const val BUNDLE_KEY_QUERY = "BUNDLE_KEY_QUERY"
    }

    @Inject
    lateinit var productSearchController: SearchController

    @Inject
    lateinit var multiLayoutProductAdapterFactory: MultiLayoutProductAdapterFactory

    @Inject
    lateinit var basketControllerProvider: BasketControllerProvider

    @Inject
    lateinit var mSelectedShopServiceProvider: SelectedShopServiceProvider

    @Inject
    lateinit var shopPreferences: ShopPreferences

    @Inject
    lateinit var productDelegate: ProductDelegate

    @Inject
    lateinit var adjustTracker: AdjustTracker

    private val log = Logger(this::class.java)

    /**
     * Kept so that onPause and a later subscribeToBasket call can end the current basket
     * subscription.
     */
    private var basketDisposable: Disposable? = null

    /**
     * The same add source goes to the adapter and to increase clicks, so additions from the list
     * and from this fragment are tracked alike.
     */
    private val trackingAddSource = "product-list-search"

    /**
     * While this is true, subscribeToBasket drops every basket emission, so the motivation view
     * stays as it is. It becomes true on empty input and is reset on view creation and when
     * expansion ends.
     */
    private var ignoreMotivation = false

    private val categorySlug: String?
        get() = arguments?.getString("BUNDLE_ARG_CATEGORY_SLUG")

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // The injected fields are lateinit, so reading any of them before this injection runs
        // throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasFilterFunction = true

        trackingPage = TrackingPage.create("shop:ergebnis_artikelsuche")

        // The fragment is passed for several listener roles, because it implements the click and
        // change interfaces and forwards each call to productDelegate.
        searchAdapter = multiLayoutProductAdapterFactory.create(
                this,
                this,
                this,
                this,
                layoutType = 1,
                trackingPageName = "shop:ergebnis_artikelsuche",
                addSource = trackingAddSource
        )

        searchAdapter.setLoadingLayoutResId(R.layout.component_search_loader_item)
        // Only order modification changes the origin; otherwise the base class keeps its own
        // value.
        if (isOrderModification()) {
            origin = SearchFilterActivity.Companion.FilterOrigin.ORDER_MODIFICATION
        }
    }

    override fun onResume() {
        super.onResume()
        // Every row is rebound on each resume, before the basket subscription starts again.
        searchAdapter.notifyDataSetChanged()
        subscribeToBasket()
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause, so no motivation update runs while
        // paused; onResume subscribes again.
        basketDisposable?.dispose()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            findViewById<FloatingMotivationView>(R.id.motivationView).visibility = View.VISIBLE

            // Reset so that basket updates reach the motivation view again after the view is
            // recreated.
            ignoreMotivation = false

            findViewById<SearchView>(R.id.searchView).apply {
                val hint = getString(R.string.search_hint)
                setHint(hint)
                showExpandedView(showExpanded = true)

                arguments?.getString(BUNDLE_KEY_QUERY)?.let {
                    // The cursor is placed after the prefilled text; for example, a 4-character
                    // query puts the selection at index 4.
                    searchEditText.setText(it)
                    searchEditText.setSelection(it.length)
                }
            }
        }
    }

    override fun onInputChanged(text: String) {
        super.onInputChanged(text)

        val termIsEmpty = text.isEmpty()

        // Empty input hides the motivation view and blocks basket updates. Any non-empty text sets
        // the flag back to false. The safe calls skip hiding when there is no view.
        if (termIsEmpty) {
            view?.findViewById<FloatingMotivationView>(R.id.motivationView)
                    ?.requestHideView()
        }
        ignoreMotivation = termIsEmpty
    }

    override fun onExpandSearchViewEnd() {
        super.onExpandSearchViewEnd()

        if (isAdded) {
            // The keyboard opens only when no query was passed; the comparison with true also
            // covers null arguments.
            if (arguments?.containsKey(BUNDLE_KEY_QUERY) != true) {
                showKeyBoard()
            }
        }
        ignoreMotivation = false
    }

    private fun isOrderModification(): Boolean {
        // Returns false when there are no arguments or the key is missing.
        return arguments?.getBoolean("BUNDLE_ARG_IS_ORDER_MODIFICATION", false) ?: false
    }

    override fun onFavIconClick(
        fragment: Fragment,
        favActionView: FavActionView,
        product: Product,
        trackingPageName: String,
        addSource: String,
        trackingThemeName: String?,
        trackingThemeCategory: String?
    ) = productDelegate.onFavIconClick(
            fragment,
            favActionView,
            product,
            trackingPageName,
            addSource,
            trackingThemeName,
            trackingThemeCategory
    )

    /**
     * This relies on trackingPage having been set in onCreate; !! throws if it is null.
     */
    override fun onDecreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> =
            productDelegate.onDecreaseProductClick(product, trackingPage!!)

    override fun onIncreaseProductClick(product: Product): Observable<RxOptional<ViewLineItem>> =
            productDelegate.onIncreaseProductClick(
                    nonNullContext, product, trackingAddSource, trackingPage!!)

    override fun onProductClick(product: Product, imageView: SmartProductImageView) {
        productDelegate.onProductClick(nonNullContext, product)
    }

    /**
     * Line items are read directly from the current basket controller, not through
     * productDelegate.
     */
    override fun getLineItem(product: Product): Observable<RxOptional<ViewLineItem>> {
        return basketControllerProvider
                .basketController
                .getLineItem(product)
    }

    override fun searchRequest(): Disposable {
        // The tracker fires on every request, including requests for further pages.
        adjustTracker.trackSearch()
        // Requests 30 products for the page the base class wants next. For order modification,
        // merchantType is set to a fixed value; otherwise it is null. Results are observed on the
        // main thread, and the returned Disposable lets the base class cancel the request.
        return productSearchController
                .searchProducts(
                        searchTerm = searchTerm,
                        categorySlug = categorySlug,
                        facetFilter = facetFilter,
                        page = currentPageToLoad,
                        objectsPerPage = 30,
                        merchantType = if (isOrderModification()) "REWE" else null
                )
                .observeOnMainThread()
                .subscribe(
                        {
                            // The total count, products and facets go to the base class, together
                            // with the order-modification flag.
                            handleSearchResult(it.totalProductCount, it.products, it.facets, isOrderModification())
                        },
                        {
                            handleSearchError(it)
                        }
                )
    }

    override fun trackSearch(numberOfResults: Int) {
        // Nothing is tracked when trackingPage is null. Each missing facet group is reported as
        // "not_set", so a search with no facets sends "not_set" three times.
        trackingPage?.let { page ->
            tracker.trackSearch(
                    page = page,
                    search = TrackingSearch(
                            term = searchTerm,
                            filterCategory = facets?.category?.toDisplayString() ?: "not_set",
                            filterProperty = facets?.attribute?.toDisplayString() ?: "not_set",
                            filterBrand = facets?.brand?.toDisplayString() ?: "not_set",
                            nrOfResults = numberOfResults
                    ),
                    event = "productSearch"
            ).publish()
        }
    }

    /**
     * subscribe to basket updates
     */
    private fun subscribeToBasket() {
        // Disposing first stops repeated resumes from stacking subscriptions.
        basketDisposable?.dispose()
        // skip(1) drops the first emission that passes both filters, which is not always the
        // basket's first emission. Errors are only logged, and the stream then ends until the next
        // resume.
        basketDisposable = basketControllerProvider
                .basketController
                .getBasket()
                .map {
                    it.basket
                }
                .filter {
                    // Baskets that are still updating never reach the motivation view.
                    !it.isUpdating
                }
                .filter {
                    !ignoreMotivation
                }
                .skip(1) // don't use initial viewBasketResponse
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            requireView().findViewById<FloatingMotivationView>(R.id.motivationView)
                                    .updateView(it)
                        },
                        onError = { log.error("Cannot update motivation view", it) }
                )
    }
}
