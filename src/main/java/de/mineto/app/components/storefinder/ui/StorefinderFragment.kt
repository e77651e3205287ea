/*
 * Shows markets near the device's current location in a list and lets the user open a market's
 * details, call it, or search for markets by text. LocationDelegate drives the flow by reporting a
 * location request, a response, an error or a missing permission through its Listener callbacks.
 * Each location response starts a geoSearch, whose result either fills MarketsNearbyAdapter or
 * puts the adapter into an error state. The single disposable field holds the running search, and
 * a new search, the no-location state and onPause each dispose it first. Lifecycle calls are
 * forwarded to delegateHandler, which is given locationDelegate and trackingDelegate in onCreate.
 */
package de.mineto.app.components.storefinder.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.api.ApiError
import de.mineto.app.api.MobileApiProvider
import de.mineto.app.api.SafeResponseSingleObserver
import de.mineto.app.api.endpoint.MarketApi
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.api.responses.market.ApiMarketResponse
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.storefinder.adapters.AbstractItemClickRecyclerViewAdapter
import de.mineto.app.components.storefinder.adapters.MarketsNearbyAdapter
import de.mineto.app.components.storefinder.extensions.trackCallMarket
import de.mineto.app.components.storefinder.ui.marketdetails.StorefinderMarketDetailsActivity
import de.mineto.app.components.storefinder.ui.widgets.MarketDetailsView
import de.mineto.app.components.storefinder.ui.widgets.MarketId
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.config.MarketPreferences
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.Rx
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.NetworkUtils
import de.mineto.app.utils.Preconditions
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.SwipeRefreshLayoutUtils
import de.mineto.app.utils.delegate.DelegateHandler
import de.mineto.common.log.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.text.Regex

import retrofit2.Response

/**
 * Implements the listener interfaces so that the adapter rows, the error-state actions and the
 * location delegate all call back into this fragment; HasLocation exposes the delegate's last
 * known location.
 */
class StorefinderFragment : AbstractStorefinderPlayServicesFragment(),
        MarketDetailsView.OnPhoneNumberClickListener,
        AbstractItemClickRecyclerViewAdapter.OnItemClickListener<View>,
        ErrorStateView.Listener,
        LocationDelegate.Listener,
        HasLocation {

    private val log = Logger(javaClass)

    @Inject
    lateinit var tracker: Tracker
    /**
     * Created in onComponentCreated for the "marktsuche" page and registered with delegateHandler
     * in onCreate, so the component callback must run before onCreate.
     */
    private lateinit var trackingDelegate: TrackingDelegate

    @Inject
    lateinit var mobileApiProvider: MobileApiProvider
    /**
     * Read from mobileApiProvider in onPostComponentCreated, after injection has filled
     * mobileApiProvider.
     */
    private lateinit var marketApi: MarketApi

    @Inject
    lateinit var delegateHandler: DelegateHandler
    /**
     * Built in onCreate with this fragment as its listener; the GPS receiver, pull-to-refresh,
     * onActivityResult and getLocation all depend on onCreate having run.
     */
    private lateinit var locationDelegate: LocationDelegate

    @Inject
    lateinit var marketPreferences: MarketPreferences

    /**
     * Assigned in onAttach only when the host context implements StorefinderMarketCallback, so a
     * successful market selection can only be reported when the host does.
     */
    private lateinit var resultCallback: StorefinderMarketCallback
    /**
     * Created in onViewCreated; it switches between the progress view and the markets recycler
     * view.
     */
    lateinit var progressViewHelper: ProgressViewHelper
    /**
     * Created in onAttach with this fragment passed twice as a listener, so it already exists when
     * onViewCreated attaches it and when onResume sets the selected market.
     */
    lateinit var marketsNearbyAdapter: MarketsNearbyAdapter
    private var disposable: Disposable? = null

    // Refreshes the location when the location providers change
    private val mGpsReceiver = object : BroadcastReceiver() {
        // Only receives broadcasts between onResume and onPause, because it is registered and
        // unregistered there. While resumed, a change of location providers triggers a fresh
        // location lookup.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (Regex("android.location.PROVIDERS_CHANGED").matches(action!!)) {
                locationDelegate.refresh()
            }
        }
    }


    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Injection has to happen here, before onPostComponentCreated reads mobileApiProvider.
        component.inject(this)
        trackingDelegate = component.trackingDelegateFactory().create("marktsuche")
    }

    override fun onPostComponentCreated() {
        super.onPostComponentCreated()
        marketApi = mobileApiProvider.marketApi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu is not called and the search action never
        // appears.
        setHasOptionsMenu(true)

        val context = requireContext()
        val locationPermissionResolver: LocationPermissionResolver = FragmentLocationPermissionResolver(this)
        val locationSettingsResolver: LocationSettingsResolver = FragmentLocationSettingsResolver(this)
        locationDelegate = LocationDelegate(context, locationPermissionResolver, locationSettingsResolver, this)

        // Register Delegates
        delegateHandler.addDelegates(locationDelegate, trackingDelegate)
        // Called after addDelegates so that both location and tracking delegates receive onCreate.
        delegateHandler.onCreate()
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHandleChildFragmentManagerBackPress(true)

        marketsNearbyAdapter = MarketsNearbyAdapter(context, this, this)

        if (context is StorefinderMarketCallback) {
            resultCallback = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(de.mineto.app.R.layout.fragment_storefinder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view).adapter = marketsNearbyAdapter
        // The decorator is applied after the adapter is set and is given the same adapter
        // instance.
        MarketsNearbyItemDecorator.apply(requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view), marketsNearbyAdapter)


        progressViewHelper = ProgressViewHelper(requireView().findViewById<View>(de.mineto.app.R.id.reweProgressView), requireView().findViewById<View>(de.mineto.app.R.id.markets_nearby_recycler_view))

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout)
        with(SwipeRefreshLayoutUtils) { swipeRefreshLayout.applyReweColors() }
        swipeRefreshLayout.setOnRefreshListener { locationDelegate.refresh() }
        // Pull-to-refresh is only enabled once the location permission is granted; onResume checks
        // again because the permission can change while the fragment is not visible.
        swipeRefreshLayout.isEnabled = locationDelegate.hasLocationPermission()
    }


    override fun onStart() {
        // Delegates start before super here; in onPause, onStop and onDestroy the delegates are
        // also called before super.
        delegateHandler.onStart()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        ActionBarUtils.setTitle(activity, de.mineto.app.R.string.feature_storefinder)
        delegateHandler.onResume()
        // The selection is read again on every resume, so a market picked in the details activity
        // is highlighted when the user returns.
        val selectedMarket = marketPreferences.selectedMarket
        marketsNearbyAdapter.setSelectedMarket(selectedMarket)

        // Pairs with unregisterReceiver in onPause; registering twice without pausing would not
        // match that single unregister.
        requireContext().registerReceiver(mGpsReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))

        requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout).isEnabled = locationDelegate.hasLocationPermission()
    }

    override fun onPause() {
        delegateHandler.onPause()

        requireContext().unregisterReceiver(mGpsReceiver)

        // Cancels any geoSearch still in flight so its callbacks don't touch views after the
        // fragment is paused.
        disposable = Rx.safeDispose(disposable)

        super.onPause()
    }

    override fun onStop() {
        delegateHandler.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        delegateHandler.onDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(de.mineto.app.R.menu.toolbar_storefinder, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.rewedigital.shop.R.id.search) {
            // The dialog receives the same auto-close flag that newInstance stored in this
            // fragment's arguments, and it is shown on the child fragment manager under
            // TEXT_SEARCH_DIALOG.
            val dialogFragment = StorefinderTextSearchDialogFragment.newInstance(StorefinderArguments.isAutoClose(arguments))
            dialogFragment.show(childFragmentManager, TEXT_SEARCH_DIALOG)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the market details result is handled here; every other request code is passed to
        // locationDelegate.
        if (requestCode == RequestCodes.STOREFINDER_SELECTED) {
            if (resultCode == Activity.RESULT_OK) {
                resultCallback.onMarketSelected()
            }
        } else {
          locationDelegate.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission tracking is published only when the delegate returns true for this request.
        if (locationDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            tracker.trackPermission(TrackingPage.create("marktsuche")).publish()
        }
    }

    override fun onActionClick(type: Int) {
        when (type) {
            // The value 3 matches the error type that showNoLocationView sets with this fragment
            // as listener, so that action asks for the location permission. Other types, such as
            // the 0 or 4 set by onApiError, retry with a location refresh.
            3 -> locationDelegate.resolvePermission()
            else -> locationDelegate.refresh()
        }
    }

    override fun onItemClick(view: View) {

        // Clicks are ignored when the view carries no MarketId, when its id is null, or when the
        // adapter can't find the market.
        if(view !is MarketId) return

        view.marketId?.let { marketId ->
            val market = marketsNearbyAdapter.findMarketById(marketId)
            market?.let {
                val autoClose = StorefinderArguments.isAutoClose(arguments)
                // The chosen market's result comes back through onActivityResult under
                // STOREFINDER_SELECTED, together with the same auto-close flag.
                startActivityForResult(StorefinderMarketDetailsActivity.newMarketDetailsIntent(view.context, it, autoClose),
                        RequestCodes.STOREFINDER_SELECTED)

                tracker.trackClick(TrackingPage.create("marktsuche"))
                .add(TrackingEvent("MarktVorschlag"))
                .publish()
            }
        }
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        Preconditions.checkNotNull(phoneNumber)
        tracker.trackCallMarket()
        IntentUtils.startDialActivityIfAvailable(requireContext(), phoneNumber)
    }

    override fun getLocation(): Location? {
        return locationDelegate.location;
    }

    override fun onLocationError() {
        // Location callbacks can arrive while the fragment isn't added, when view lookups and
        // requireContext must not run; the remaining callbacks guard the same way.
        if (!isAdded) return

        showNoLocationView()
    }

    override fun onLocationPermissionMissing() {
        if (!isAdded) return

        showNoLocationView()
    }

    override fun onLocationRequest() {
        if (!isAdded) return

        progressViewHelper.showProgressView(true)
    }

    override fun onLocationResponse(location: Location) {
        if (!isAdded) return

        // Clears the empty text and the location error snack left by earlier states, and resets
        // the adapter's error state to type 2 with no listener.
        requireView().findViewById<TextView>(de.mineto.app.R.id.empty).visibility = View.GONE
        requireView().findViewById<View>(de.mineto.app.R.id.location_error_snack).visibility = View.GONE
        marketsNearbyAdapter.setErrorType(2, null)

        // While the pull-to-refresh spinner is showing, the separate progress view is not shown as
        // well.
        if (!requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout).isRefreshing) {
            progressViewHelper.showProgressView(true)
        }

        // Disposing the previous search makes sure only the result for the latest location reaches
        // the adapter.
        this.disposable = Rx.safeDispose(this.disposable)

        this.disposable = marketApi
                .geoSearch(location.latitude, location.longitude, MARKETS_NEARBY_DISTANCE.toDouble())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : SafeResponseSingleObserver<Response<ApiMarketResponse>>() {
                    override fun onApiError(error: ApiError) {
                        log.error("Error while fetching markets nearby", error)
                        if (!isAdded) return

                        // Without an active network the adapter gets type 4, otherwise type 0;
                        // passing this fragment routes the error action to onActionClick.
                        val errorType = if (!NetworkUtils.hasActiveNetwork(context)) 4 else 0

                        handleProgressRefreshViewVisibility()
                        marketsNearbyAdapter.setErrorType(errorType, this@StorefinderFragment)
                    }

                    override fun onSuccessResponse(response: Response<ApiMarketResponse>) {
                        if (!isAdded) return

                        handleProgressRefreshViewVisibility()

                        val body = response.body()
                        // Assumes a successful response always carries a body with an items list.
                        val markets: List<ApiMarket> = body!!.items
                        // For example, zero items hide the recycler view, show the empty text and
                        // publish no search tracking; three items do the opposite and track
                        // numMarkets as 3.
                        val hasMarkets = markets.size > 0

                        marketsNearbyAdapter.setMarkets(markets)

                        requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view).visibility = (if (hasMarkets) View.VISIBLE else View.GONE)
                        requireView().findViewById<TextView>(de.mineto.app.R.id.empty).visibility = (if (hasMarkets) View.GONE else View.VISIBLE)
                        if (hasMarkets) {
                            val numMarkets: Int = response.body()!!.items.size
                            // The search is tracked with the number of markets returned as its
                            // result count.
                            val trackingSearch = TrackingSearch("*", "ortung", null, null, null, null, numMarkets, null)
                            tracker.trackSearch(TrackingPage.create("marktsuche"), trackingSearch, "marketSearch")
                                    .add(tracker.createTrackingMarket())
                                .publish()
                        }
                    }
                })
    }

    /**
     * Used by both observer callbacks, this stops an active pull-to-refresh spinner and always
     * hides the progress view.
     */
    internal fun handleProgressRefreshViewVisibility() {
        if (requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout).isRefreshing = false

        progressViewHelper.showProgressView(false)
    }

    /**
     * Shared by onLocationError and onLocationPermissionMissing. The recycler view stays visible
     * so that the adapter can render its type 3 error row with this fragment as listener, the
     * location snack is shown, and any running search is cancelled.
     */
    private fun showNoLocationView() {
        disposable = Rx.safeDispose(disposable)

        progressViewHelper.showProgressView(false)
        marketsNearbyAdapter.setErrorType(3, this)
        requireView().findViewById<RecyclerView>(de.mineto.app.R.id.markets_nearby_recycler_view).visibility = View.VISIBLE
        requireView().findViewById<View>(de.mineto.app.R.id.location_error_snack).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(de.mineto.app.R.id.swipe_refresh_layout).isRefreshing = false
    }


    companion object {
        /**
         * This is the radius passed to geoSearch; its unit depends on the market API.
         */
        private const val MARKETS_NEARBY_DISTANCE = 10
        private const val TEXT_SEARCH_DIALOG = "TEXT_SEARCH_DIALOG"

        /**
         * The autoClose flag is stored in the arguments, where onOptionsItemSelected and
         * onItemClick later read it through StorefinderArguments.
         */
        fun newInstance(autoClose: Boolean): StorefinderFragment {
            val fragment = StorefinderFragment()
            fragment.arguments = StorefinderArguments.newAutoCloseBundle(autoClose)
            return fragment
        }
    }


}
