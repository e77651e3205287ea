/*
 * Shows a vertical list of pick-up markets handed in as fragment arguments and forwards each row's
 * click and select events to the hosting context. newInstance packs the list into the argument
 * bundle. onAttach binds the host as both listeners, and onCreate reads the list back.
 * onViewCreated builds the adapter with two lambdas that route to those listeners. onResume
 * publishes a page view and sets the action bar title each time the fragment comes to the front.
 */
package de.mineto.app.components.shop.servicechooser.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import de.mineto.app.R
import de.mineto.app.components.market.OnSelectMarketListener
import de.mineto.app.components.shop.servicechooser.adapter.PickUpMarketListAdapterFactory
import de.mineto.app.components.shop.servicechooser.models.PickUpMarketUiModel
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite

import kotlinx.android.synthetic.main.fragment_service_chooser_pick_up_market_list.*

import javax.inject.Inject

class PickUpMarketListFragment : InjectableFragment(), SupportFragmentNullabilityHelperComposite {

    companion object {

        /**
         * With the default empty list the bundle still holds the key, so the presence check in
         * onCreate passes and the list simply shows no rows.
         */
        fun newInstance(
            markets: List<PickUpMarketUiModel> = emptyList()
        ): PickUpMarketListFragment {
            return PickUpMarketListFragment().also {
                val args = Bundle(1).also {
                    // The list is copied into an ArrayList because putParcelableArrayList only
                    // accepts that type.
                    it.putParcelableArrayList(BUNDLE_KEY_PICK_UP_MARKETS, ArrayList(markets))
                }
                it.arguments = args
            }
        }

        /**
         * Same key for writing in newInstance and reading in onCreate; changing one without the
         * other breaks onCreate.
         */
        private const val BUNDLE_KEY_PICK_UP_MARKETS = "BUNDLE_KEY_PICK_UP_MARKETS"
    }

    @Inject
    lateinit var adapterFactory: PickUpMarketListAdapterFactory

    @Inject
    lateinit var tracker: Tracker

    /**
     * Assigned in onCreate, which runs before onViewCreated reads it for the adapter.
     */
    private lateinit var markets: List<PickUpMarketUiModel>
    private lateinit var clickListener: Listener
    private lateinit var selectListener: OnSelectMarketListener<in PickUpMarketUiModel>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement both listener interfaces.
        clickListener = FragmentUtils.assertImplements(context, Listener::class.java)
        // The class literal carries no type argument, so the result is cast to the generic
        // listener type without a runtime check of the market type.
        selectListener = FragmentUtils.assertImplements(context, OnSelectMarketListener::class.java) as OnSelectMarketListener<in PickUpMarketUiModel>
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Injection fills adapterFactory and tracker, which onViewCreated and onResume use later.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks that the arguments and the key exist before the non-null assertion on the next
        // line.
        BundleUtils.assertPresence(BundleUtils.assertBundle(arguments), BUNDLE_KEY_PICK_UP_MARKETS)
        markets = nonNullArguments.getParcelableArrayList<PickUpMarketUiModel>(BUNDLE_KEY_PICK_UP_MARKETS)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_service_chooser_pick_up_market_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(recyclerView) {
            val recycler = this
            val layoutManager = LinearLayoutManager(recycler.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The first lambda handles row clicks and the second handles market selection;
            // swapping them would send events to the wrong host callback.
            val adapter = adapterFactory.create(
                markets,
                { clickedMarket ->
                    clickListener.onClickMarket(clickedMarket)
                },
                { selectedMarket ->
                    selectListener.onSelectMarket(selectedMarket)
                }
            )

            recycler.adapter = adapter
            recycler.layoutManager = layoutManager
            // Tells the RecyclerView that item changes do not alter its own size.
            recycler.setHasFixedSize(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the back stack records another view.
        tracker.trackView(TrackingPage.create("shop:abholservice:marktauswahl")).publish()
        ActionBarUtils.setTitle(nonNullActivity, R.string.service_chooser_pick_up_market_actionbar_title)
    }

    interface Listener {
        fun onClickMarket(market: PickUpMarketUiModel)
    }
}
