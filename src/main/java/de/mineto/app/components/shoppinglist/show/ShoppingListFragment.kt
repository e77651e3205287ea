/*
 * Runs a shopping list screen as the view half of a presenter pair: the injected presenter drives
 * the screen through the ShoppingListView methods, and the fragment passes taps, swipes, menu
 * picks and Rx click streams back to it. Injection happens in onAttach, and the views, adapters
 * and click streams are built in onViewCreated. The presenter runs only between onResume and
 * onPause. While this view exists, the host activity's toolbar is hidden in favour of the
 * fragment's own. Buying loads product matches off the main thread, saves them and opens a mapper
 * screen, with a progress dialog and a retry error view around the load.
 */
package de.mineto.app.components.shoppinglist.show

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView

import de.mineto.app.BaseDrawerLayoutActivity
import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates.setUpErrorStateView
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.shoppinglist.add.ShoppingListAddItemActivity
import de.mineto.app.components.shoppinglist.buy.ShoppingListProductMapperActivity
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.ReweProgressView
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.shoppinglist.model.PresentationProduct
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import de.mineto.presentation.shoppinglist.show.presenter.ShoppingListPresenter
import de.mineto.presentation.shoppinglist.show.view.ShoppingListView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class ShoppingListFragment : BaseFragment(), ShoppingListView {

    /**
     * Assigned in initViewCallbacks during onViewCreated, so reading them earlier throws. The
     * presenter can subscribe safely from start, because onResume comes after the view exists.
     */
    override lateinit var basketClick: Observable<Any>
    override lateinit var shareClick: Observable<Any>

    /**
     * Looked up in initToolbar; the setters below throw if they are called before that has run.
     */
    private lateinit var deleteMenuItem: MenuItem
    private lateinit var deleteCompletedMenuItem: MenuItem

    private lateinit var shoppingListAdapter: ShoppingListAdapter
    private lateinit var recommendationAdapter: RecommendationAdapter

    @Inject
    lateinit var presenter: ShoppingListPresenter

    @Inject
    lateinit var productMappingsPersister: ProductMappingsPersister

    @Inject
    lateinit var productMatchController: ShoppingListToProductMatchController

    @Inject
    lateinit var snackUtils: SnackUtils

    /**
     * Built on first access and reused for every later load. It is null when the fragment has no
     * context at that moment, and because lazy caches its result, a null from an early access
     * stays null.
     */
    private val progressDialog: Dialog? by lazy {
        context?.let { context ->
            DialogUtils.dialogBuilder(context)
                    .canceledOnTouchOutside(false)
                    .customView(
                            ReweProgressView(context).apply {
                                // Ten dp, converted to pixels, pads all four sides equally.
                                val px = dpInPx(10)
                                setPadding(px, px, px, px)
                                // keep the progress view shown inside the dialog
                                setGone(false)
                            },
                            false
                    )
                    ?.build()
        }
    }

    /**
     * Holds the running match load so that onStop can dispose it.
     */
    private var productsDisposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerShoppingListComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .shoppingListModule(ShoppingListModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(de.mineto.app.R.layout.fragment_shopping_list, container, false)

    /**
     * The adapters and click streams must exist before onResume starts the presenter, because the
     * presenter pushes items into them and subscribes to the streams.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initShoppingListRecyclerView()
        initRecommendationRecyclerView()
        initViewCallbacks()
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop in onPause, so presenter work happens only while the fragment is
        // resumed.
        presenter.start()
    }

    override fun onPause() {
        // stop runs before super.onPause, mirroring start, which runs after super.onResume.
        presenter.stop()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Disposing also dismisses the progress dialog through doOnDispose, so a pending load
        // neither leaves the dialog up nor opens the mapper after the fragment stops.
        productsDisposable.safeDispose()
    }

    private fun initToolbar() {
        // onDestroyView makes the host toolbar visible again, so the two calls must stay paired.
        actionBarActivity.findViewById<Toolbar>(R.id.toolbar).setGone()
        val isDrawerActivity = actionBarActivity is BaseDrawerLayoutActivity

        // In a drawer activity the navigation icon opens or closes the start drawer; in any other
        // activity it acts as back.
        if (isDrawerActivity) {
            val drawerLayout = (actionBarActivity as BaseDrawerLayoutActivity).drawerLayout
            requireView().findViewById<Toolbar>(R.id.shoppingListToolbar).setNavigationIcon(DrawerArrowDrawable(requireContext()))
            requireView().findViewById<Toolbar>(R.id.shoppingListToolbar).setNavigationOnClickListener {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START)
                } else {
                    drawerLayout.openDrawer(Gravity.START)
                }
            }
        } else {
            requireView().findViewById<Toolbar>(R.id.shoppingListToolbar).setNavigationOnClickListener { actionBarActivity.onBackPressed() }
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.shoppingListToolbar)
        toolbar.inflateMenu(R.menu.toolbar_shopping_list)

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_delete_list -> presenter.onDeleteListClicked()
                R.id.action_delete_completed -> presenter.onDeleteCompletedItemsClicked()
            }
            // Returning true marks every menu click as handled, including ids that neither branch
            // matches.
            true
        }

        deleteMenuItem = toolbar.menu.findItem(com.rewedigital.shop.R.id.delete)
        deleteCompletedMenuItem = toolbar.menu.findItem(R.id.action_delete_completed)
    }

    override fun setDeleteButtonEnabled(enabled: Boolean) {
        deleteMenuItem.isEnabled = enabled
    }

    override fun setDeleteCompletedShown(shown: Boolean) {
        deleteCompletedMenuItem.isVisible = shown
    }

    override fun setBasketButtonEnabled(enabled: Boolean) {
        // Like the other setters, this looks the button up on each call, so it needs a live view;
        // requireView throws after onDestroyView.
        requireView().findViewById<Button>(R.id.cartButton).isEnabled = enabled
    }

    override fun setShareButtonEnabled(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.shareButton).isEnabled = enabled
    }

    private fun initShoppingListRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.shoppingListRecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Row checks and swipes go straight to the presenter. The adapter also receives the
        // recycler view it is attached to.
        shoppingListAdapter = ShoppingListAdapter(
                checkListener = object : ShoppingListItemCheckListener {
                    override fun check(item: PresentationShoppingListItem) {
                        presenter.onListItemClicked(item)
                    }
                },
                recyclerView = requireView().findViewById<RecyclerView>(R.id.shoppingListRecyclerView),
                swipedListener = object : ShoppingListItemSwipedListener {
                    override fun onItemSwiped(item: PresentationShoppingListItem) {
                        presenter.onListItemSwiped(item)
                    }
                }
        )

        requireView().findViewById<RecyclerView>(R.id.shoppingListRecyclerView).adapter = shoppingListAdapter
        requireView().findViewById<RecyclerView>(R.id.shoppingListRecyclerView).addItemDecoration(
                DividerItemDecoration(ResourcesCompat.getColor(resources, R.color.divider, null), dpInPx(1), false)
        )
        // Turning nested scrolling off keeps this list from joining nested scrolling with an
        // enclosing scrolling parent; the recommendation row does the same.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.shoppingListRecyclerView), false)
    }

    private fun initRecommendationRecyclerView() {
        recommendationAdapter = RecommendationAdapter(
                onItemClickListener = object : RecommendationItemCheckListener {
                    override fun check(item: PresentationProduct) {
                        presenter.onRecommendationItemClicked(item)
                    }
                }
        )

        requireView().findViewById<RecyclerView>(R.id.recommendationRecyclerView).apply {
            // The recommendation row scrolls horizontally, unlike the vertical shopping list.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendationAdapter
        }
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.recommendationRecyclerView), false)
    }

    private fun initViewCallbacks() {
        // The add button opens the add-item screen directly, without going through the presenter.
        requireView().findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            startActivity(Intent(context, ShoppingListAddItemActivity::class.java))
        }

        // Each click on these buttons emits on the stream. The performClick calls on cartButton
        // elsewhere feed the same basketClick stream, which is how retry and a successful market
        // choice restart the buy flow.
        basketClick = RxView.clicks(requireView().findViewById<Button>(R.id.cartButton))
        shareClick = RxView.clicks(requireView().findViewById<Button>(R.id.shareButton))
    }

    override fun onDestroyView() {
        // Restores the host toolbar that initToolbar hid, before the view is torn down.
        actionBarActivity.findViewById<Toolbar>(R.id.toolbar).setVisible()
        super.onDestroyView()
    }

    override fun setListItems(items: List<PresentationShoppingListItem>) {
        shoppingListAdapter.items = items
    }

    override fun showEmptyState(show: Boolean) {
        // EMPTY_POS (1) shows the switcher's empty-state child and ADAPTER_POS (0) shows the list,
        // so the two branches cover both cases.
        when {
            show -> {
                requireView().findViewById<ViewSwitcher>(R.id.emptySwitcher).displayedChild = EMPTY_POS
            }
            !show -> {
                requireView().findViewById<ViewSwitcher>(R.id.emptySwitcher).displayedChild = ADAPTER_POS
            }
        }
    }

    override fun showErrorView(retryAction: () -> Unit) {
        // The caller's retry action is handed to the error view, which is then made visible.
        // Hiding it again is left to that action or to hideErrorView.
        setUpErrorStateView(requireView().findViewById<ErrorStateView>(R.id.errorStateView), 0, { retryAction() })
        requireView().findViewById<View>(R.id.errorStateView).setVisible()
    }

    override fun hideErrorView() {
        requireView().findViewById<View>(R.id.errorStateView).setGone()
    }

    override fun showShareContent(shareText: String) {
        // runIfAdded skips sharing when the fragment is detached, so getString and requireContext
        // cannot throw here. The shared body is the header text, then shareText, then the footer
        // text.
        runIfAdded {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                val share = getString(R.string.shopping_list_share_header_text) + shareText + getString(R.string.shopping_list_share_footer_text)
                putExtra(Intent.EXTRA_SUBJECT, requireContext().resources.getString(R.string.shopping_list_share_subject))
                putExtra(Intent.EXTRA_TEXT, share)
            }
            // The chooser opens only when some app handles ACTION_SEND with text/plain; otherwise
            // nothing happens.
            if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(
                        Intent.createChooser(
                                sendIntent,
                                resources.getString(R.string.shopping_list_share_chooser_title)
                        )
                )
            }
        }
    }

    /**
     * Both views are made visible before the items are set, so a later hideRecommendation can hide
     * the section again.
     */
    override fun showRecommendation(title: String, items: List<PresentationProduct>) {
        requireView().findViewById<View>(R.id.recommendationTitleText).setVisible()
        requireView().findViewById<View>(R.id.recommendationRecyclerView).setVisible()
        requireView().findViewById<TextView>(R.id.recommendationTitleText).text = title
        recommendationAdapter.setItems(items)
    }

    override fun hideRecommendation() {
        requireView().findViewById<View>(R.id.recommendationTitleText).setGone()
        requireView().findViewById<View>(R.id.recommendationRecyclerView).setGone()
    }

    override fun removeRecommendationItem(item: PresentationProduct) {
        // minus removes only the first element equal to item, so a duplicate leaves one copy
        // behind. For example, [a, b] minus a gives [b], which stays shown; removing b then hides
        // the whole section.
        recommendationAdapter.setItems(recommendationAdapter.items.minus(item))
        if (recommendationAdapter.items.isEmpty()) {
            hideRecommendation()
        }
    }

    /**
     * Matches load off the main thread and arrive on it. The dialog is shown on subscribe and
     * dismissed on success, error or disposal, and a result that arrives after the fragment is no
     * longer added is dropped.
     */
    override fun getAndShowProductMatches(items: List<PresentationShoppingListItem>) {
        // Kept so that onStop can dispose the load.
        productsDisposable = productMatchController.getMatchingProducts(items)
                .subscribeOnIO()
                .observeOnMainThread()
                .doOnSubscribe {
                    progressDialog?.show()
                }
                .doOnEvent { _, _ ->
                    progressDialog?.dismiss()
                }
                .doOnDispose {
                    progressDialog?.dismiss()
                }
                .filter { isAdded }
                .subscribeBy(
                        onError = {
                            showErrorView {
                                // Retry hides the error view and clicks cartButton again, which
                                // emits on basketClick so the presenter starts the buy flow over.
                                hideErrorView()
                                requireView().findViewById<Button>(R.id.cartButton).performClick()
                            }
                        }
                ) {
                    // The matches are persisted before the mapper starts; the intent itself
                    // carries none of them.
                    productMappingsPersister.save(it)
                    context?.startActivity(ShoppingListProductMapperActivity.newIntent(requireContext()))
                }
    }

    override fun startMarketSelection() {
        runIfAdded {
            context?.also {
                // The result returns to onActivityResult under SERVICE_CHOOSEN.
                startActivityForResult(ServiceChooserActivity.newIntent(it), RequestCodes.SERVICE_CHOOSEN)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCodes.SERVICE_CHOOSEN -> {
                // Only RESULT_OK replays the cart click; a cancelled choice leaves the list as it
                // was. Any other request code goes to super.
                if (resultCode == Activity.RESULT_OK)
                    requireView().findViewById<Button>(R.id.cartButton).performClick()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; all of its data comes from the presenter.
         */
        fun newInstance(): ShoppingListFragment {
            return ShoppingListFragment()
        }

        /**
         * Child indexes inside the emptySwitcher ViewSwitcher, used by showEmptyState.
         */
        const val ADAPTER_POS = 0
        const val EMPTY_POS = 1
    }
}
