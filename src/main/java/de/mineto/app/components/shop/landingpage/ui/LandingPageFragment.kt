package de.mineto.app.components.shop.landingpage.ui

import de.mineto.app.Constants.RequestCodes
import de.mineto.app.api.models.ApiCampaign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.firebase.perf.FirebasePerformance

import de.mineto.app.FragmentHolderWithBasketActivity
import de.mineto.app.R
import de.mineto.app.api.ProductRecallApi
import de.mineto.app.api.endpoint.CmsApi
import de.mineto.app.api.responses.shop.themes.ApiThemeItem
import de.mineto.app.components.auth.AuthController
import de.mineto.app.components.category.model.ParcelableCategoryMapper
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.login.LoginUtils
import de.mineto.app.components.products.recall.ProductRecall
import de.mineto.app.components.products.recall.ProductRecallsActivity
import de.mineto.app.components.products.recall.toProductRecall
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment
import de.mineto.app.components.shop.MainMenuDelegate
import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.basket.ui.widgets.OpenOrdersCountView
import de.mineto.app.components.shop.campaign.CampaignAdapter
import de.mineto.app.components.shop.favorites.ui.FavListsActivity
import de.mineto.app.components.shop.landingpage.DaggerLandingPageComponent
import de.mineto.app.components.shop.landingpage.LandingPageModule
import de.mineto.app.components.shop.landingpage.adapters.LandingPageAdapter
import de.mineto.app.components.shop.landingpage.adapters.LandingPageClickListener
import de.mineto.app.components.shop.landingpage.banner.ShopAppCampaignConfigProvider
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController
import de.mineto.app.components.shop.orderhistory.models.OrderHistoryListItem
import de.mineto.app.components.shop.orderhistory.overview.ui.OrderHistoryActivity
import de.mineto.app.components.shop.promotion.PromotionManager
import de.mineto.app.components.shop.servicechooser.ServiceChooserOnActivityResultDelegate
import de.mineto.app.components.shop.servicechooser.ui.ServiceChooserActivity
import de.mineto.app.components.shop.store.checker.ShopServiceCheckerDelegate
import de.mineto.app.components.shop.themes.ThemesController
import de.mineto.app.components.shop.themes.ui.ThemesOverviewActivity
import de.mineto.app.components.shop.timeslot.ui.TimeSlotActivity
import de.mineto.app.components.shop.ui.AbstractBasketHolderFragment
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.components.surveys.ui.SurveysDelegateImpl
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingCampaign
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.config.ShopPreferences
import de.mineto.app.extensions.dpInPx
import de.mineto.app.extensions.isTablet
import de.mineto.app.extensions.isWideDisplayInLandscape
import de.mineto.app.extensions.postDelay
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.inject.components.FragmentComponent
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.decorations.DividerItemDecoration
import de.mineto.app.ui.widgets.ViewPagerIndicator
import de.mineto.app.utils.ActionBarUtils
import de.mineto.app.utils.EmptyOnPageChangeListener
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.ProgressViewHelper
import de.mineto.app.utils.controller.HeaderAndFooterController
import de.mineto.app.utils.controller.InfoLayerController
import de.mineto.app.utils.viewpager.transformers.DepthPageTransformer
import de.mineto.common.log.Logger
import de.mineto.common.rx.singleOf
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.category.model.CategoryType
import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview
import de.mineto.presentation.landingpage.presenter.LandingPagePresenter
import de.mineto.presentation.landingpage.view.LandingPageView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

/**
 * A null identifier counts as empty; for example, "abc_promotion" is a promotion with id "abc".
 */
private fun ApiCampaign.isPromotion() = (identifier ?: "").endsWith("_promotion")
private val ApiCampaign.promotionId: String
    get() = (identifier ?: "").removeSuffix("_promotion")


/**
 * [AbstractBasketHolderFragment] subclass having access to components, and showing the landing
 * page for the user. The landing page incorporates the possibility to navigate to the top
 * level categories of the shop app via the list, rendered out of [LandingPageAdapter]
 */
class LandingPageFragment : AbstractBasketHolderFragment(), LandingPageView {

	/*
	 * General injections
	 ********************************************************************************************/

	@Inject
	lateinit var presenter: LandingPagePresenter

	@Inject
	internal lateinit var appCampaignConfigProvider: ShopAppCampaignConfigProvider

	/*
	 * Class fields
	 *********************************************************************************************/

	private val log = Logger(this::class.java)

	private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

	private val surveysDelegate: SurveysDelegateImpl by lazy {
		SurveysDelegateImpl(requireContext(), component.surveysController(), SurveysController.SurveyView.SHOP_START)
	}

	/**
	 * Delegate controlling the display of the mainMenu buttons
	 */
	@Inject
	lateinit var mainMenuDelegate: MainMenuDelegate

	/**
	 * [Adapter] for the service categories contained in the [RecyclerView]
	 */
	private lateinit var landingPageAdapter: LandingPageAdapter

	/**
	 * Helper for handling different [ProgressView] states during the loading operation
	 */
	private lateinit var progressViewHelper: ProgressViewHelper

	/**
	 * Popup window shown to guide the user to the time slot feature.
	 */
	private var timeslotPopupWindow: PopupWindow? = null

	/**
	 * Page change listener currently attached to the campaign pager.
	 */
	private var campaignPageChangeListener: ViewPager.OnPageChangeListener? = null

	/**
	 * Controller for the information header and footer around the [RecyclerView].
	 */
	private var headerAndFooterController: HeaderAndFooterController? = null

	/**
	 * Controller managing the display of the info layer.
	 */
	@Inject
	lateinit var infoLayerController: InfoLayerController

	/**
	 * Provides the currently selected [ShopServiceSelection].
	 */
	@Inject
	lateinit var selectedShopServiceProvider: SelectedShopServiceProvider

	/**
	 * Requests the product recalls
	 */
	@Inject
	lateinit var productRecallApi: ProductRecallApi

	/**
	 * The shop-event bus will be observed for storeID changes.
	 */
	@Inject
	lateinit var shopEventBus: ShopEventBus

	/**
	 * CMS endpoint, to obtain the campaigns
	 */
	@Inject
	lateinit var cmsApi: CmsApi

	/**
	 * Calculates the eligibility of a Promotion for the current shopper
	 */
	@Inject
	lateinit var promotionManager: PromotionManager

	/**
	 * For the obtaining of the order history.
	 */
	@Inject
	lateinit var orderHistoryController: OrderHistoryController

	/**
	 * [Tracker] to track the shopping facts for analytics purpose
	 */
	@Inject
	lateinit var tracker: Tracker

	/**
	 * Adjust tracker call
	 */
	@Inject
	lateinit var adjustTracker: AdjustTracker

	/**
	 * Holder controller keeping track of the shop throughout the different fragments
	 */
	@Inject
	lateinit var orderHolder: MutableOrderHolder

	/**
	 * [AuthController] to know whether the shopper is authorized or not
	 */
	@Inject
	lateinit var authController: AuthController

	/**
	 * [ShopPreferences] to obtain some information.
	 */
	@Inject
	lateinit var shopPreferences: ShopPreferences

	/**
	 * Fetches available themes
	 */
	@Inject
	lateinit var themesController: ThemesController

	/**
	 * Handles results from the service chooser activity.
	 */
	@Inject
	lateinit var serviceChooserOnActivityResultDelegate: ServiceChooserOnActivityResultDelegate

	/**
	 * [ThemeItem]s fetched by [themesController]
	 */
	private var themes: List<ApiThemeItem>? = null

	/**
	 * This is computed on every access. If the context is null the list is empty. The Themes
	 * entry depends on the current service selection, so service changes add or remove it.
	 */
	private val staticCategories: List<PresentationCategory>
		get() = context.let { context ->
			if (context == null) {
				return@let emptyList<PresentationCategory>()
			}

			val staticCategories = mutableListOf<PresentationCategory>()

			staticCategories.add(
				PresentationCategory(
					name = context.getString(R.string.shop_landing_page_offers),
					imageUrl = "https://static.shop.example/mobile/categories/images/Angebote.png",
					type = CategoryType.OFFERS
				)
			)

			if (selectedShopServiceProvider.getShopServiceSelection() != null
				&& selectedShopServiceProvider.getShopServiceSelection() !is ShopServiceSelection.Parcel
			) {
				staticCategories.add(
					PresentationCategory(
						name = context.getString(R.string.shop_landing_page_themes),
						imageUrl = "https://static.shop.example/mobile/categories/images/themes.png",
						type = CategoryType.THEMES
					)
				)
			}

			staticCategories
		}

	/**
	 * A null selection is treated like Delivery. Reading this for Parcel throws, so every caller
	 * must run only when the timeslot button is visible, which applyTopMenuSettings rules out for
	 * Parcel.
	 */
	private val timeslotLabel
		get() = getString(
			when(orderHolder.shopServiceSelection) {
				null,
				is ShopServiceSelection.Delivery -> R.string.information_delivery_slot
				is ShopServiceSelection.Pickup -> R.string.information_pickup_slot
				is ShopServiceSelection.Parcel -> error("Can't end up here: timeslot is hidden for Parcel")
			}
		)

	/*
	 * Lifecycle
	 *********************************************************************************************/

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// The result is forwarded only while the fragment is attached to an activity.
		activity?.let { activity ->
			serviceChooserOnActivityResultDelegate.onActivityResult(
				activity,
				requestCode,
				resultCode,
				data
			)
		}
	}

	override fun onComponentCreated(component: FragmentComponent) {
		super.onComponentCreated(component)

		// Injection happens here, so all lateinit fields are set before onViewCreated reads
		// presenter, tracker and the other fields.
		DaggerLandingPageComponent.builder()
			.fragmentComponent(component)
			.landingPageModule(LandingPageModule(this))
			.build().inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This is needed for onCreateOptionsMenu to be called for this fragment.
		setHasOptionsMenu(true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_landing_page, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The trace covers only the work in onViewCreated and is stopped at its end.
		val trace = FirebasePerformance.startTrace("LandingPageFragment.onViewCreated")
		super.onViewCreated(view, savedInstanceState)

		// The delegate is bound to the view lifecycle, so a new one is created for every new view.
		serviceCheckerDelegate = ShopServiceCheckerDelegate(
			component,
			viewLifecycleOwner.lifecycle
		)

		// Set a progressView into a progressViewHelper
		val progressView = requireView().findViewById<View>(R.id.progressView)
		val discoveryContainer = requireView().findViewById<View>(R.id.discoveryContainer)
		progressViewHelper = ProgressViewHelper(progressView, discoveryContainer)
		// The adapter's click listener calls into presenter, so this needs injection to be
		// complete.
		initRecyclerView()

		// Analytics
		tracker.trackView(TrackingPage.create("shop:start")).publish()

		requireView().findViewById<View>(R.id.ordersButton).setOnClickListener {
			if (!authController.isAuthorized())
				LoginUtils.showLoginDialog(
					view.context,
					R.string.order_history_open_orders_login_message
				)
			else {
				startActivity(OrderHistoryActivity.newIntent(view.context))
			}
		}

		requireView().findViewById<View>(R.id.myProductsButton).setOnClickListener {
			if (!authController.isAuthorized())
				LoginUtils.showLoginDialog(view.context, R.string.my_products_login_message)
			else
				startActivity(FavListsActivity.newIntent(view.context))
		}

		requireView().findViewById<View>(R.id.timeSlotButton).setOnClickListener {
			if (!authController.isAuthorized()) {
				// This is only reachable while the button is visible, which it never is for
				// Parcel.
				val message = getString(R.string.shop_landing_timeslot_login_message, timeslotLabel)
				LoginUtils.showLoginDialog(view.context, message)
			} else {
				val intent = TimeSlotActivity.newIntent(view.context, showPrices = false)
				// Starting from the topmost parent fragment means the result for request code 22
				// is delivered to that fragment's onActivityResult.
				FragmentUtils.getTopmostParentFragment(this).startActivityForResult(intent, RequestCodes.SELECTION_TIME_SLOT)
			}
		}

		// Show the favorites info layer if needed
		infoLayerController.showFavListInfoLayerIfNeeded(view.context)

		trace.stop()
	}

	override fun onStart() {
		super.onStart()

		checkShopServiceToObtainLandingPageData()
		setShopAppCampaignBanner()
	}

	override fun onResume() {
		super.onResume()

		fetchOpenOrdersCount()

		// Track the currently shown campaign teaser again when resuming
		if (requireView().findViewById<ViewPager>(R.id.campaignViewPager).adapter != null) {
			trackCampaignTeaser(requireView().findViewById<ViewPager>(R.id.campaignViewPager).currentItem)
		}

		// The presenter runs only between onResume and onPause.
		presenter.start()
		surveysDelegate.onResume()
	}

	override fun onPause() {
		super.onPause()

		surveysDelegate.onPause()
		// This mirrors onResume, in reverse order.
		presenter.stop()
	}

	override fun onStop() {
		// Clear the action bar subtitle
		activity?.let { ActionBarUtils.setSubtitle(it, null) }
		// clear() disposes the current subscriptions but keeps the composite usable, so onStart
		// and onResume can add new ones.
		disposables.clear()
		cachedShopService = null
		hideTimeslotTooltipIfNeeded()
		hideShopAppCampaignBanner()

		super.onStop()
	}

	override fun onDestroy() {
		headerAndFooterController?.onDestroy()

		super.onDestroy()
	}

	/*
	* Options Menu
	******************************************************************************************/

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		mainMenuDelegate.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.toolbar_delivery_area, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		R.id.action_change_delivery_area -> {
			val intent = Intent(context, ServiceChooserActivity::class.java)
			// Request code 23 is started from the topmost parent fragment for the same reason as
			// the timeslot request.
			FragmentUtils.getTopmostParentFragment(this).startActivityForResult(intent, RequestCodes.SERVICE_CHOOSEN)
			true
		}
		else -> {
			// Without a context, the item is reported as not handled.
			context?.let {
				mainMenuDelegate.onOptionsItemSelected(it, item) || super.onOptionsItemSelected(item)
			} ?: false
		}
	}

	/*
	* LandingPageView contract implementation
	******************************************************************************************/

	override fun setCategories(categories: List<PresentationCategory>) {
		// The list is copied so the caller's list is not changed by the inserts below.
		val categoriesToDisplay = categories.toMutableList()

		// Each static category is inserted at index 0, so the last one inserted ends up on top.
		// Offers goes in first and Themes second, giving the order Themes, Offers, then the
		// categories passed in.
		staticCategories.forEach {
			when (it.type) {
				CategoryType.THEMES -> {
					// Only add themes if not empty
					if (themes?.isNotEmpty() == true) {
						categoriesToDisplay.add(0, it)
					}
				}
				else -> {
					categoriesToDisplay.add(0, it)
				}
			}
		}

		landingPageAdapter.categories = categoriesToDisplay

		hideLoadingIndicator()
		// The controller is created only when the list view exists.
		if (isAdded && view?.findViewById<RecyclerView>(R.id.recyclerView) != null) {
			headerAndFooterController = HeaderAndFooterController(
				requireView().findViewById(R.id.recyclerView),
				view?.findViewById(R.id.informationHeader),
				view?.findViewById(R.id.informationFooter)
			).also {
				it.initialize()
			}
		}
	}

	override fun setCheckoutOverview(checkoutOverview: PresentationCheckoutOverview) {
		val timeSlotText2 = requireView().findViewById<TextView>(R.id.timeSlotText2)
		timeSlotText2.visibility =
			if (checkoutOverview.timeslot.isNullOrBlank()) View.GONE else View.VISIBLE
		timeSlotText2.text = checkoutOverview.timeslot
	}

	override fun showErrorStateView() {
		hideLoadingIndicator()

		// The header, footer and nav bar are hidden so that only the error state remains. The
		// retry runs prepareLandingPageData, which hides the error view again and shows loading.
		listOf(
			view?.findViewById<View>(R.id.informationHeader),
			view?.findViewById(R.id.informationFooter),
			view?.findViewById(R.id.landingPageNavBar)
		).forEach {
			it.setGone()
		}

		view?.findViewById<View>(R.id.errorStateView).setVisible()

		context?.let {
			ErrorStates.setUpErrorStateViewFromNetworkState(
				it,
				requireView().findViewById<ErrorStateView>(R.id.errorStateView)
			) {
				// Show the UI again but this time show the loading state
				prepareLandingPageData()
			}
		}
	}

	override fun showCategory(presentationCategory: PresentationCategory) {
		// Map to a Category type that can be delivered within a parcelable
		val category = ParcelableCategoryMapper().from(presentationCategory)

		startHolderFragment(
			Bundle(1).apply {
				putParcelable("BUNDLE_CATEGORY", category)
			},
			// Set the title of our FragmentHolderWithBasketActivity to the name of our category
			presentationCategory.name
		)

		if (presentationCategory.id.isNotEmpty()) {
			// ID might be an empty string for static categories like "Offers" / "Themes"
			adjustTracker.trackCategory(presentationCategory.id)
		}
	}

	override fun showOffers() {
		startHolderFragment(
			Bundle(1).apply {
				putBoolean("BUNDLE_SHOW_OFFER", true)
			},
			getString(R.string.shop_landing_page_offers)
		)
	}

	override fun showThemes() {
		// This does nothing until the themes have been loaded.
		themes?.let {
			startActivity(ThemesOverviewActivity.newIntent(requireContext(), it))
		}
	}

	/*
	* Delegate methods
	*******************************************************************************************/

	/**
	 * Shows the loading indicator.
	 */
	private fun showLoadingIndicator() = progressViewHelper.showProgressView(true)

	/**
	 * Hides the loading indicator of the recyclerView.
	 */
	private fun hideLoadingIndicator() = progressViewHelper.showProgressView(false)

	/**
	 * Initializes the recyclerView, by settings its layoutManager, its adapter, and by settings its
	 * decorators.
	 */
	private fun initRecyclerView() {
		landingPageAdapter = LandingPageAdapter(object : LandingPageClickListener {
			override fun onCategoryClick(item: PresentationCategory) =
				presenter.onCategoryClick(item)

			override fun onOffersClick() {
				presenter.onOffersClick()
			}

			override fun onThemesClick() {
				presenter.onThemesClick()
			}
		})

		val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
		if (recyclerView.context.isTablet) {
			recyclerView.layoutManager = GridLayoutManager(
				recyclerView.context,
				recyclerView.resources.configuration.screenWidthDp / 200 //200 = minimum gridItemSize
			)

		} else {
			DividerItemDecoration.apply(recyclerView, 0, -1)
			recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
			recyclerView.setHasFixedSize(true)
		}

		recyclerView.adapter = landingPageAdapter
	}

	private fun applyInfoLayer() {
		if (selectedShopServiceProvider.getShopServiceSelection() is ShopServiceSelection.Pickup) {
			infoLayerController.showPickUpInfoLayerIfNeeded(requireActivity())
		}
	}

	/**
	 * Displays the delivery area in the upper text field of the toolbar. The location descriptor
	 * depends on the Service type.
	 */
	private fun applyActionBarTitle() {
		val title = when (selectedShopServiceProvider.getShopServiceSelection()) {
			null,
			is ShopServiceSelection.Delivery -> R.string.service_delivery_toolbar_title
			is ShopServiceSelection.Pickup -> R.string.service_pickup_toolbar_title
			is ShopServiceSelection.Parcel -> R.string.service_parcel_toolbar_title
		}

		ActionBarUtils.setTitle(activity, title)

		// Show the customer zip code as subtitle
		selectedShopServiceProvider.getShopServiceSelection()?.let { shopServiceSelection ->
			val customerZipCode = when (shopServiceSelection) {
				is ShopServiceSelection.Delivery -> shopServiceSelection.customerZipCode
				is ShopServiceSelection.Pickup -> shopServiceSelection.customerZipCode
				is ShopServiceSelection.Parcel -> shopServiceSelection.customerZipCode
			}
			ActionBarUtils.setSubtitle(activity, customerZipCode)
		}
	}

	/**
	 * Initializes the action buttons at the upper area of the screen.
	 */
	private fun applyTopMenuSettings() {
		// For Parcel the timeslot button is hidden. This is what keeps timeslotLabel from being
		// read for Parcel.
		if (orderHolder.shopServiceSelection is ShopServiceSelection.Parcel) {
			view?.findViewById<View>(R.id.timeSlotButton).setGone()
		} else {
			view?.findViewById<View>(R.id.timeSlotButton).setVisible()

			requireView().findViewById<TextView>(R.id.timeSlotText1).text =
				timeslotLabel
		}
	}

	/**
	 * Shows the number of open orders at the top menu.
	 */
	private fun fetchOpenOrdersCount() {
		// Each onResume adds a new subscription. They are all cleared together in onStop.
		disposables += orderHistoryController.getOrderHistory()
			.observeOnMainThread()
			.subscribeBy(
				onError = { e ->
					log.error("Error happened while fetching open orders count", e)
					if (isAdded) {
						requireView().findViewById<OpenOrdersCountView>(R.id.openOrdersCountView)
							.updateCount(0)
					}
				},
				onSuccess = { orderHistoryList ->
					if (isAdded) {
						// Only entries where isOpen is true are counted.
						requireView().findViewById<OpenOrdersCountView>(R.id.openOrdersCountView)
							.updateCount(orderHistoryList.filter(OrderHistoryListItem::isOpen).size)
					}
				}
			)
	}

	/**
	 * Starts the [FragmentHolderWithBasketActivity] with the given [bundle] containing the category
	 * information.
	 *
	 * @param bundle [Bundle] container to be provided within the targeted [AbstractHolderFragment].
	 * @param toolBarTitle [String] title to be set for the activity containing the fragment with
	 * the given [bundle] data.
	 */
	private fun startHolderFragment(bundle: Bundle, toolBarTitle: String) {
		context?.let {
			startActivity(
				FragmentHolderWithBasketActivity.newIntent(
					it,
					toolBarTitle,
					LandingPageHolderFragment::class.java,
					bundle
				)
			)
		}
	}

	private var cachedShopService: ShopServiceSelection? = null
	private lateinit var serviceCheckerDelegate: ShopServiceCheckerDelegate

	/**
	 * Checks shop service only when the configured store is not the same as already loaded configured
	 * store.
	 */
	private fun checkShopServiceToObtainLandingPageData() {
		// A new store subscription is made only when no selection is cached yet, or when the
		// selection differs from the one seen at the last start.
		if (cachedShopService == null || cachedShopService != selectedShopServiceProvider.getShopServiceSelection()) {
			disposables += observeShopStoreToObtainLandingPageData()
		}

		// The current selection is cached after the check, so the next start compares against it.
		cachedShopService = selectedShopServiceProvider.getShopServiceSelection()
	}

	/**
	 * Observes the shopEventBus for store changes.
	 */
	private fun observeShopStoreToObtainLandingPageData(): Disposable =
		shopEventBus.store()
			.observeOnMainThread()
			.subscribeBy(onNext = {
				log.debug("Received store ID. Loading categories.")
				prepareLandingPageData()
			}, onError = {
				log.error("Error happened while subscribing to shop event bus", it)
			})

	/**
	 * Creates the [CampaignAdapter] based on the given campaigns (a.k.a [ApiCampaign]).
	 *
	 * @return the [CampaignAdapter] with the given set of campaigns.
	 */
	private fun createCampaignAdapter(campaigns: List<ApiCampaign>): CampaignAdapter {
		// The adapter uses the child fragment manager.
		return CampaignAdapter(childFragmentManager).apply {
			data = campaigns

			requireView().findViewById<ViewPagerIndicator>(R.id.viewPageIndicator).let {
				// The indicator counts data entries. onPageSelected therefore converts the pager
				// position with getPosition before calling setCurrentPage.
				it.setPages(data.size)
				if (it.context.isWideDisplayInLandscape) {
					it.selectedIndicatorResId = R.drawable.view_pager_indicator_dot_selected_red
					it.unselectedIndicatorResId = R.drawable.view_pager_indicator_dot_red
				}
			}
		}
	}

	/**
	 * Setups the campaign view pager, containing the different top-sellers and promotions, applying
	 * the appropriate [ViewPager.PageTransformer] and sets the [ViewPager.OnPageChangeListener] in
	 * order to detect whether the page has changed when keep sliding.
	 */
	private fun setupCampaignViewPager(campaignAdapter: CampaignAdapter) {
		view?.findViewById<ViewPagerIndicator>(R.id.viewPageIndicator).setVisible()

		requireView().findViewById<ViewPager>(R.id.campaignViewPager).let { viewPager ->
			viewPager.setVisible()

			if (viewPager.context.isWideDisplayInLandscape) {
				// On wide landscape displays, pages get a margin and no depth transformer.
				viewPager.pageMargin = dpInPx(20)
			} else {
				viewPager.setPageTransformer(false, DepthPageTransformer())
			}

			// Keeps up to 4 pages on each side of the current one alive.
			viewPager.offscreenPageLimit = 4
			viewPager.adapter = campaignAdapter

			// Start from the first page of the adapter
			viewPager.currentItem = campaignAdapter.getFirstPage()

			// Track the initially shown campaign
			trackCampaignTeaser()

			campaignPageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
			viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by EmptyOnPageChangeListener {
				override fun onPageSelected(position: Int) {
					// Track the campaign, the user landed on
					trackCampaignTeaser(position)

					// Update the indicator with the position inside the campaign list
					requireView()
						.findViewById<ViewPagerIndicator>(R.id.viewPageIndicator)
						.setCurrentPage(
							campaignAdapter.getPosition(position)
						)
				}
			}.also { campaignPageChangeListener = it })
		}
	}

	/**
	 * Sets the height for the campaign [view] in order to respect a 2/5 ratio.
	 */
	private fun setCampaignHeight(view: View) = view.run {
		val layoutParams = layoutParams

		// Round up to the next even number
		val smallestWidth = if (resources.configuration.screenWidthDp.rem(2) != 0) {
			resources.configuration.screenWidthDp + 1
		} else {
			resources.configuration.screenWidthDp
		}

		// The height is 2/5 of the width without the paddings
		layoutParams.height = (dpInPx(smallestWidth) - paddingLeft - paddingRight) / 5 * 2
		this.layoutParams = layoutParams
	}

	/**
	 * Prepares the landingpage by initiating the campaign, themes and product recall requests.
	 */
	private fun prepareLandingPageData() {
		// Everything is hidden and loading is shown until all three requests finish.
		listOf(
			view?.findViewById<View>(R.id.informationHeader),
			view?.findViewById(R.id.informationFooter),
			view?.findViewById(R.id.errorStateView),
			view?.findViewById(R.id.landingPageNavBar)
		).forEach {
			it.setGone()
		}

		showLoadingIndicator()
		applyActionBarTitle()
		applyTopMenuSettings()
		applyInfoLayer()

		// zip emits only after all three sources have emitted, and an error in any of them fails
		// the whole load. Campaign query errors never get this far, because they are turned into
		// an empty list. Theme and recall failures do reach onError and lead to the error state.
		val landingPageDataObservable = Observable.zip(
			queryCampaignObservable(),
			fetchThemesObservable(),
			requestProductRecallsObservable()
		) { campaigns, themes, productRecalls ->
			Triple(campaigns, themes, productRecalls)
		}

		disposables += landingPageDataObservable
			.subscribeOnIO()
			.observeOnMainThread()
			.subscribeBy(
				onError = { throwable ->
					log.error("Error happened while preparing landing page data", throwable)
					if (isAdded) {
						showErrorStateView()
					}
				},
				onNext = { (campaigns, themes, productRecalls) ->
					if (isAdded) {
						view?.findViewById<View>(R.id.errorStateView).setGone()
						listOf(
							view?.findViewById<View>(R.id.informationHeader),
							view?.findViewById(R.id.informationFooter),
							view?.findViewById(R.id.landingPageNavBar)
						).forEach {
							it.setVisible()
						}

						// The themes are stored here before the presenter is notified at the end
						// of onNext, because setCategories adds the Themes category only when
						// themes is non-empty.
						setupHeader(themes, campaigns, productRecalls)

						showTimeslotTooltipIfNeeded()

						presenter.landingPageDataPrepared()
					}
				})
	}

	private fun setupHeader(
		themes: List<ApiThemeItem>,
		campaigns: List<ApiCampaign>,
		productRecalls: List<ProductRecall>
	) {
		this.themes = themes

		setupCampaigns(campaigns)
		setupProductRecalls(productRecalls)
	}

	private fun setupCampaigns(campaigns: List<ApiCampaign>?) {
		// Hide campaigns and show placeholder by default in case of error / no result
		listOf(
			requireView().findViewById<View>(R.id.campaignViewPager),
			requireView().findViewById(R.id.campaignPlaceholder)
		).forEach {
			// Both views get the ratio height up front, so whichever one is shown later already
			// has the right size.
			it.setGone()
			setCampaignHeight(it)
		}

		view?.findViewById<View>(R.id.viewPageIndicator).setGone()

		// A null or empty list shows the placeholder instead of the pager.
		if (!campaigns.isNullOrEmpty()) {
			setupCampaignViewPager(createCampaignAdapter(campaigns))
		} else {
			view?.findViewById<View>(R.id.campaignPlaceholder).setVisible()
		}
	}

	private fun setupProductRecalls(recalls: List<ProductRecall>) {
		// With no recalls, the recall view is hidden.
		view?.findViewById<View>(R.id.recallView).setGone()
		if (recalls.isNotEmpty()) {
			// Show the button
			view?.findViewById<View>(R.id.recallView).setVisible()

			requireView().findViewById<View>(R.id.recallView).setOnClickListener {
				context?.let { context ->
					if (context.isTablet) {
						// Tablets show the recalls in a dialog, other devices in a separate
						// activity.
						ProductRecallDialogFragment
							.newInstance(recalls)
							.show(
								childFragmentManager,
								"FRAGMENT_TAG_PRODUCT_RECALL_DIALOG"
							)
					} else {
						startActivity(
							ProductRecallsActivity.newIntent(
								context,
								recalls
							)
						)
					}
				}
			}
		}
	}

	private fun requestProductRecallsObservable(): Observable<List<ProductRecall>> {
		return productRecallApi
			.requestProductRecalls()
			.flatMap {
				// A missing body becomes an error. Through the zip, that switches the whole
				// landing page to the error state.
				it.body()?.let {
					singleOf(it.map { it.toProductRecall() })
				} ?: throw IllegalArgumentException("Mandatory response body missing")

			}.toObservable()
	}

	private fun fetchThemesObservable(): Observable<List<ApiThemeItem>> {
		return themesController.fetchThemes()
			.toObservable()
	}

	/**
	 * onErrorReturn comes before the eligibility checks, so it only covers the campaign query. An
	 * error from eligibleForPromotion still fails the stream. concatMap keeps the source order of
	 * the campaigns.
	 */
	private fun queryCampaignObservable(): Observable<List<ApiCampaign>> =
		cmsApi.queryCampaigns()
			.toObservable()
			.map { it.body().orEmpty() }
			.onErrorReturn { emptyList() }
			.flatMapIterable { it }
			.concatMap {
				if (it.isPromotion()) {
					promotionManager.eligibleForPromotion(it.promotionId)
						.toObservable()
						.map { eligible ->
							Pair(it, eligible)
						}
				} else {
					// Always eligible
					Observable.just(Pair(it, true))
				}
			}
			.filter { it.second }
			.map { it.first }
			.toList()
			.toObservable()

	/**
	 * Track the campaign teaser, which the user has seen. The default position is zero.
	 */
	private fun trackCampaignTeaser(position: Int = 0) {
		val campaignAdapter = requireView().findViewById<ViewPager>(R.id.campaignViewPager).adapter as? CampaignAdapter
		// Pager positions are mapped through getPosition before indexing data, because pager
		// positions and data indices are not used interchangeably here. Without an adapter, the
		// campaign is null and a TrackingCampaign with null tracking is published.
		val campaign = campaignAdapter?.data?.get(campaignAdapter.getPosition(position))
		tracker.trackCampaignTeaser(
			TrackingCampaign(
				campaign?.tracking
			)
		).publish()
	}

	/**
	 * Show the timeslot tooltip, if the wasn't shown before and the current service selection is shop
	 * delivery.
	 */
	private fun showTimeslotTooltipIfNeeded() {
		// The preference is cleared before the tooltip is shown, so it appears at most once, even
		// if it is dismissed right away.
		if(shopPreferences.showTimeslotTooltip && shopPreferences.shopServiceSelection is ShopServiceSelection.Delivery) {
			shopPreferences.showTimeslotTooltip = false

			val timeslotTooltip = LayoutInflater.from(requireContext())
				.inflate(R.layout.component_landing_timeslot_tooltip, null)

			val popupWindow = PopupWindow(timeslotTooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			popupWindow.setBackgroundDrawable(null)
			timeslotTooltip.setOnClickListener {
				popupWindow.dismiss()
			}

			// The view is looked up again after the delay, because the fragment's view may be gone
			// by then. In that case nothing is shown.
			requireView().postDelay(300) {
				view?.findViewById<View>(R.id.timeSlotButton)?.let {
					// The negative y offset pulls the tooltip 15px up, toward the button.
					PopupWindowCompat.showAsDropDown(popupWindow, it, 0, -15, Gravity.NO_GRAVITY)
				}
			}
			timeslotPopupWindow = popupWindow
		}
	}

	/**
	 * Manually dismisses the timeslot tooltip, if it is shown.
	 */
	private fun hideTimeslotTooltipIfNeeded() {
		if(timeslotPopupWindow?.isShowing == true) {
			timeslotPopupWindow?.dismiss()
		}
	}

	/**
	 * Observes campaign data and sets the campaign element on the landing page.
	 * In case no campaign data is available, removes the campaign element.
	 */
	private fun setShopAppCampaignBanner() {
		// The banner lives in the activity layout, not the fragment's view. The nullable lookups
		// skip activities that have no banner. onStop hides it again.
		disposables += appCampaignConfigProvider.campaignData
			.subscribeOnIO()
			.observeOnMainThread()
			.subscribeBy(
				onNext = { campaignData ->
					campaignData.onSuccess { data ->
						// Show campaign banner on landing page
						requireActivity().findViewById<ConstraintLayout>(R.id.shopAppCampaignBanner)?.apply {
							visibility = View.VISIBLE
						}
						requireActivity().findViewById<Button>(R.id.shopAppCampaignBannerPositive)?.apply {
							// The deeplink is parsed at click time, from the data received with
							// this emission.
							setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.deeplink))) }
						}
						requireActivity().findViewById<Button>(R.id.shopAppCampaignBannerNegative)?.apply {
							setOnClickListener { data.dismissAction.invoke() }
						}
					}
					campaignData.onFailure {
						// Remove campaign banner on landing page
						requireActivity().findViewById<ConstraintLayout>(R.id.shopAppCampaignBanner)?.apply {
							visibility = View.GONE
						}
					}
				}
			)
	}

	/**
	 * Hides the campaign element on the landing page.
	 */
	private fun hideShopAppCampaignBanner() =
		requireActivity().findViewById<ConstraintLayout>(R.id.shopAppCampaignBanner)?.apply {
			visibility = View.GONE
		}
}
