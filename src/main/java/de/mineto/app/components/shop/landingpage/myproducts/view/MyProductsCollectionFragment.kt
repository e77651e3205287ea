/*
 * Shows the user's own products as a swipeable list, with information header and footer views
 * around it. Dependencies come from the parent MyProductsFragment's component. The swipe callback
 * deletes a product through MyProductsController and then removes or restores the row. Each search
 * hides the header and footer, and a non-empty result shows them again and creates or refreshes a
 * HeaderAndFooterController. All Rx subscriptions share one CompositeDisposable that is cleared in
 * onPause.
 */
package de.mineto.app.components.shop.landingpage.myproducts.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager

import de.mineto.app.MainActivity
import de.mineto.app.R
import de.mineto.app.components.shop.favorites.MyProductsController
import de.mineto.app.components.shop.landingpage.ui.AbstractProductCollectionFragment
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.extensions.dpInPx
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.controller.HeaderAndFooterController

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class MyProductsCollectionFragment : AbstractProductCollectionFragment() {

    /**
     * Created on the first non-empty search result and refreshed on later ones. It is destroyed
     * and set to null in onDestroyView, so a recreated view gets a fresh controller.
     */
    private var headerAndFooterController: HeaderAndFooterController? = null

    @Inject
    lateinit var myProductsController: MyProductsController

    @Inject
    lateinit var snackUtils: SnackUtils

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The parent fragment is cast to MyProductsFragment, so this fragment must be hosted as its
     * child or the cast throws ClassCastException.
     */
    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        (parentFragment as MyProductsFragment).fragmentComponent
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Header and footer layouts are added as extra children of the RecyclerView's
            // container, and the RecyclerView is then brought to the front so it is drawn above
            // them.
            findViewById<ViewGroup>(R.id.recyclerViewContainer).run {
                inflater.inflate(R.layout.include_my_products_page_header, this, true)
                inflater.inflate(R.layout.include_landing_page_footer, this, true)
            }
            findViewById<RecyclerView>(R.id.productRecyclerView).bringToFront()
        }
    }

    override fun createAndAttachAdapter(recyclerView: RecyclerView) {
        // The divider, 1 dp high, is added only when no decoration exists yet, so repeated calls
        // on the same RecyclerView do not stack dividers.
        if (recyclerView.itemDecorationCount == 0) {
            val color = ContextCompat.getColor(nonNullContext, R.color.divider)
            val height = nonNullContext.dpInPx(1)
            recyclerView.addItemDecoration(DividerItemDecoration(color, height))
        }
        recyclerView.itemAnimator = SwipeDismissItemAnimator()
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // deleteMyProduct is passed as the swipe-delete callback, which ties a swipe gesture to
        // the server-side delete below.
        productAdapter = multiLayoutProductAdapterFactory
            .createSwipeable(this, this, this, this::deleteMyProduct, this, 1,
                    trackingPageName, addSource)
        productAdapter.setLoadingLayoutResId(R.layout.item_loading)
        val swipeManager = RecyclerViewSwipeManager()
        // The RecyclerView gets the swipe manager's wrapped adapter rather than productAdapter
        // itself, so swipe handling sits between the list and the product adapter.
        recyclerView.adapter = swipeManager.createWrappedAdapter(productAdapter)
        swipeManager.attachRecyclerView(recyclerView)
    }

    /**
     * Runs only when both productId and articleId are set and otherwise just logs. On error it
     * shows a snack on rootView and updates the item to bring the row back. On completion it
     * removes the item. Because the subscription lives in disposables, a pause before the result
     * arrives drops both callbacks.
     */
    private fun deleteMyProduct(product: Product) {
        if (product.productId != null && product.articleId != null) {
            disposables += myProductsController
                .deleteProduct(product.productId!!, product.articleId!!)
                    .observeOnMainThread()
                    .subscribeBy (
                            onError = {
                                view?.findViewById<View>(R.id.rootView)!!.let {
                                    snackUtils.showErrorSnack(it, R.string.error_snack_other)
                                }
                                productAdapter.updateItem(product)
                            },
                            onComplete = {
                                productAdapter.removeItem(product)
                            }
                    )
        } else {
            logger.error("Error deleting product: productId = ${product.productId}; articleId = ${product.articleId}")
        }
    }

    /**
     * The empty view's button starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    override val emptyViewInflaterAction: (inflater: LayoutInflater, container: ViewGroup) -> Unit =
            { inflater, emptyViewContainer ->
                inflater.inflate(R.layout.my_products_empty_view, emptyViewContainer, true).run {
                    findViewById<TextView>(R.id.myProductsEmptyViewButton).setOnClickListener {
                        Intent(context, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(this)
                        }
                    }
                }
            }

    /**
     * The controller is normally already null here after onDestroyView, so this call only matters
     * if the view was never torn down first.
     */
    override fun onDestroy() {
        headerAndFooterController?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        headerAndFooterController?.onDestroy()
        headerAndFooterController = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is tracked before super.onViewCreated, under the same page name that newBundle
        // passes as trackingPage.
        tracker.trackView(TrackingPage.create("shop:meine_produkte")).publish()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Both views are force-unwrapped, so this throws if the view or either layout is missing.
     */
    override fun performSearch() {
        // Hide header and footer until results are loaded
        arrayOf<LinearLayout?>(view?.findViewById(R.id.informationHeader), view?.findViewById(R.id.informationFooter))
            .forEach { it!!.visibility = View.GONE }
        // The page index and page size come from the base class, and results go to the shared
        // success and error actions.
        disposables += searchController.searchMyProducts(currentPage, getProductItemsPerPage())
            .observeOnMainThread()
            .subscribe(SearchResponseAction(this), ErrorAction(this))
    }

    override fun onProductSearchSuccess(products: List<ProductHolder>, totalProductCount: Int, filtersApplied: Boolean) {
        super.onProductSearchSuccess(products, totalProductCount, filtersApplied)
        // An empty result leaves the header and footer hidden after performSearch.
        if (products.isNotEmpty()) {
            arrayOf<LinearLayout?>(view?.findViewById(R.id.informationHeader), view?.findViewById(R.id.informationFooter))
                .forEach { it!!.visibility = View.VISIBLE }
            if (headerAndFooterController == null) {
                headerAndFooterController = HeaderAndFooterController(
                        view?.findViewById<RecyclerView>(R.id.productRecyclerView)!!,
                        view?.findViewById<View>(R.id.informationHeader),
                        view?.findViewById<View>(R.id.informationFooter))
                        .also(HeaderAndFooterController::initialize)
            } else {
                headerAndFooterController?.updateHeaderAndFooterViews()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose is used so the same CompositeDisposable can take new
        // subscriptions after the fragment resumes.
        disposables.clear()
    }

    override val trackingAddSource: String get() = "product-list-filter-my-products"

    companion object {

        /**
         * Builds the base-class arguments with no category, endless scrolling on and layout type
         * 0, and fixes the tracking page and add source for this list.
         */
        private fun newBundle(trackUsingLifecycle: Boolean = true): Bundle =
            AbstractProductCollectionFragment.newBundle(
                categorySlug = null,
                disableEndlessScrolling = false,
                layoutType = 0,
                trackingPage = "shop:meine_produkte",
                addSource = "product-list-filter-my-products",
                trackingUsingLifecycle = trackUsingLifecycle)

        fun newInstance(trackUsingLifecycle: Boolean = true): MyProductsCollectionFragment =
            MyProductsCollectionFragment().apply { arguments = newBundle(trackUsingLifecycle) }
    }
}
