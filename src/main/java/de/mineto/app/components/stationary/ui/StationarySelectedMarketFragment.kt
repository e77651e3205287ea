/*
 * Shows the details of one market picked by id: a map with its marker and a bottom sheet with
 * name, opening times, contact data and extra info sections. The fragment implements the
 * presenter's view interface, so the presenter pushes data in through the setters. The presenter
 * reads user actions from the click streams and the map-ready signal that onViewCreated builds.
 * Sliding or expanding the sheet changes the map padding and moves the camera, and
 * updateCameraPosition waits until addMarketMarker has stored the market position. The presenter
 * runs between onResume and onPause, while the COVID warning subscription sits in a
 * CompositeDisposable that is rebuilt on resume.
 */
package de.mineto.app.components.stationary.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView

import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.market.details.MarkerBitmapProvider
import de.mineto.app.components.stationary.covid_warning.CovidMarketWarningConfigProvider
import de.mineto.app.extensions.setVisible
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.utils.BundleUtils
import de.mineto.app.utils.IntentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.extensions.toISO8601UTCNoMillisString
import de.mineto.common.log.Logger
import de.mineto.presentation.stationary.market.model.PresentationAdditionalMarketInformation
import de.mineto.presentation.stationary.market.model.PresentationGeoLocation
import de.mineto.presentation.stationary.market.model.PresentationMarketType
import de.mineto.presentation.stationary.market.presenter.StationarySelectedMarketPresenter
import de.mineto.presentation.stationary.market.view.StationarySelectedMarketView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_stationary_selected_market.*
import kotlinx.android.synthetic.main.info_item_stationary_market_details.view.*
import kotlinx.android.synthetic.main.info_section_stationary_market_details.view.*

class StationarySelectedMarketFragment : BaseFragment(), StationarySelectedMarketView {

    // Factory and argument key; the id stored here is read lazily by marketId.
    companion object {
        const val BUNDLE_KEY_MARKET_ID = "BUNDLE_KEY_MARKET_ID"

        /**
         * Fragments must be created through this so the market id reaches marketId via the
         * arguments bundle.
         */
        fun newInstance(marketId: String) =
            StationarySelectedMarketFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_MARKET_ID, marketId)
                }
            }

        /**
         * Fixed zoom used for every camera update; updateCameraPosition also compares the current
         * zoom against it.
         */
        private const val ZOOM_LEVEL = 16F
    }

    // Implemented by the parent fragment; reselectMarket forwards to it.
    interface SelectedMarketListener {
        fun onNewMarketRequested()
    }

    // The click streams are assigned in onViewCreated, so the presenter must not read them before
    // the view exists.
    override lateinit var callClick: Observable<Any>

    override lateinit var rateClick: Observable<Any>

    // Emits once the map is configured and stored in map, after padding has been applied.
    override lateinit var mapReady: Single<Any>

    override lateinit var navigateClick: Observable<Any>

    @Inject
    lateinit var presenter: StationarySelectedMarketPresenter

    @Inject
    lateinit var covidWarningConfigProvider: CovidMarketWarningConfigProvider

    @Inject
    lateinit var snackUtils: SnackUtils

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    // Resolved on first access, which happens in onAttach when the Dagger module is built, so the
    // arguments must already be set by newInstance.
    private val log = Logger(javaClass)
    val marketId: String by lazy {
        arguments?.getString(BUNDLE_KEY_MARKET_ID)
            ?: BundleUtils.missingBundleData(BUNDLE_KEY_MARKET_ID)
    }

    // Set only by addMarketMarker; updateCameraPosition checks isInitialized before using it.
    private lateinit var marketLatLng: LatLng
    // Created lazily because bottomSheetContainer exists only once the view is inflated; first
    // touched in onViewCreated.
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from<FrameLayout>(bottomSheetContainer).apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // A hidden state is turned straight back into collapsed, so the sheet never stays
                // hidden. Reaching expanded triggers an animated camera move.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> collapseDetails()
                        BottomSheetBehavior.STATE_EXPANDED -> updateCameraPosition(true)
                        else -> {
                        }
                    }
                }

                // On every slide step the map padding follows the sheet's new top edge, and the
                // camera animates back onto the marker.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    updateMapPadding()
                    updateCameraPosition(true)
                }
            })
        }
    }

    private var map: GoogleMap? = null
    private var selectedMarketListener: SelectedMarketListener? = null

    @Inject
    lateinit var markerBitmapProvider: MarkerBitmapProvider

    private var disposable = CompositeDisposable()

    // Maps is initialised before any map is requested. Injection needs marketId, so this reads the
    // bundle argument here.
    override fun onAttach(context: Context) {
        super.onAttach(context)

        MapsInitializer.initialize(context.applicationContext)

        DaggerStationarySelectedMarketComponent.builder()
            .applicationComponent(ReweApp.component(context))
            .stationarySelectedMarketModule(
                StationarySelectedMarketModule(
                    this,
                    StationarySelectedMarketPresenter.PresenterState(marketId = marketId)
                )
            )
            .build()
            .inject(this)

        // Null when the parent does not implement the listener, which makes reselectMarket do
        // nothing.
        selectedMarketListener = parentFragment as? SelectedMarketListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_stationary_selected_market, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Single succeeds only when getMapAsync calls back. Toolbar and tilt are switched off,
        // and map is stored before the signal so the presenter's follow-up calls find it.
        mapReady = Single.create { emitter ->
            (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { googleMap ->
                googleMap.uiSettings?.isMapToolbarEnabled = false
                googleMap.uiSettings?.isTiltGesturesEnabled = false
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

                map = googleMap
                updateMapPadding()
                emitter.onSuccess(Unit)
            }
        }

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Touching the map area collapses the sheet. Returning false leaves the touch unconsumed
        // so the map still receives it.
        mapOverlay.setOnTouchListener { _, _ ->
            collapseDetails()
            false
        }

        callClick = RxView.clicks(callButton)
        rateClick = RxView.clicks(rateButton)
        navigateClick = RxView.clicks(navigateButton)
    }

    // Called when data is loaded. The sheet height becomes the root height minus the top padding
    // dimension, for example 1920 - 48 = 1872 px, and then the sheet expands.
    override fun onLoadingFinished() {
        bottomSheetContainer.layoutParams =
            bottomSheetContainer.layoutParams.apply {
                height =
                    marketDetailRoot.height - resources.getDimensionPixelSize(R.dimen.bottom_sheet_top_padding)
            }

        bottomSheetBehavior.peekHeight =
            resources.getDimensionPixelSize(R.dimen.bottom_sheet_peek_height)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
    // before setupCovidWarning adds its subscription.
    override fun onResume() {
        super.onResume()

        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
        }

        presenter.start()
        setupCovidWarning()
    }

    // The presenter stops and the subscriptions end before super.onPause, mirroring onResume.
    override fun onPause() {
        presenter.stop()
        disposable.safeDispose()

        super.onPause()
    }

    override fun setName(name: String) {
        marketNameText.text = name
    }

    override fun setCompanyName(name: String) {
        companyNameText.text = name
    }

    // color goes through Color.parseColor, which throws IllegalArgumentException for strings it
    // cannot parse. The same color tints both the text and the clock icon.
    override fun setOpenStatus(status: String, color: String) {
        openInfoText.text = status

        val parsedColor = Color.parseColor(color)
        openInfoText.setTextColor(parsedColor)
        clockImage.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN)
    }

    override fun setAddress(address: String) {
        addressText.text = address
    }

    // Phone and fax rows are hidden unless these setters are called, and nothing here hides them
    // again.
    override fun setTelephone(tel: String) {
        phoneLabel.visibility = View.VISIBLE
        phoneText.visibility = View.VISIBLE
        phoneText.text = tel
    }

    override fun setFax(fax: String) {
        faxLabel.visibility = View.VISIBLE
        faxText.visibility = View.VISIBLE
        faxText.text = fax
    }

    override fun setRegularOpeningTimes(days: String, hours: String) {
        openingHoursDaysText.text = days
        openingHoursHoursText.text = hours
    }

    override fun setSpecialOpeningTimes(days: String, hours: String) {
        specialOpeningHoursLabel.visibility = View.VISIBLE
        specialOpeningHoursDaysText.visibility = View.VISIBLE
        specialOpeningHoursHoursText.visibility = View.VISIBLE
        specialOpeningHoursDaysText.text = days
        specialOpeningHoursHoursText.text = hours
    }

    // Removes every section added by addInfoSection so a reload does not stack duplicates.
    override fun clearAdditionalInformation() {
        infoContainer.removeAllViews()
    }

    override fun setMarketAdditionalInfo(info: PresentationAdditionalMarketInformation) {
        addInfoSection(info, R.drawable.ic_market, R.drawable.ic_info_check_mark_market)
    }

    override fun setServiceAdditionalInfo(info: PresentationAdditionalMarketInformation) {
        addInfoSection(info, R.drawable.ic_service, R.drawable.ic_info_check_mark_service)
    }

    override fun setHighlightsAdditionalInfo(info: PresentationAdditionalMarketInformation) {
        addInfoSection(info, R.drawable.ic_highlights, R.drawable.ic_info_check_mark_highlights)
    }

    override fun setPacketAdditionalInfo(info: PresentationAdditionalMarketInformation) {
        addInfoSection(info, R.drawable.ic_packet, R.drawable.ic_info_check_mark_packet)
    }

    override fun setCallEnabled(enabled: Boolean) {
        callButton.isEnabled = enabled
    }

    override fun call(tel: String) {
        context?.let {
            IntentUtils.startDialActivityIfAvailable(it, tel)
        }
    }

    // Builds the rating link from the format string, filling in marketId and the current time as
    // an ISO-8601 UTC string without milliseconds, and opens it in a custom tab.
    override fun startMarketRating() {
        context?.let { context ->
            val formattedNow = Calendar.getInstance().time.toISO8601UTCNoMillisString()
            val url = getString(R.string.stationary_market_detail_rating_link_format, marketId, formattedNow)
            customTabsManager.openCustomTab(context, url)
        }
    }

    // Asks the Google Maps app for navigation to the coordinates. If no activity resolves, a
    // snackbar offers to open the Maps page in the store. That step is also checked and only
    // logged if no store app can handle it.
    override fun navigate(latitude: Double, longitude: Double) {
        val url = "google.navigation:q=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.google.android.apps.maps")
        context?.let { context ->
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            } else {
                log.warn("Google Maps not found")

                snackUtils.newNoticeSnack(marketDetailRoot).also { snack ->
                    snack.setText(R.string.storefinder_navigation_missing_maps_error)
                    snack.setAction(R.string.storefinder_navigation_missing_maps_error_action) {
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
                        if (marketIntent.resolveActivity(context.packageManager) != null) {
                            startActivity(marketIntent)
                        } else {
                            log.warn("Couldn't launch Play Store")
                        }
                    }
                    snack.show()
                }
            }
        }
    }

    // Scrolling back to the top first means the next expand starts at the beginning of the
    // details.
    internal fun collapseDetails() {
        bottomSheetContainer.scrollTo(0, 0)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // The position is stored even when context or map is null, so a later camera update can still
    // use it. The map is cleared first so only one marker exists, centred on the point by the
    // 0.5/0.5 anchor.
    override fun addMarketMarker(location: PresentationGeoLocation, type: PresentationMarketType) {
        marketLatLng = LatLng(location.latitude, location.longitude)
        context?.let { context ->
            val bitmap = markerBitmapProvider.getMarkerBitmap(context, type, isLarge = false)
            map?.let {
                it.clear()
                it.addMarker(
                    MarkerOptions().apply {
                        position(marketLatLng)
                        anchor(0.5f, 0.5f)
                        icon(bitmap)
                    }
                )
            }
        }

        updateMapPadding()
        updateCameraPosition()
    }

    override fun reselectMarket() {
        selectedMarketListener?.onNewMarketRequested()
    }

    // Shows or hides the opening-hours warning from the campaign data on the main thread. The
    // subscription lives in disposable and ends in onPause.
    private fun setupCovidWarning() {
        disposable += covidWarningConfigProvider.getCampaignData()
            .observeOnMainThread()
            .subscribe { covidMarketWarning ->
                openingHoursWarning.setVisible(
                    covidMarketWarning.show
                )
            }
    }

    // Does nothing until both the market position and the map exist. Sheet callbacks pass true to
    // animate; addMarketMarker uses the default jump.
    internal fun updateCameraPosition(animateCamera: Boolean = false) {
        if (!::marketLatLng.isInitialized) {
            return
        }

        map?.let { googleMap ->
            // At the target zoom the marker is shifted up so it stays visible above the bottom sheet
            val shouldEnsureMarkerVisible = googleMap.cameraPosition.zoom == ZOOM_LEVEL
            // The target is the marker's screen point moved 105 px up, for example y 800 becomes
            // 695, converted back to a LatLng. At any other zoom the raw position is used, so the
            // first move only reaches ZOOM_LEVEL and later moves apply the shift.
            val marketLatLngCorrectedForBottomSheet = if (shouldEnsureMarkerVisible) {
                val markerXY = googleMap.projection.toScreenLocation(marketLatLng)
                markerXY.apply { this.y -= 105 }
                    .run { googleMap.projection.fromScreenLocation(this) }
            } else {
                marketLatLng
            }

            val cameraUpdate = CameraUpdateFactory
                .newLatLngZoom(marketLatLngCorrectedForBottomSheet, ZOOM_LEVEL)

            if (animateCamera) {
                googleMap.animateCamera(cameraUpdate)
            } else {
                googleMap.moveCamera(cameraUpdate)
            }
        }
    }

    // An empty item list adds no section at all. Otherwise one section view gets the icon, title
    // and parsed title color, then one row per string with the check mark and the string as its
    // content description.
    private fun addInfoSection(info: PresentationAdditionalMarketInformation, @DrawableRes sectionIconRes: Int, @DrawableRes checkMarkRes: Int) {
        if (info.additionalInformation.isEmpty()) {
            return
        }

        context?.let { context ->
            LayoutInflater.from(context).run {
                val inflate =
                    inflate(R.layout.info_section_stationary_market_details, infoContainer, false)
                inflate.iconImage.setImageDrawable(AppCompatResources.getDrawable(context, sectionIconRes))
                inflate.iconImage.contentDescription = info.title
                inflate.titleText.text = info.title
                inflate.titleText.setTextColor(Color.parseColor(info.color))

                info.additionalInformation.forEach {
                    val infoItemContainer =
                        LayoutInflater.from(context).inflate(R.layout.info_item_stationary_market_details, inflate.infoItems, false)
                    infoItemContainer.checkIcon.setImageDrawable(AppCompatResources.getDrawable(context, checkMarkRes))
                    infoItemContainer.contentDescription = it
                    infoItemContainer.infoText.text = it

                    inflate.infoItems.addView(infoItemContainer)
                }

                infoContainer.addView(inflate)
            }
        }
    }

    // Pads the map by the area the sheet covers so map controls and centring stay in the visible
    // part. For example, root height 1920 and sheet top 1500 give bottom padding 420; a full-width
    // sheet gives 0 left and 0 right.
    internal fun updateMapPadding() {
        // The root is null before the view exists or after it is gone, which makes the call a
        // no-op; a null map skips it too.
        marketDetailRoot?.let {
            val marketDetailBottomPadding =
                marketDetailRoot.height - bottomSheetContainer.top
            val marketDetailLeftPadding = bottomSheetContainer.left
            val marketDetailRightPadding = marketDetailRoot.width - bottomSheetContainer.right

            log.debug("updateMapPadding: $marketDetailLeftPadding, 0, $marketDetailRightPadding, $marketDetailBottomPadding")

            map?.setPadding(marketDetailLeftPadding, 0, marketDetailRightPadding, marketDetailBottomPadding)
        }
    }
}
