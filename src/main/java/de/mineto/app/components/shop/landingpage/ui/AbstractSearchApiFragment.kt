/*
 * Base for product-search screens: it sends queries through SearchController and passes results or
 * errors to overridable hooks. Every search is gated on a shop service selection; with none, the
 * activity is finished and the service chooser opened. Basket updates are observed only between
 * onResume and onPause, and that subscription is held in one field. Callbacks are dropped once the
 * fragment is no longer added. Subclasses set paging through currentPage and
 * getProductItemsPerPage.
 */
package de.mineto.app.components.shop.landingpage.ui

import android.os.Bundle

import de.mineto.app.BaseActivity
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.BasketObserverFactory
import de.mineto.app.components.shop.search.SearchController
import de.mineto.app.components.shop.search.extensions.filtersApplied
import de.mineto.app.components.shop.search.models.Facets
import de.mineto.app.components.shop.search.models.SearchProducts
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.models.ProductHolder
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.Rx.safeDispose
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

abstract class AbstractSearchApiFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    companion object {

        /**
         * Arguments key read by getCategoryFilter; it supplies the default category slug of
         * search().
         */
        const val BUNDLE_KEY_CATEGORY_SLUG = "BUNDLE_KEY_CATEGORY_SLUG"

        private const val SORTING_DEFAULT = "TOPSELLER_DESC"

        @JvmStatic
        protected fun getCategoryFilter(bundle: Bundle?): String? =
                bundle?.getString(BUNDLE_KEY_CATEGORY_SLUG)
    }

    @Inject protected lateinit var basketControllerProvider: BasketControllerProvider
    @Inject protected lateinit var basketObserverFactory: BasketObserverFactory
    /**
     * Holds only the basket-update subscription; the search subscriptions are not kept here.
     */
    private var disposable: Disposable? = null
    @Inject protected lateinit var searchController: SearchController
    @Inject protected lateinit var selectedShopServiceProvider: SelectedShopServiceProvider

    private val log = Logger(this.javaClass)
    /**
     * Starts at 1 and is read at each search call, so a subclass changes it before searching to
     * request another page.
     */
    protected var currentPage: Int = 1

    override fun onPause() {
        // Disposed before super.onPause so no basket callback reaches a paused fragment.
        disposable = safeDispose(disposable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val basketUpdatesObservable = basketControllerProvider.basketUpdates
                .observeOnMainThread()

        // The host must be a BaseActivity, because its basketChangeObserver transformer is applied
        // to the stream; runIfAdded keeps onBasketChanged from running on a detached fragment.
        disposable = basketUpdatesObservable
                .compose((activity as BaseActivity).basketChangeObserver.transformer)
                .subscribeWith(basketObserverFactory.create(nonNullActivity) {
                    runIfAdded {
                        onBasketChanged()
                    }
                })
    }

    /**
     * Unlike search, this variant always requests facets, passes a merchant type and subscribes on
     * the IO scheduler.
     */
    protected fun searchWithFacetFilter(searchTerm: String,
                                        facetFilter: String?,
                                        slug: String?,
                                        merchantType: String?) {
        runBlockOrFinishAndStartServiceChooser {
            searchController
                    .searchProducts(
                            searchTerm = searchTerm,
                            categorySlug = slug,
                            facetFilter = facetFilter,
                            page = currentPage,
                            objectsPerPage = getProductItemsPerPage(),
                            withFacets = true,
                            merchantType = merchantType
                    )
                    .subscribeOnIO()
                    .observeOnMainThread()
                    .subscribe(SearchResponseAction(this@AbstractSearchApiFragment), ErrorAction(this@AbstractSearchApiFragment))
        }
    }

    /**
     * JvmOverloads gives Java callers overloads for the trailing defaults. For example, search()
     * queries "*" sorted by TOPSELLER_DESC, with the category slug taken from the arguments and no
     * facet filter.
     */
    @JvmOverloads
    protected fun search(
            query: String = "*",
            sorting: String = SORTING_DEFAULT,
            categorySlug: String? = getCategoryFilter(arguments),
            facetFilter: String? = null) {
        runBlockOrFinishAndStartServiceChooser {
            searchController
                    .searchProducts(
                            searchTerm = query,
                            categorySlug = categorySlug,
                            sorting = sorting,
                            facetFilter = facetFilter,
                            page = currentPage,
                            objectsPerPage = getProductItemsPerPage()
                    )
                    .observeOnMainThread()
                    .subscribe(SearchResponseAction(this@AbstractSearchApiFragment), ErrorAction(this@AbstractSearchApiFragment))
        }
    }

    /**
     * With no selection, the block is skipped and the service chooser is started from the
     * finishing activity.
     */
    fun runBlockOrFinishAndStartServiceChooser(block: () -> Unit) {
        if (selectedShopServiceProvider.getShopServiceSelection() == null) {
            nonNullActivity.finish()
            startActivity(ServiceChooserActivity.newIntent(nonNullActivity))
        } else {
            block()
        }
    }

    /**
     * Nested rather than lambda so the consumer holds the fragment explicitly. filtersApplied is
     * derived from the facets even when they are null, while onFacetsSearchSuccess runs only for
     * non-null facets.
     */
    class SearchResponseAction(private val fragment: AbstractSearchApiFragment) : Consumer<SearchProducts> {
        override fun accept(result: SearchProducts) {
            if (fragment.isNotAdded) {
                return
            }
            fragment.onProductSearchSuccess(result.products, result.totalProductCount, result.facets.filtersApplied())
            result.facets?.let { fragment.onFacetsSearchSuccess(it) }
        }
    }

    /**
     * Like SearchResponseAction, it ignores errors once the fragment is not added, and forwards
     * the rest to onSearchFailure.
     */
    class ErrorAction(private val fragment: AbstractSearchApiFragment) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (fragment.isNotAdded) {
                return
            }
            fragment.onSearchFailure(t)
        }
    }

    /**
     * @return number of displayed items per page
     */
    protected abstract fun getProductItemsPerPage(): Int

    /**
     * Default hooks do nothing; subclasses override the ones they need.
     */
    protected open fun onBasketChanged() {}

    protected open fun onFacetsSearchSuccess(facets: Facets) {}

    protected open fun onProductSearchSuccess(products: List<ProductHolder>, totalProductCount: Int, filtersApplied: Boolean) {}

    /**
     * The default only logs, so a subclass that shows errors must override this.
     */
    protected open fun onSearchFailure(t: Throwable) {
        log.error("Error happened while searching", t)
    }
}
