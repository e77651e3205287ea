/*
 * Builds the app's home hub: a grid of buttons that lead to the main sections, a time-of-day
 * greeting, a paged list of notifications, a consent check and a set of campaign banners that each
 * show or hide according to their own data source. Injection happens in onComponentCreated, and
 * the layout, button listeners and notification adapter are set up in onViewCreated. onResume then
 * starts every data load. Each Rx subscription goes into one CompositeDisposable, which onPause
 * disposes and the next onResume replaces. Navigation to sections goes through the
 * OnNavItemChangeListener that the host supplies in onAttach; other targets open as activities,
 * custom tabs or ACTION_VIEW intents.
 */
package de.mineto.app.components.hub.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.mineto.app.R
import de.mineto.app.bootstrap.AppStartupIndicator
import de.mineto.app.components.clubscampaign.ClubsCampaignConfigProvider
import de.mineto.app.components.coupon_banner.CouponBannerConfigProvider
import de.mineto.app.components.coupon_banner.EasterCouponBannerConfigProvider
import de.mineto.app.components.coupons_game.common.JubelwochenCampaignDataProvider
import de.mineto.app.components.coupons_game.landing.JubelwochenLandingActivity
import de.mineto.app.components.customer.CustomerProvider
import de.mineto.app.components.customtabs.CustomTabsManager
import de.mineto.app.components.easter_campaign.common.EasterCampaignDataProvider
import de.mineto.app.components.easter_campaign.landing.EasterCampaignLandingActivity
import de.mineto.app.components.hub.notification.HubNotification
import de.mineto.app.components.hub.notification.HubNotificationLoader
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageConfigProvider
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageDelegate
import de.mineto.app.components.hub.ui.custom_image.HubToolbarImageDelegateImpl
import de.mineto.app.components.hub.ui.notification.HubNotificationAdapter
import de.mineto.app.components.hub.ui.notification.order.HubOrderNotificationDetailsActivity
import de.mineto.app.components.jubelwochen_banner.JubelwochenBannerConfigProvider
import de.mineto.app.components.nutriscorecampaign.NutriscoreConfigProvider
import de.mineto.app.components.scannercampaign.ScannerBannerConfigProvider
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.models.Customer
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionActivity
import de.mineto.app.components.shop.pickup.promotion.PickupPromotionDataProvider
import de.mineto.app.components.shop.pickup.promotion.toParams
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.components.surveys.ui.SurveysDelegate
import de.mineto.app.components.surveys.ui.SurveysDelegateImpl
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingTeaser
import de.mineto.app.components.tracking.ui.TrackingDelegate
import de.mineto.app.components.user.UserController
import de.mineto.app.components.webcampaign.WebCampaignConfigProvider
import de.mineto.app.config.MarketPreferences
import de.mineto.app.consent.ConsentManagementDelegate
import de.mineto.app.consent.ui.ConsentManagementContainerActivity
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.ui.widgets.FontTextView
import de.mineto.app.utils.CompatUtils
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.NavigationUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import de.mineto.domain.tracking.TrackingObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar

import javax.inject.Inject

/**
 * The injected lateinit fields are filled only by component.inject in onComponentCreated. The lazy
 * delegates below read some of them, so nothing may touch those delegates before injection.
 */
class HubFragment : InjectableFragment() {

    /**
     * Its justStarted stream decides whether the consent check in setupConsentManagement runs at
     * all.
     */
    @Inject
    lateinit var appStartupIndicator: AppStartupIndicator

    @Inject
    lateinit var clubsCampaignConfigProvider: ClubsCampaignConfigProvider

    @Inject
    lateinit var consentManagementDelegate: ConsentManagementDelegate

    @Inject
    lateinit var couponBannerConfigProvider: CouponBannerConfigProvider

    @Inject
    lateinit var customTabsManager: CustomTabsManager

    @Inject
    lateinit var customerProvider: CustomerProvider

    @Inject
    lateinit var easterCampaignDataProvider: EasterCampaignDataProvider

    @Inject
    lateinit var easterCouponBannerConfigProvider: EasterCouponBannerConfigProvider

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Supplies the list that requestNotifications hands to the HubNotificationAdapter on each
     * resume.
     */
    @Inject
    lateinit var hubNotificationLoader: HubNotificationLoader

    @Inject
    lateinit var jubelwochenBannerConfigProvider: JubelwochenBannerConfigProvider

    @Inject
    lateinit var jubelwochenCampaignDataProvider: JubelwochenCampaignDataProvider

    @Inject
    lateinit var marketPreferences: MarketPreferences

    @Inject
    lateinit var nutriscoreConfigProvider: NutriscoreConfigProvider

    @Inject
    lateinit var pickupPromotionDataProvider: PickupPromotionDataProvider

    @Inject
    lateinit var scannerBannerConfigProvider: ScannerBannerConfigProvider

    /**
     * Read again each time the shop event bus emits, so the online shop subtitle follows the
     * current delivery, pickup or parcel choice.
     */
    @Inject
    lateinit var selectedShopServiceProvider: SelectedShopServiceProvider

    /**
     * Only the fact that store() emits is used; the emitted value is ignored and the button
     * subtitles are recomputed from the providers.
     */
    @Inject
    lateinit var shopEventBus: ShopEventBus

    @Inject
    internal lateinit var snackUtils: SnackUtils

    @Inject
    lateinit var toolbarImageConfigProvider: HubToolbarImageConfigProvider

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var userController: UserController

    @Inject
    lateinit var webCampaignConfigProvider: WebCampaignConfigProvider

    private val log = Logger(HubFragment::class.java)

    /**
     * Built on first access in onResume, by which time toolbarImageConfigProvider has been
     * injected.
     */
    private val toolbarImageDelegate: HubToolbarImageDelegate by lazy {
        HubToolbarImageDelegateImpl(this, toolbarImageConfigProvider)
    }

    /**
     * Creates the tracking delegate for the page named "start". The lambda adds the Jubelwochen
     * teaser object only when the cached banner data exists and is a success; otherwise it adds no
     * objects, and a null cache counts as no teaser.
     */
    private val trackingDelegate: TrackingDelegate by lazy {
        component.trackingDelegateFactory().create(TrackingPage.create("start")) {
            if (jubelwochenBannerConfigProvider.getCachedData()?.isSuccess == true) {
                arrayOf<TrackingObject>(TrackingTeaser("Jubelwochen2021"))
            } else {
                emptyArray<TrackingObject>()
            }
        }
    }

    /**
     * requireContext means this must first be read while the fragment is attached, which holds
     * because it is first used in onResume.
     */
    private val surveysDelegate: SurveysDelegate by lazy {
        SurveysDelegateImpl(requireContext(), component.surveysController(), SurveysController.SurveyView.HUB)
    }

    /**
     * A var, because a disposed CompositeDisposable is not reused: onResume swaps in a fresh one
     * after onPause has disposed the old one.
     */
    private var disposable = CompositeDisposable()
    /**
     * Set in onAttach and used for every section change the hub triggers: buttons, the profile
     * menu item, the Wifi notification and the Jubelwochen banner.
     */
    private lateinit var navigationClickListener: NavigationUtils.OnNavItemChangeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnNavItemChangeListener. The checked reference is kept
        // for the fragment's lifetime.
        navigationClickListener =
            FragmentUtils.assertImplements(context, NavigationUtils.OnNavItemChangeListener::class.java)
    }

    override fun onComponentCreated(component: FragmentComponent) {
        super.onComponentCreated(component)
        // Fills all @Inject fields. Every later lifecycle method relies on this having run.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the toolbar_hub menu with the
        // profile action would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_hub, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A performance trace that measures only the synchronous view setup in this method; it is
        // stopped just before the method returns.
        val trace = FirebasePerformance.startTrace("HubFragment.onViewCreated")

        super.onViewCreated(view, savedInstanceState)

        // The eight section buttons. Each id must exist in fragment_hub; a missing one would fail
        // when its listener is set in the loop below.
        val hubButtons = listOf<View>(
            view.findViewById(R.id.hub_stationary_market_button),
            view.findViewById(R.id.hub_online_shop_button),
            view.findViewById(R.id.hub_payback_button),
            view.findViewById(R.id.hub_recipes_button),
            view.findViewById(R.id.hub_shoppinglist_button),
            view.findViewById(R.id.hub_couponing_button),
            view.findViewById(R.id.hub_wifi_button),
            view.findViewById(R.id.hub_other_button)
        )
        for (v in hubButtons) {
            // Passes the button itself so onHubButtonClick can pick the destination by its id.
            v.setOnClickListener { onHubButtonClick(v) }
        }
        // The adapter is created once here. requestNotifications later casts the RecyclerView's
        // adapter to HubNotificationAdapter, so this setup must come before any notification load.
        setupNotificationsUI()

        trace.stop()
    }

    /**
     * Called on every resume, but the filter passes only a true justStarted value. When it is
     * false, the Maybe completes empty and nothing happens. When it is true, the consent status is
     * fetched on IO and handled on the main thread.
     */
    private fun setupConsentManagement() {
        disposable += appStartupIndicator.justStarted
            .filter { it }
            .flatMapSingleElement { consentManagementDelegate.getConsentStatus() }
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy(
                onComplete = {},
                onSuccess = { consentStatus ->
                    if (consentStatus.requiresUserInteraction) {
                        // Opens the consent screen marked with the APP_START origin when the
                        // status needs user interaction.
                        startActivity(
                            ConsentManagementContainerActivity.newIntent(
                                requireActivity(),
                                ConsentManagementContainerActivity.ScreenOrigin.APP_START,
                            )
                        )
                    } else {
                        logger.info("Consent Management skipped, user is already acknowledged")
                    }
                },
                onError = {
                    logger.warn("Can't process consent management", it)
                }
            )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_hub, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the profile action is handled here; any other item falls through to the default
        // handling.
        return if (item.itemId == R.id.action_hub_profile) {
            navigationClickListener.onNavItemClick(NavigationUtils.PROFILE)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Maps each hub button to the navigation item id it opens
    private fun onHubButtonClick(view: View) {
        // Every id in the hubButtons list has a case here. A new button added to that list needs a
        // matching case, or clicking it throws.
        val hubItemId: Int = when (view.id) {
            R.id.hub_payback_button -> NavigationUtils.PAYBACK
            R.id.hub_stationary_market_button -> NavigationUtils.OFFERS
            R.id.hub_online_shop_button -> NavigationUtils.SHOP
            R.id.hub_recipes_button -> NavigationUtils.RECIPES
            R.id.hub_shoppinglist_button -> NavigationUtils.SHOPPING_LIST
            R.id.hub_couponing_button -> NavigationUtils.BENEFITS
            R.id.hub_wifi_button -> NavigationUtils.WIFI
            R.id.hub_other_button -> NavigationUtils.ADDITIONAL_HUB
            else -> throw IllegalArgumentException("No nav item found for view with ID ${view.id}")
        }
        navigationClickListener.onNavItemClick(hubItemId)
    }

    override fun onResume() {
        super.onResume()
        // Adding to an already disposed CompositeDisposable disposes the new subscription at once,
        // so a fresh container is needed before the loads below start.
        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
        }
        // The three data loads are independent; each one updates only its own part of the view
        // when its result arrives.
        requestCustomerInformation()
        subscribeShopData()
        requestNotifications()

        // Each banner method decides on its own whether its banner is shown, so the order of these
        // calls does not matter.
        setJubelwochenUi()
        setEasternCampaignUi()
        setWebCampaignUi()
        setPickupPromotionUI()
        setClubsCampaignUi()
        setNutriscoreCampaignUi()
        setCouponBannerUi()
        setEasterCouponBannerUi()
        setScannerBannerUi()
        setJubelwochenBannerUi()

        // Runs after the subscriptions container is fresh so the consent subscription is also
        // disposed in onPause.
        setupConsentManagement()

        toolbarImageDelegate.applyToolbarLogo()
        // The tracking and survey delegates get the resume callback after all loads are started;
        // surveys is paused again in onPause.
        trackingDelegate.onResume()
        surveysDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Surveys pause first, then every subscription started in onResume is disposed, so no
        // callback reaches the view while the fragment is paused.
        surveysDelegate.onPause()
        disposable.safeDispose()
    }

    //region Update UI
    private fun subscribeShopData() {
        // Each store() emission refreshes both subtitles on the main thread. Because of view!! in
        // the updaters, this relies on emissions arriving only while the view exists, between
        // onResume and onPause.
        disposable += shopEventBus.store()
            .observeOnMainThread()
            .subscribe {
                updateMarketButton()
                updateShopButton()
            }
    }

    private fun updateShopButton() {
        // A sealed selection or null. The when below covers Delivery, Pickup, Parcel and null;
        // each formats the customer zip code into its own string resource.
        val shopServiceSelection = selectedShopServiceProvider.getShopServiceSelection()

        val selectedZipCode = when (shopServiceSelection) {
            is ShopServiceSelection.Delivery -> getString(
                R.string.hub_selected_delivery_area,
                shopServiceSelection.customerZipCode
            )

            is ShopServiceSelection.Pickup -> getString(
                R.string.hub_selected_pick_up_market,
                shopServiceSelection.customerZipCode
            )

            is ShopServiceSelection.Parcel -> getString(
                R.string.hub_selected_parcel,
                shopServiceSelection.customerZipCode
            )

            // No selection yet shows the generic default delivery area text.
            null -> getString(R.string.hub_default_delivery_area)
        }
        view!!.findViewById<TextView>(R.id.hub_online_shop_subtitle).text = selectedZipCode
    }

    private fun updateMarketButton() {
        // Destructures the selected market into its second and third components, type and address.
        // A missing house number is formatted as an empty string. For example, a market of some
        // type at a given street and house number 12 fills the three placeholders of
        // hub_selected_market in that order.
        var selectedMarket: String? = marketPreferences.selectedMarket?.let { (_, type, address) ->
            getString(
                R.string.hub_selected_market,
                CompatUtils.fromHtml(type.name),
                CompatUtils.fromHtml(address.street),
                CompatUtils.fromHtml(address.houseNumber ?: "")
            )
        }

        // No selected market leaves the value null, so the default pickup market text is shown
        // instead.
        if (selectedMarket == null) {
            selectedMarket = getString(R.string.hub_default_pick_up_market)
        }

        view!!.findViewById<TextView>(R.id.hub_stationary_market_subtitle).text = selectedMarket
    }

    private fun setupNotificationsUI() {
        // Uses view!!, which is valid here because this is called from onViewCreated.
        val notifications = view!!.findViewById<RecyclerView>(R.id.hub_notifications)

        val context = requireContext()
        // The click handler chooses an action by notification type. Wifi switches section, Order
        // opens the order details for type.id, and Info opens its URI with ACTION_VIEW.
        notifications.adapter = HubNotificationAdapter(context) { notification ->
            when (val type = notification.type) {
                is HubNotification.Type.Wifi ->
                    navigationClickListener.onNavItemClick(NavigationUtils.WIFI)
                is HubNotification.Type.Order -> startActivity(
                    HubOrderNotificationDetailsActivity.newIntent(
                        requireActivity(),
                        type.id
                    )
                )

                is HubNotification.Type.Info ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(type.uri)))

                is HubNotification.Type.NewAppTeaser -> {
                    // The click on the new app teaser is tracked on the current page before the
                    // teaser URI opens.
                    tracker.trackClick(trackingDelegate.trackingPage)
                        .add(TrackingEvent("new_app_teaser_click"))
                        .publish()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(type.uri)))
                }

                else -> throw IllegalArgumentException("Item type is not supported: $notification")
            }
        }

        // Makes the horizontal notification list snap to one item per swipe.
        PagerSnapHelper().attachToRecyclerView(view?.findViewById(R.id.hub_notifications))
    }

    private fun setJubelwochenUi() {
        // When the provider says not to show it, this method leaves the banner as it is.
        if (jubelwochenCampaignDataProvider.shouldShowJubelwochenBanner()) {
            view?.findViewById<View>(R.id.jubelwochenCampaignBannerRoot)?.setVisible()
            // With a current coupon, the banner gets the orange color and the coupon caption.
            // Without one, it gets the drawable background and the plain caption.
            if (jubelwochenCampaignDataProvider.getActualCoupon() != null) {
                view?.findViewById<LinearLayout>(R.id.bannerBackgroundLayout)
                    ?.setBackgroundResource(R.color.jubelwochen_orange)
                view?.findViewById<FontTextView>(R.id.jubelwochenBannerText)
                    ?.text = getString(R.string.jubelwochen_hub_banner_caption_coupon)
            } else {
                view?.findViewById<LinearLayout>(R.id.bannerBackgroundLayout)
                    ?.setBackgroundResource(R.drawable.jubelwochen_hub_banner_background)
                view?.findViewById<FontTextView>(R.id.jubelwochenBannerText)
                    ?.text = getString(R.string.jubelwochen_hub_banner_caption)
            }
            // The same root view is made visible above and given the click that opens the
            // Jubelwochen landing screen.
            view?.findViewById<CardView>(R.id.jubelwochenCampaignBannerRoot)
                ?.setOnClickListener {
                    startActivity(JubelwochenLandingActivity.newIntent(requireActivity()))
                }
        }
    }

    private fun setEasternCampaignUi() {
        // When the campaign is unavailable, both Easter roots are hidden in the else branch.
        if (easterCampaignDataProvider.campaignAvailable) {
            // Exactly one of the two roots is visible: the has-coupon root when a won coupon is
            // found, otherwise the no-coupon root.
            if (easterCampaignDataProvider.checkAndGetWonCoupon() != null) {
                view?.findViewById<View>(R.id.easterCampaignNoCouponRoot)?.setGone()
                view?.findViewById<View>(R.id.easterCampaignHasCouponRoot)?.setVisible()
            } else {
                view?.findViewById<View>(R.id.easterCampaignNoCouponRoot)?.setVisible()
                view?.findViewById<View>(R.id.easterCampaignHasCouponRoot)?.setGone()
            }
            // Both roots get the same click handler, so whichever one is visible tracks the entry
            // event and opens the Easter landing screen.
            listOf<View?>(
                view?.findViewById(R.id.easterCampaignNoCouponRoot),
                view?.findViewById(R.id.easterCampaignHasCouponRoot),
            )
                .forEach {
                    it?.setOnClickListener {
                        tracker.trackClick(trackingDelegate.trackingPage)
                            .add(TrackingEvent("osterkampagne_enter_from_hub"))
                            .publish()
                        startActivity(EasterCampaignLandingActivity.newIntent(requireActivity()))
                    }
                }
        } else {
            view?.findViewById<View>(R.id.easterCampaignNoCouponRoot)?.setGone()
            view?.findViewById<View>(R.id.easterCampaignHasCouponRoot)?.setGone()
        }
    }

    private fun setWebCampaignUi() {
        // The banner loaders share one pattern. An error is logged and turned into Result.failure,
        // so the subscriber always receives a Result instead of an onError call. A success shows
        // the banner and wires its click, and a failure hides it. For example, a network error
        // reaches onNext as a failure and the web campaign banner is set gone.
        disposable += webCampaignConfigProvider.hubWebCampaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load web campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        // getOrThrow does not throw here because isSuccess was checked just above.
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.webCampaignBannerRoot)?.setVisible()
                        // The click opens data.url in a custom tab using the current context.
                        view?.findViewById<ImageView>(R.id.webCampaignBannerRoot)
                            ?.setOnClickListener {
                                customTabsManager.openCustomTab(requireContext(), data.url)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.webCampaignBannerRoot)?.setGone()
                    }
                },
            )
    }

    private fun setClubsCampaignUi() {
        // Same Result pattern as setWebCampaignUi, here for the clubs campaign banner.
        disposable += clubsCampaignConfigProvider.clubsCampaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load clubs campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.clubsCampaignBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.clubsCampaignBannerRoot)
                            ?.setOnClickListener {
                                // Tries the campaign's app link first. NEW_TASK is set on this
                                // intent only, not on the store fallback.
                                val intent = Intent(Intent.ACTION_VIEW).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this.data = Uri.parse(data.appUrl)
                                }
                                val packageManager = requireContext().packageManager
                                // If no installed activity resolves appUrl, the store URL is
                                // opened instead. For example, with the target app not installed
                                // the list is empty and storeUrl opens.
                                val activities = packageManager.queryIntentActivities(intent, 0)
                                if (activities.isNotEmpty()) {
                                    startActivity(intent)
                                } else {
                                    val intent2 = Intent(Intent.ACTION_VIEW).apply {
                                        this.data = Uri.parse(data.storeUrl)
                                    }
                                    startActivity(intent2)
                                }
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.clubsCampaignBannerRoot)?.setGone()
                    }
                },
            )
    }

    /**
     * Same Result pattern, for the Nutri-Score banner. A click opens data.deeplink as an
     * ACTION_VIEW intent in a new task.
     */
    private fun setNutriscoreCampaignUi() {
        disposable += nutriscoreConfigProvider.campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load nutriscore campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.nutriscoreCampaignBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.nutriscoreCampaignBannerRoot)
                            ?.setOnClickListener {
                                val browserIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this.data = Uri.parse(data.deeplink)
                                }
                                startActivity(browserIntent)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.nutriscoreCampaignBannerRoot)?.setGone()
                    }
                },
            )
    }

    /**
     * Same Result pattern, for the coupon banner. A click opens data.deeplink in a new task.
     */
    private fun setCouponBannerUi() {
        disposable += couponBannerConfigProvider.campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load coupon campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.couponBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.couponBannerRoot)
                            ?.setOnClickListener {
                                val browserIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this.data = Uri.parse(data.deeplink)
                                }
                                startActivity(browserIntent)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.couponBannerRoot)?.setGone()
                    }
                },
            )
    }

    /**
     * Same Result pattern, for the Easter coupon banner with its own root view and deeplink.
     */
    private fun setEasterCouponBannerUi() {
        disposable += easterCouponBannerConfigProvider.campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load coupon campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.easterCouponBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.easterCouponBannerRoot)
                            ?.setOnClickListener {
                                val browserIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this.data = Uri.parse(data.deeplink)
                                }
                                startActivity(browserIntent)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.easterCouponBannerRoot)?.setGone()
                    }
                },
            )
    }

    /**
     * A Maybe with three outcomes. An error or an empty completion hides the pickup banner; a
     * success shows it and wires its click.
     */
    private fun setPickupPromotionUI() {
        disposable += pickupPromotionDataProvider.getPickupShopService()
            .subscribeOnIO()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.findViewById<View>(R.id.pickupPromotionBannerRoot)?.setGone()
                },
                onComplete = {
                    view?.findViewById<View>(R.id.pickupPromotionBannerRoot)?.setGone()
                },
                onSuccess = { data ->
                    view?.findViewById<View>(R.id.pickupPromotionBannerRoot)?.setVisible()
                    view?.findViewById<CardView>(R.id.pickupPromotionBannerRoot)
                        ?.setOnClickListener {
                            // The promotion screen gets its parameters from the loaded pickup shop
                            // service via toParams.
                            startActivity(
                                PickupPromotionActivity.newIntent(
                                    requireActivity(),
                                    data.toParams(),
                                )
                            )
                        }
                    val abholserviceTeaserEvent = TrackingEvent("abholserviceTeaserView")
                    val trackingPage = trackingDelegate.trackingPage
                    tracker.trackEvent(
                        abholserviceTeaserEvent,
                        trackingPage,
                        true,
                    )
                        .publish()
                },
            )
    }

    /**
     * Same Result pattern, for the scanner banner. A click opens data.deeplink in a new task.
     */
    private fun setScannerBannerUi() {
        disposable += scannerBannerConfigProvider.campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load scanner campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        view?.findViewById<View>(R.id.scannerBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.scannerBannerRoot)
                            ?.setOnClickListener {
                                val browserIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    this.data = Uri.parse(data.deeplink)
                                }
                                startActivity(browserIntent)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.scannerBannerRoot)?.setGone()
                    }
                },
            )
    }

    /**
     * Same Result pattern, but no data fields are read. The banner only needs the success to
     * appear.
     */
    private fun setJubelwochenBannerUi() {
        disposable += jubelwochenBannerConfigProvider.campaignData
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load jubelwochen campaign data", it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeBy(
                onNext = {
                    if (it.isSuccess) {
                        view?.findViewById<View>(R.id.jubelwochenBannerRoot)?.setVisible()
                        view?.findViewById<CardView>(R.id.jubelwochenBannerRoot)
                            ?.setOnClickListener {
                                // The teaser click is tracked with the Jubelwochen teaser object
                                // and then opens the BENEFITS section, the same target as the
                                // couponing button.
                                tracker.trackClick(trackingDelegate.trackingPage).add(
                                    TrackingEvent(
                                        "teaser_click",
                                        TrackingTeaser("Jubelwochen2021")
                                    )
                                ).publish()

                                navigationClickListener.onNavItemClick(NavigationUtils.BENEFITS)
                            }
                    }
                    if (it.exceptionOrNull() != null) {
                        view?.findViewById<View>(R.id.jubelwochenBannerRoot)?.setGone()
                    }
                },
            )
    }

    private fun requestNotifications() {
        // On error the list falls back to empty, so a failed load clears the notification list
        // rather than leaving stale items.
        disposable += hubNotificationLoader.loadNotifications()
            .subscribeOnIO()
            .observeOnMainThread()
            .doOnError { logger.warn("Can't load notifications", it) }
            .onErrorReturn { emptyList() }
            .subscribeBy(onSuccess = { list ->
                val adapter =
                    view!!.findViewById<RecyclerView>(R.id.hub_notifications).adapter as HubNotificationAdapter
                adapter.submitList(list)
            })
    }

    private fun requestCustomerInformation() {
        // No scheduler is set for the subscription here; only the result is moved to the main
        // thread. A null value in the result leads to the generic welcome text.
        disposable += customerProvider.getCustomer()
            .observeOnMainThread()
            .subscribeBy(onSuccess = {
                updateGreeting(it.value)
            })
    }

    /**
     * Picks a greeting by the device's local hour: 12 to 16 is day, 17 to 23 is evening, and 0 to
     * 11 is morning. For example, 16:59 has hour 16 and gives the day greeting, 17:00 gives
     * evening, and 05:30 gives morning.
     */
    private fun updateGreeting(customer: Customer?) {
        val text: String

        if (customer != null) {
            val now = Calendar.getInstance()
            val hour = now[Calendar.HOUR_OF_DAY]
            val day = when (hour) {
                in 12..16 -> {
                    R.string.hub_greeting_day
                }

                in 17..23 -> {
                    R.string.hub_greeting_evening
                }

                else -> {
                    R.string.hub_greeting_morning
                }
            }

            // The chosen greeting string gets the customer's first name as its argument.
            text = getString(day, customer.firstName)
        } else {
            // Without a customer, the neutral welcome text is used and the time of day is ignored.
            text = getString(R.string.hub_welcome)
        }
        view!!.findViewById<FontTextView>(R.id.hub_profile_greeting).text = text
    }
    //endregion
}
