/*
 * Shows one favorites list's line items in a swipeable RecyclerView and lets the user change
 * favorite quantities, delete items, clear the list, add items to the basket and open product
 * details. Each action calls FavoritesDetailsController, observes the result on the main thread
 * and feeds it back through updateLineItems or updateLineItem, which replace the adapter's
 * lineItems. onResume subscribes the throttled item-click stream and reloads the list, and onPause
 * clears that subscription again. Most result callbacks check isAdded or use runIfAdded before
 * touching views.
 */
package de.mineto.app.components.shop.favorites.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager

import de.mineto.app.R
import de.mineto.app.api.models.shop.favorites.FavoriteListLineItem
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.shop.favorites.FavoritesDetailsController
import de.mineto.app.components.shop.favorites.ProductNotAvailableInMarketItemDecoration
import de.mineto.app.components.shop.favorites.adapters.FavoriteListLineItemsAdapter
import de.mineto.app.components.shop.favorites.adapters.FavoriteListLineItemsAdapterFactory
import de.mineto.app.components.shop.productdetail.ShopProductDetailActivity
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.extensions.isNotAdded
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.RecyclerViewWithEmptyView
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.common.log.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.fragment_favorite_list_details.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Favorites detail view with a list of added product.
 */
class FavoriteListDetailsFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite, FavoriteListLineItemsAdapter.Listener {
    private val log: Logger = Logger(javaClass)

    companion object {
        // Argument keys written by newInstance and read back by the lazy listId and name
        // properties.
        private const val BUNDLE_KEY_LIST_ID = "BUNDLE_KEY_LIST_ID"
        private const val BUNDLE_KEY_NAME = "BUNDLE_KEY_NAME"

        /**
         * Time to prevent double clicks in millis.
         */
        private const val CLICK_DELAY = 500L

        /**
         * Creates a new instance of [FavoriteListDetailsFragment].
         *
         * @param name   The name of the list.
         * @param listId The id of the list used to get the items from the controller.
         * @return The instance of [FavoriteListDetailsFragment].
         */
        fun newInstance(name: String, listId: String): FavoriteListDetailsFragment =
                FavoriteListDetailsFragment().apply {
                    // The Bundle is sized for the two arguments put into it.
                    arguments = Bundle(2).apply {
                        putString(BUNDLE_KEY_NAME, name)
                        putString(BUNDLE_KEY_LIST_ID, listId)
                    }
                }
    }

    /**
     * Read once, on first use; if the arguments or the key are missing,
     * BundleUtils.missingBundleData is used for this key.
     */
    private val listId: String by lazy {
        arguments?.getString(BUNDLE_KEY_LIST_ID)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_LIST_ID)
    }

    /**
     * Falls back to an empty string when there are no arguments or no name; onResume uses the
     * value as the action bar title.
     */
    private val name: String by lazy {
        arguments?.getString(BUNDLE_KEY_NAME, "") ?: ""
    }

    /**
     * Holds only the item-click subscription from onResume; onPause clears it rather than
     * disposing it, so the same container can take a new subscription on the next resume.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Bridges adapter clicks into the throttled stream; a PublishSubject emits only to current
     * subscribers, so clicks arriving while paused are dropped.
     */
    private val onItemClickSubject: PublishSubject<Pair<FavoriteListLineItem, ImageView>> by lazy {
        PublishSubject.create<Pair<FavoriteListLineItem, ImageView>>()
    }

    private var lockFavoriteDetailsLoadedTracking = false

    @Inject
    lateinit var favoriteListLineItemsAdapterFactory: FavoriteListLineItemsAdapterFactory

    @Inject
    lateinit var favoritesDetailsController: FavoritesDetailsController

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var snackUtils: SnackUtils

    private lateinit var adapter: FavoriteListLineItemsAdapter

    /**
     * Remembered so the previous decoration can be removed before a new one is added; null while
     * every item is available in the market.
     */
    private var productNotAvailableDecoration: ProductNotAvailableInMarketItemDecoration? = null

    /**
     * Set in onViewCreated and used by fetchFavoriteListDetails, which runs from onResume after
     * the view exists.
     */
    internal lateinit var progressViewHelper: ProgressViewHelper

    override fun onComponentCreated(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the clear-list action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_favorite_list_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressViewHelper = ProgressViewHelper(progressView, contentView)
        val adapter = favoriteListLineItemsAdapterFactory.create(this, this)
        // Only full data changes (onChanged) are observed: the add-all button and its divider are
        // hidden when the adapter is empty. It reads the adapter field, which is assigned right
        // below before any change can be reported.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val hasData = this@FavoriteListDetailsFragment.adapter.itemCount > 0
                addAllToBasketView.setGone(!hasData)
                addAllToBasketDividerView.setGone(!hasData)
            }
        })
        // The field keeps the unwrapped adapter, so later lineItems updates and itemCount checks
        // go to it rather than to the swipe wrapper.
        this.adapter = adapter

        view.findViewById<RecyclerViewWithEmptyView>(R.id.lineItemsView).apply {
            val context = context
            layoutManager = LinearLayoutManager(context)
            DividerItemDecoration.apply(this)
            // The swipe-dismiss animator goes with the RecyclerViewSwipeManager below, which wraps
            // the adapter and attaches to this RecyclerView.
            itemAnimator = SwipeDismissItemAnimator()

            RecyclerViewSwipeManager().also { recyclerViewSwipeManager ->
                this@apply.adapter = recyclerViewSwipeManager.createWrappedAdapter(adapter)
                recyclerViewSwipeManager.attachRecyclerView(this@apply)
            }

            // The empty-favorites view from the same layout is handed to the
            // RecyclerViewWithEmptyView.
            emptyView = view?.findViewById(R.id.favoritesListEmptyView)
        }

        view.findViewById<Button>(R.id.addAllToBasketView).setOnClickListener {
            onAddAllToBasketClick()
        }
        // The link in the empty state leaves the screen by finishing the host activity.
        view.findViewById<TextView>(R.id.emptyFavsLinkView).setOnClickListener {
            onEmptyFavsLinkClick()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_favorite_list_details, menu)
        val item = menu.findItem(R.id.action_clear_list)
        // Re-evaluated on every invalidateOptionsMenu from updateLineItems; for example after
        // clearing the list, updateLineItems(emptyList()) gives itemCount 0 and hides the clear
        // action.
        item.isVisible = adapter.itemCount > 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_clear_list -> {
            showClearListDialog()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        lockFavoriteDetailsLoadedTracking = false
        ActionBarUtils.setTitle(nonNullActivity, name)

        // throttleFirst lets the first click through and drops others within 500 ms; taps at 0,
        // 200 and 600 ms open details for the 0 and 600 ms taps only.
        val disposable = onItemClickSubject.throttleFirst(CLICK_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { error ->
                            log.error("Could not open product details", error)
                        }, onNext = { (lineItem, sharedImage) ->
                    if (lineItem.isAvailableInMarket) {
                        val product = lineItem.product
                        val activity = nonNullActivity
                        // The image URL is sized to the shared image view's current width and
                        // height; it stays null when the product has no imageUrl.
                        val firstImageUrl = product.imageUrl?.let { imageUrl ->
                            AkamaiUtils.createSizedImageUrl(imageUrl, sharedImage.width, sharedImage.height)
                        }
                        // The shared image is passed as the scene-transition element, and the
                        // options bundle goes to startActivity.
                        val options = ShopProductDetailActivity.createSceneTransitionOptions(
                                activity, sharedImage)
                        startActivity(ShopProductDetailActivity.newIntent(activity, product, firstImageUrl),
                                options.toBundle())
                    } else {
                        // Products outside the market open no detail screen and show the
                        // delivery-area error instead.
                        snackUtils.showErrorSnack(contentContainer, R.string.favorites_detail_to_basket_error_delivery_area)
                    }
                })
        // Added to disposables so onPause ends the subscription.
        disposables += disposable
        // The list is fetched again on every resume, not only on first display.
        fetchFavoriteListDetails()
    }

    override fun onPause() {
        // Clearing stops the click stream before the fragment pauses.
        disposables.clear()
        super.onPause()
    }

    override fun onBasketAddClick(lineItem: FavoriteListLineItem) {
        // Unavailable products get the delivery-area error and no controller call is made.
        if (!lineItem.isAvailableInMarket) {
            snackUtils.showErrorSnack(contentContainer, R.string.favorites_detail_to_basket_error_delivery_area)
            return
        }

        // filter { isAdded } drops a result that arrives after the fragment is detached; this
        // subscription is not added to disposables. On success only the matching row is replaced
        // with the returned item.
        favoritesDetailsController.addProductToBasket(lineItem).observeOnMainThread().filter { isAdded }.subscribe({ basketAddedLineItem ->
            snackUtils.showSuccessSnack(contentContainer,
                    getString(R.string.favorites_detail_to_basket_success_message, basketAddedLineItem.quantity))
            updateLineItem(basketAddedLineItem)
        }, { error ->
            log.error("Adding item to basket failed", error)
        })
    }

    /**
     * Same flow as onBasketAddClick but without the availability check.
     */
    override fun onBasketIncreaseClick(lineItem: FavoriteListLineItem) {
        favoritesDetailsController.addProductToBasket(lineItem).observeOnMainThread().filter { isAdded }.subscribe({ basketAddedLineItem ->
            snackUtils.showSuccessSnack(contentContainer,
                    getString(R.string.favorites_detail_to_basket_success_message, basketAddedLineItem.quantity))
            updateLineItem(basketAddedLineItem)
        }, { error ->
            log.error("Increasing basket quantity failed", error)
        })
    }

    override fun onBasketDecreaseClick(lineItem: FavoriteListLineItem) {
        // No success snack is shown here; only the row is updated with the returned item.
        favoritesDetailsController.decreaseProductInBasket(lineItem).observeOnMainThread().filter { isAdded }.subscribe({ basketRemovedLineItem ->
            updateLineItem(basketRemovedLineItem)
        }, { error ->
            log.error("Decreasing basket quantity failed", error)
        })
    }

    override fun onDecreaseClick(lineItem: FavoriteListLineItem) {
        // A quantity of 1 asks for confirmation to delete the item instead of going to zero; a
        // quantity of 3 is decreased directly to 2.
        if (lineItem.quantity == 1) {
            showProductDeleteDialog(lineItem)
        } else {
            decreaseProduct(lineItem)
        }
    }

    override fun onIncreaseClick(lineItem: FavoriteListLineItem) {
        // The controller returns the whole list, which replaces the adapter content; on error the
        // list is swapped for the error view.
        favoritesDetailsController.increaseProduct(listId, lineItem)
                .observeOnMainThread().subscribeBy(
                        onError = { error ->
                            log.error("Error happened while handling quantity change", error)
                            runIfAdded { showErrorState() }
                        },
                        onSuccess = { lineItems ->
                            if (isAdded) {
                                updateLineItems(lineItems)
                            }
                        }
                )
    }

    override fun onDeleteItem(lineItem: FavoriteListLineItem) {
        // Also reached from the delete confirmation in showProductDeleteDialog; removes the
        // product and shows the returned list.
        favoritesDetailsController.deleteProduct(listId, lineItem.product)
                .observeOnMainThread().subscribeBy(
                        onError = { error ->
                            log.error("Error happened while handling quantity change", error)
                            runIfAdded { showErrorState() }
                        },
                        onSuccess = { lineItems ->
                            if (isAdded) {
                                updateLineItems(lineItems)
                            }
                        }
                )
    }

    override fun onItemClick(lineItem: FavoriteListLineItem, imageView: ImageView) {
        // Has an effect only while the onResume subscription is active.
        onItemClickSubject.onNext(Pair(lineItem, imageView))
    }

    private fun onAddAllToBasketClick() {
        showAddAllToBasketDialog()
    }

    private fun onEmptyFavsLinkClick() {
        val activity = nonNullActivity
        activity.finish()
    }

    private fun showAddAllToBasketDialog() {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.favorites_list_detail_add_confirmation_dialog_title)
                .content(R.string.favorites_list_detail_add_confirmation_dialog_text)
                .positiveText(R.string.favorites_list_detail_add_confirmation_dialog_button_ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    addAllFavoriteListItemsToBasket()
                }
                .show()
    }

    private fun showClearListDialog() {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.favorites_list_detail_delete_confirmation_dialog_title)
                .content(R.string.favorites_list_detail_delete_confirmation_dialog_text)
                .positiveText(R.string.favorites_list_detail_delete_confirmation_dialog_button_ok)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    clearFavoriteList()
                }
                .show()
    }

    private fun showProductDeleteDialog(lineItem: FavoriteListLineItem) {
        DialogUtils.dialogBuilder(nonNullContext)
                .title(R.string.favorites_list_detail_delete_item_confirmation_dialog_title)
                .content(R.string.favorites_list_detail_delete_item_confirmation_dialog_text)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive { _, _ ->
                    onDeleteItem(lineItem)
                }
                .show()
    }

    private fun addAllFavoriteListItemsToBasket() {
        // Sends the adapter's current line items; on completion only a success snack is shown and
        // the list is not reloaded.
        favoritesDetailsController.addAllProductsToBasket(adapter.lineItems).observeOnMainThread()
                .subscribeBy(
                        onError = { error ->
                            log.error("Adding all fav list items to basket failed", error)
                        }, onComplete = {
                    runIfAdded {
                        snackUtils.showSuccessSnack(contentContainer,
                                R.string.favorites_add_all_to_basket_success_message)
                    }
                })
    }

    private fun clearFavoriteList() {
        // On completion the list is emptied locally with emptyList() instead of being fetched
        // again; on error a snack is shown and the items stay.
        favoritesDetailsController.clearList(listId, adapter.lineItems)
                .observeOnMainThread().subscribeBy(
                        onError = { error ->
                            log.error("Clearing fav list failed", error)
                            runIfAdded {
                                snackUtils.showErrorSnack(contentContainer, R.string.favorites_list_detail_clearing_failed)
                            }
                        }, onComplete = {
                    runIfAdded {
                        updateLineItems(emptyList())
                    }
                })
    }

    private fun decreaseProduct(lineItem: FavoriteListLineItem) {
        favoritesDetailsController.decreaseProduct(listId, lineItem)
                .observeOnMainThread().subscribeBy(
                        onError = { error ->
                            log.error("Error happened while handling quantity change", error)
                            runIfAdded { showErrorState() }
                        },
                        onSuccess = { lineItems ->
                            if (isAdded) {
                                updateLineItems(lineItems)
                            }
                        }
                )
    }

    /**
     * Leaves only the error view, with its retry, in place of the list.
     */
    private fun showErrorState() {
        // Sets up the retry first so the error view is ready before it becomes visible.
        setUpErrorStateView()
        contentView.setGone()
        errorStateView.setVisible()
    }

    private fun fetchFavoriteListDetails() {
        // Shows progress and hides any earlier error view, which matters when this runs as the
        // retry action of that view.
        progressViewHelper.showProgressView(true)
        errorStateView.setGone()

        favoritesDetailsController.fetchListDetails(listId).observeOnMainThread().subscribeBy(
                onError = { error ->
                    log.error("Error while loading favorite list details", error)
                    runIfAdded {
                        // The error path hides the progress view and content directly instead of
                        // going through progressViewHelper.
                        setUpErrorStateView()
                        progressView.setGone()
                        contentView.setGone()
                        errorStateView.setVisible()
                    }
                },
                onSuccess = { favoriteListDetails ->
                    runIfAdded {
                        // Items are set before progress is hidden, so the content appears already
                        // filled.
                        updateLineItems(favoriteListDetails.lineItems)
                        progressViewHelper.showProgressView(false)
                    }
                }
        )
    }

    /**
     * Sets up the error state view based on the network status.
     */
    internal fun setUpErrorStateView() {
        // The guard matters because the retry lambda below can call back after the fragment has
        // been detached.
        if (isNotAdded) {
            return
        }

        val context = nonNullContext
        // Retry reloads the list through fetchFavoriteListDetails, which hides the error view
        // again.
        ErrorStates.setUpErrorStateViewFromNetworkState(context, errorStateView) {
            fetchFavoriteListDetails()
        }
    }

    private fun updateLineItem(lineItem: FavoriteListLineItem) {
        // Rows are matched by comparing product.productId with the incoming item's
        // viewProduct.rawValues productId; when rawValues is null the comparison is against null.
        // With no match the index is -1 and nothing changes.
        val index = adapter.lineItems.indexOfFirst { it.product.productId == lineItem.viewProduct.rawValues?.productId }
        if (index == -1) {
            return
        }

        // A new list is built rather than changed in place; replacing index 2 of [a, b, c, d] with
        // x gives [a, b, x, d].
        adapter.lineItems = adapter.lineItems.replaceAtIndex(index, lineItem)
    }

    /**
     * Copies the receiver into a new list, putting e at the given index; an out-of-range index
     * returns an unchanged copy.
     */
    private fun <E> Iterable<E>.replaceAtIndex(index: Int, e: E) = mapIndexed { i, e1 -> if (i == index) e else e1 }

    internal fun updateLineItems(lineItems: List<FavoriteListLineItem>) {
        if (isNotAdded) {
            return
        }

        // Counts items not available in the market; with 2 such items out of 5, the decoration
        // text is built with 2.
        val outOfStockCount = lineItems.count { !it.isAvailableInMarket }
        if (outOfStockCount > 0) {
            // The old decoration is removed first so at most one banner decoration is attached at
            // a time.
            productNotAvailableDecoration?.let {
                lineItemsView.removeItemDecoration(it)
            }

            val text = getString(R.string.favorites_list_line_item_decorater_text, outOfStockCount)
            val decoration = ProductNotAvailableInMarketItemDecoration(text)
            lineItemsView.addItemDecoration(decoration)
            productNotAvailableDecoration = decoration
        } else {
            // With every item available, any existing decoration is removed and the reference
            // cleared.
            productNotAvailableDecoration?.let {
                lineItemsView.removeItemDecoration(it)
            }
            productNotAvailableDecoration = null
        }

        // Replacing lineItems and then invalidating the menu keeps the clear-list action's
        // visibility in step with the new itemCount.
        adapter.lineItems = lineItems
        actionBarActivity.invalidateOptionsMenu()
    }
}
