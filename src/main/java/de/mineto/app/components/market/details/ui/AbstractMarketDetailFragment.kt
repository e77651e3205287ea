package de.mineto.app.components.market.details.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.perf.FirebasePerformance

import de.mineto.app.R
import de.mineto.app.components.market.OnSelectMarketListener
import de.mineto.app.components.market.details.MarkerBitmapProvider
import de.mineto.app.components.market.details.models.MarketDetailViewModel
import de.mineto.app.extensions.dpInPx
import de.mineto.app.ui.MapFragment
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.common.log.Logger

import javax.inject.Inject

/**
 * Base fragment for displaying market details.
 */

abstract class AbstractMarketDetailFragment<T : Parcelable> :
    AbstractPlayServicesFragment(),
    SupportFragmentNullabilityHelperComposite,
    MapFragment.OnSupportMapFragmentViewCreatedListener {

    @Inject
    internal lateinit var markerBitmapProvider: MarkerBitmapProvider

    @Inject
    internal lateinit var snackUtils: SnackUtils

    internal lateinit var marketDetailViewProvider: MarketDetailProvider
    private lateinit var selectMarketListener: OnSelectMarketListener<in T>
    private var map: GoogleMap? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    private val log = Logger(this::class.java)

    /**
     * Read from the arguments once, on first access. Later argument changes are not seen.
     */
    val market: MarketDetailViewModel by lazy {
        arguments?.getParcelable<MarketDetailViewModel>(BUNDLE_KEY_MARKET_VIEW_MODEL)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_MARKET_VIEW_MODEL)
    }

    internal val sourceMarket: T by lazy {
        arguments?.getParcelable<T>(BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL)
                ?: BundleUtils.missingBundleData(BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL)
    }
    private val marketLatLng: LatLng by lazy {
        LatLng(market.latitude, market.longitude)
    }

    open fun onStartNavigationClick() {
        // override by subclass to add custom behavior
    }

    open fun onPhoneClick() {
        // override by subclass to add custom behavior
    }

    open fun onResetMarket() {
        // override by subclass to add custom behavior
    }

    open fun onMapAreaTouch() {
        // override by subclass to add custom behavior
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // this looks for a parent FRAGMENT implementing the interface, or if not found, activity.
        selectMarketListener = findListener(context, this).let {
            FragmentUtils.assertImplements(it, OnSelectMarketListener::class.java) as OnSelectMarketListener<in T>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the market key is checked here. The source market key is read lazily when a market
        // is selected.
        val arguments = arguments
        BundleUtils.assertBundle(arguments)
        BundleUtils.assertPresence(nonNullArguments, BUNDLE_KEY_MARKET_VIEW_MODEL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val trace = FirebasePerformance.startTrace("AbstractMarketDetailFragment.onCreateView")

        val view = inflater.inflate(R.layout.fragment_market_details, container, false)

        trace.stop()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("AbstractMarketDetailFragment.onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Without a map fragment, map stays null, and camera and padding updates return early.
        if (googlePlayServicesConnectionResult == ConnectionResult.SUCCESS) {
            // add map only if Play Services Connection Status is ok
            val mapFragment = MapFragment.newInstance()
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.mapViewContainer, mapFragment)
            ft.commit()
        }

        setupBottomSheet()

        trace.stop()
    }

    /**
     * @return a provider for the market detail view implementation.
     *  The returned implementation is set as a child on the UI
     *
     *  Override this method to return the desired concrete view.
     */
    open fun getMarketDetailViewProvider(): MarketDetailProvider {
        // The phone action dials first and only then notifies subclasses through onPhoneClick.
        return DefaultMarketDetailProvider(
                bottomSheet,
                { startPhoneCall(); onPhoneClick() },
                { onSelectMarket(sourceMarket) },
                { onResetMarket() },
                { startNavigation() }
        )
    }

    /**
     * Looks the sheet up on every access. Valid only while the fragment has a view, otherwise
     * view!! throws.
     */
    private val bottomSheet: FrameLayout
        get() = view!!.findViewById(R.id.bottomSheet)

    open fun onSelectMarket(market: T) {
        selectMarketListener.onSelectMarket(market)
    }


    override fun onMapFragmentViewCreated(mapFragment: MapFragment) {
        fun setLocation(mapAndTypePair: Pair<LatLng, String>) {
            map?.run {
                updateCameraPosition()

                val (latLng, type) = mapAndTypePair
                MarkerOptions().apply {
                    position(latLng)
                    icon(markerBitmapProvider.getMarkerBitmap(nonNullContext, type, true))
                    // Centers the icon on the market position instead of anchoring it at the
                    // bottom.
                    anchor(0.5f, 0.5f)
                }.let {
                    addMarker(it)
                }

                uiSettings.isMapToolbarEnabled = false
                uiSettings.isTiltGesturesEnabled = false
                mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        mapFragment.getMapAsync { map ->
            this.map = map

            // Initialized before setLocation, which builds the marker icon.
            MapsInitializer.initialize(nonNullContext.applicationContext)
            setLocation(marketLatLng to market.type)

            view?.findViewById<View>(R.id.mapOverlay)?.apply {
                setOnTouchListener { _, _ ->
                    onMapAreaTouch()
                    // Returning false leaves the touch unconsumed, so it still reaches the map
                    // below the overlay.
                    false
                }
            }

            updateMapPadding()
        }
    }

    private fun startPhoneCall() {
        // The dial is skipped when the market has no phone number.
        market.run {
            phone
        }?.let {
            IntentUtils.startDialActivityIfAvailable(nonNullContext, it)
        }
    }

    private fun startNavigation() {
        Uri.parse("google.navigation:q=${market.latitude},${market.longitude}").let {
            Intent(Intent.ACTION_VIEW, it).apply {
                // Limits the intent to the Google Maps app. If it is not installed, startActivity
                // throws ActivityNotFoundException, and onStartNavigationClick is skipped.
                `package` = GOOGLE_MAPS_PACKAGE_NAME
                try {
                    startActivity(this)
                    onStartNavigationClick()
                } catch (e: ActivityNotFoundException) {
                    log.warn("Google Maps not found", e)
                    snackUtils.newNoticeSnack(view!!.findViewById(R.id.marketDetailRoot)).apply {
                        setText(R.string.storefinder_navigation_missing_maps_error)
                        setAction(R.string.storefinder_navigation_missing_maps_error_action) {
                            // send user to Google Maps page on Google Play Store
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse("market://details?id=$GOOGLE_MAPS_PACKAGE_NAME")
                            }.let {
                                if (it.resolveActivity(context.packageManager) != null) {
                                    startActivity(it)
                                } else {
                                    log.error("Couldn't launch Play Store")
                                }
                            }
                        }
                        show()
                    }
                }

            }
        }
    }

    /**
     * Sets additional padding to the map to ensure the market's position is correctly rendered.
     *
     * The map is meant to always be rendered in the upper part of the screen, with the focus put on
     * the market's position. In this case the map fragment may actually be scrolled underneath the
     * market detail's view.
     *
     * However this may hide the market, therefore it is necessary to add the appropriate amount of
     * padding to the map.
     */
    internal fun updateMapPadding() {
        val map = map

        if (map != null) {
            val marketView = marketDetailViewProvider.getDetailView()
            val layoutParams = marketView.layoutParams as FrameLayout.LayoutParams

            val parentHeight = view!!.findViewById<CoordinatorLayout>(R.id.marketDetailRoot).height
            val visibleTop = view!!.findViewById<FrameLayout>(R.id.bottomSheet).top
            val extraMargin = nonNullContext.dpInPx(marketDetailViewProvider.extraPaddingInDp())

            // Example: root height 1800, sheet top 1200, top and bottom margins 16 each, extra 48
            // px gives 1800 - 1200 - 16 - 16 - 48 = 520 px of bottom padding.
            val padding = parentHeight - visibleTop - layoutParams.bottomMargin - layoutParams.topMargin - extraMargin

            // A zero or negative result leaves the previous padding in place instead of resetting
            // it.
            if (padding > 0) {
                map.setPadding(layoutParams.leftMargin, 0, layoutParams.rightMargin, padding)
            }
        }
    }

    internal fun updateCameraPosition(animateCamera: Boolean = false) {
        val map = map ?: return
        // the requested location must be projected to the map view to compute its position, since the
        // shown location must be moved up, to consider the content being displayed at the bottom
        // since the projection needs to know the current map's center, use the one based on
        // the padding not on the actual location of the center of the UI.

        val projected = if (map.cameraPosition.zoom == ZOOM_LEVEL) {
            val point = map.projection.toScreenLocation(marketLatLng)
            // Centers the camera on the point 105 px below the market on screen, so the market
            // ends up 105 px above the map center. This is only valid when the map is already at
            // ZOOM_LEVEL, because the projection uses the current zoom. Before that, for example
            // on the first call, the market itself is used as the target.
            point.y += 105
            map.projection.fromScreenLocation(point)
        } else {
            marketLatLng
        }

        val update = CameraUpdateFactory.newLatLngZoom(projected, ZOOM_LEVEL)
        if (animateCamera) {
            map.animateCamera(update)
        } else {
            map.moveCamera(update)
        }
    }

    private fun expandDetails() {
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    internal fun collapseDetails() {
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setupBottomSheet() {
        val marketViewProvider = getMarketDetailViewProvider()
        bottomSheet.apply {
            addView(marketViewProvider.getDetailView())
            setOnClickListener { expandDetails() }
        }
        marketViewProvider.bindView(market)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Keeps the map padding in step with the sheet while it is dragged.
                    updateMapPadding()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // A hidden sheet is forced back to collapsed, so the details never
                        // disappear completely.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            collapseDetails()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Re-centers with animation once fully expanded, since the sheet's
                            // final position is known then.
                            updateCameraPosition(true)
                        }
                    }
                }
            })
        }

        expandDetails()

        // Assigned only after the view is bound and the sheet is expanded. updateMapPadding reads
        // this lateinit only once a map is set.
        marketDetailViewProvider = marketViewProvider
    }

    /**
     * Checks this fragment first, then each parent fragment in turn. It returns the first
     * OnSelectMarketListener, or the context if none matches.
     */
    private tailrec fun findListener(context: Context, fragment: Fragment?): Any {
        if (fragment == null) {
            return context
        } else if (fragment !is OnSelectMarketListener<*>) {
            return findListener(context, fragment.parentFragment)
        } else {
            return fragment
        }
    }

    companion object {

        const val BUNDLE_KEY_MARKET_VIEW_MODEL = "BUNDLE_KEY_MARKET_VIEW_MODEL"
        const val BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL = "BUNDLE_KEY_SOURCE_MARKET_VIEW_MODEL"

        private const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"

        /**
         * Compared with exact float equality against the camera zoom in updateCameraPosition.
         */
        private const val ZOOM_LEVEL = 16f
    }

}
