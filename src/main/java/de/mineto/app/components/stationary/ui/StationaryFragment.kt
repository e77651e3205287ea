/*
 * Hosts the offers screen: a view pager of offer pages, with the toolbar title and subtitle acting
 * as the entry point to market selection. Tabs are set up only when a market is selected. Without
 * one, the tabs are reset and the pager opens on page 1. When the storefinder returns with a
 * market, the adapter is refreshed, the offer page is told, the pager moves to page 0 and tabs are
 * set up. Toolbar click listeners are set in onResume and cleared in onPause, and tab and subtitle
 * state is reset as the view and the fragment are destroyed.
 */
package de.mineto.app.components.stationary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.push.subscription.view.PushSubscriptionActivity
import de.mineto.app.components.shoppinglist.count.ShoppingListCounterDelegate
import de.mineto.app.components.shoppinglist.count.ShoppingListItemCountModule
import de.mineto.app.components.stationary.DaggerStationaryComponent
import de.mineto.app.components.stationary.adapters.StationaryViewPagerAdapter
import de.mineto.app.components.stationary.adapters.StationaryViewPagerAdapterFactory
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.config.MarketPreferences
import de.mineto.app.extensions.getAppRootView
import de.mineto.app.ui.TabLayoutController
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.ToolbarUtils
import de.mineto.presentation.shoppinglist.itemcount.presenter.ShoppingListItemCountPresenter
import de.mineto.presentation.shoppinglist.itemcount.view.ShoppingListItemCountView
import kotlinx.android.synthetic.main.fragment_stationary.*

import javax.inject.Inject

class StationaryFragment : BaseFragment(), ShoppingListItemCountView, StationarySelectedMarketFragment.SelectedMarketListener, MarketSelectionComposite, SupportFragmentNullabilityHelperComposite {

    @Inject lateinit var adapterFactory: StationaryViewPagerAdapterFactory
    @Inject lateinit var tabLayoutController: TabLayoutController
    @Inject lateinit var marketPreferences: MarketPreferences
    @Inject
    override lateinit var tracker: Tracker

    @Inject lateinit var shoppingListItemCountPresenter: ShoppingListItemCountPresenter
    /**
     * Built lazily from this fragment; its first use is in onCreate.
     */
    private val shoppingListCounterDelegate by lazy {
        ShoppingListCounterDelegate(this)
    }

    private lateinit var adapter: StationaryViewPagerAdapter

    /**
     * Looked up lazily from the host activity on first access, so the first read must happen while
     * the fragment is attached. Later reads reuse the same view.
     */
    private val toolbarTitleView by lazy {
        ToolbarUtils.getTitleView(nonNullActivity)
    }
    private val toolbarSubtitleView by lazy {
        ToolbarUtils.getSubtitleView(nonNullActivity)
    }
    /**
     * Rebuilt on each read. Entries may be null, so callers use safe calls.
     */
    private val toolbarViews: List<View?>
        get() = listOf(toolbarTitleView, toolbarSubtitleView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit fields are injected here, before onViewCreated and later callbacks read
        // them. Reading one before injection throws.
        DaggerStationaryComponent.builder()
                .applicationComponent(ReweApp.component(context))
                .shoppingListItemCountModule( ShoppingListItemCountModule(this))
                .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingListCounterDelegate.onCreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_stationary, menu)
        shoppingListCounterDelegate.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_stationary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created with childFragmentManager so the pages are nested in this fragment; a new
        // adapter is made for each view.
        adapter = adapterFactory.create(childFragmentManager)
        viewPager.adapter = adapter

        if (marketPreferences.selectedMarket != null) {
            tabLayoutController.setupWithViewPager(nonNullActivity, viewPager)
        } else {
            tabLayoutController.reset(nonNullActivity)
            // With no market selected, the page at index 1 is shown instead of the first page.
            viewPager.currentItem = 1
        }

        shoppingListItemCountPresenter.create()
    }

    override fun onResume() {
        super.onResume()
        updateToolbarTitles()
        toolbarViews.forEach {
            // Tapping either the title or the subtitle opens market selection.
            it?.setOnClickListener {
                startMarketSelection()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            RequestCodes.SELECTION_OFFER_MARKET -> {
                // resultCode is not checked: only the stored market decides. A return while a
                // market is already stored also refreshes the pager, and a return with none stored
                // changes nothing.
                if(marketPreferences.selectedMarket != null) {
                    // The adapter is refreshed before the offer page is notified and the pager is
                    // moved. Tabs are set up last, from the updated pager.
                    adapter.notifyDataSetChanged()

                    adapter.offerFragment?.onSelectedMarketChanged()

                    viewPager.currentItem = 0

                    tabLayoutController.setupWithViewPager(nonNullActivity, viewPager)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        // Clears the listeners set in onResume, so these activity toolbar views stop starting
        // market selection while this fragment is paused.
        toolbarViews.forEach {
            it?.setOnClickListener(null)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // Tabs are reset here so the shared tab layout no longer reflects this fragment's pager.
        tabLayoutController.reset(nonNullActivity)
        shoppingListItemCountPresenter.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only the subtitle is cleared; the title keeps its last value.
        ActionBarUtils.setSubtitle(nonNullActivity, null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            R.id.action_market_offer_push -> {
                // Removes the offer page's info view from the app root view, when both exist,
                // before the push subscription screen opens.
                getAppRootView()?.let {
                    it.removeView(adapter.offerFragment?.newActionInfoView)
                }
                startActivity(PushSubscriptionActivity.newMarketOfferIntent(nonNullContext))
                handled = true
            }
        }

        // Items not handled here fall through to the superclass.
        return handled || super.onOptionsItemSelected(item)
    }

    private fun updateToolbarTitles() {
        val selectedMarket = marketPreferences.selectedMarket
        // For a market with type name T, street Main and house number 3, the title is "T Main 3"
        // and the subtitle is the market change text. With no market, the generic offers title and
        // the market selection prompt are used.
        val (title, subtitle) = when (selectedMarket) {
            null ->
                getString(R.string.feature_offers) to getString(R.string.offer_toolbar_market_selection)
            else ->
                selectedMarket.run {
                    "${type.name} ${address.street} ${address.houseNumber}" to getString(R.string.offer_toolbar_market_change)
                }
        }

        ActionBarUtils.setTitle(nonNullActivity, title)
        ActionBarUtils.setSubtitle(nonNullActivity, subtitle)
    }

    override fun updateItemCount(itemCount: Int) {
        // The presenter's count is passed to the delegate that shows it in the menu.
        shoppingListCounterDelegate.itemCount = itemCount
    }

    override fun onNewMarketRequested() {
        // Called from the selected-market page and shares the toolbar's path into market
        // selection.
        startMarketSelection()
    }

    interface OnSelectedMarketChangedListener {
        fun onSelectedMarketChanged()
    }
}
