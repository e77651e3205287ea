/*
 * Shows one pickup market on a Google map with its name, address and a navigate button. The market
 * arrives as a fragment argument and is read lazily, and its coordinates are shared by the marker
 * and the camera. A child MapFragment is added only when Play services report success. Its
 * view-created callback then configures gestures, places the marker, centres the camera and pads
 * the map around the card.
 */
package de.mineto.app.components.shop.pickup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import de.mineto.app.R
import de.mineto.app.components.market.details.MarkerBitmapProvider
import de.mineto.app.components.storefinder.ui.AbstractStorefinderPlayServicesFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.ui.MapFragment
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.GoogleMapsUtils
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pick_up_map.*

class PickUpMapFragment : AbstractStorefinderPlayServicesFragment(),
        SupportFragmentNullabilityHelperComposite, MapFragment.OnSupportMapFragmentViewCreatedListener {

    companion object {
        /**
         * Zoom level used when centring on the market.
         */
        private const val ZOOM_FACTOR = 15f

        /**
         * The bundle is sized for its one entry, stored under the key the market property reads.
         */
        fun newInstance(pickUpMarket: PickupMarketMapModel) = PickUpMapFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable("BUNDLE_KEY_PICK_UP_MARKET", pickUpMarket)
            }
        }
    }

    @Inject
    lateinit var googleMapsUtils: GoogleMapsUtils

    @Inject
    lateinit var markerBitmapProvider: MarkerBitmapProvider

    // Read on first access; if the argument is absent, BundleUtils.missingBundleData is called
    // with the key.
    private val market by lazy {
        arguments?.getParcelable<PickupMarketMapModel>("BUNDLE_KEY_PICK_UP_MARKET")
                ?: BundleUtils.missingBundleData("BUNDLE_KEY_PICK_UP_MARKET")
    }

    // One LatLng built from the market and reused by both the marker and the camera.
    private val marketLatLng by lazy { LatLng(market.latitude, market.longitude) }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is applied again each time the screen returns to the
        // foreground.
        ActionBarUtils.setTitle(nonNullActivity, R.string.service_chooser_pick_up_market_actionbar_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pick_up_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child map fragment is added only when Play services are available, so otherwise the
        // container stays empty while the texts and button below are still filled.
        if (googlePlayServicesConnectionResult == ConnectionResult.SUCCESS) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.mapContainerView, MapFragment.newInstance())
                    .commit()
        }

        requireView().findViewById<TextView>(R.id.headlineView).text =
                getString(R.string.checkout_confirmation_pick_up_market)
        // Name and address share one text view on two lines.
        requireView().findViewById<TextView>(R.id.addressView).text =
                market.name + "\n" + market.address
        requireView().findViewById<Button>(R.id.navigateButton)
                .setOnClickListener { onNavigateButtonClick() }
    }

    override fun onMapFragmentViewCreated(mapFragment: MapFragment) {
        // Runs once the child map fragment's view exists; the map itself arrives asynchronously
        // through getMapAsync.
        mapFragment.getMapAsync { googleMap ->
            with(googleMap.uiSettings) {
                // Disabling all gestures first and re-enabling two leaves the user with zoom and
                // scroll only, so rotation and tilt stay off.
                setAllGesturesEnabled(false)
                isZoomGesturesEnabled = true
                isScrollGesturesEnabled = true
            }

            addMarkerToGoogleMap(googleMap)
            // The marker is added before the camera moves onto the same LatLng.
            centerGoogleMapCamera(googleMap)

            // set a sensible marker position
            val layoutParams: FrameLayout.LayoutParams = cardView.layoutParams as FrameLayout.LayoutParams
            val left = layoutParams.leftMargin
            val right = layoutParams.rightMargin
            val padding = cardView.height
            // Bottom padding equals the card's height and the sides match its margins, so the
            // camera centres the market in the area the card does not cover.
            googleMap.setPadding(left, 0, right, padding)
        }
    }

    // Navigation targets the market's own coordinates, not the marker's on-screen position.
    private fun onNavigateButtonClick() {
        with(market) {
            googleMapsUtils.startNavigation(
                    latitude = latitude,
                    longitude = longitude,
                    fragment = this@PickUpMapFragment
            )
        }
    }

    private fun addMarkerToGoogleMap(googleMap: GoogleMap) {
        // Uses the large bitmap variant for the market's type as the marker icon.
        with(markerBitmapProvider.getMarkerBitmap(context = nonNullContext, type = market.type, isLarge = true)) {
            // The anchor is a fraction of the icon's size: 0.5 centres it horizontally, and 0.34
            // puts the point on the map about a third of the way down from the icon's top edge.
            googleMap.addMarker(MarkerOptions()
                    .position(marketLatLng)
                    .icon(this)
                    .anchor(0.5f, 0.34f)
                    .title(market.name))
        }
    }

    /**
     * Centers camera on provided market's location on map
     */
    private fun centerGoogleMapCamera(googleMap: GoogleMap) {
        // moveCamera jumps at once, without animation, to the market at zoom 15.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                marketLatLng,
                ZOOM_FACTOR
        ))
    }
}
