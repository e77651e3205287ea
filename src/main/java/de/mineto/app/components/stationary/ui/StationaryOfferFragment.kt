/*
 * Shows the selected market's offers in a grid, or the nationwide offers when no market is
 * selected, with a category filter, a handout entry, a product recall notice and an app campaign
 * fallback when the list is empty. requestOffers fetches offers and product recalls together and
 * stores them in offers and productRecalls. updateUI then rebuilds every visible state from those
 * two fields and lastSelectedCategory. setLoading, showErrorView and updateUI switch overlapping
 * view lists, so whichever runs last decides what is shown. All subscriptions share one
 * CompositeDisposable, which onStop disposes and onStart replaces, fetching again if a load was
 * cut off.
 */
package de.mineto.app.components.stationary.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Indexables

import de.mineto.app.FragmentHolderActivity
import de.mineto.app.R
import de.mineto.app.ReweApp
import de.mineto.app.api.ProductRecallApi
import de.mineto.app.base.BaseFragment
import de.mineto.app.components.appindexing.FirebaseUserActionsDelegate
import de.mineto.app.components.appindexing.ReweUrl
import de.mineto.app.components.auth.CurrentAuthProvider
import de.mineto.app.components.errorstate.ErrorStateView
import de.mineto.app.components.errorstate.ErrorStates
import de.mineto.app.components.handout.ui.HandoutListFragment
import de.mineto.app.components.offers.adapters.CategorySelectionAdapter
import de.mineto.app.components.offers.ui.widgets.HandoutView
import de.mineto.app.components.products.recall.ProductRecall
import de.mineto.app.components.products.recall.ProductRecallsActivity
import de.mineto.app.components.products.recall.toProductRecall
import de.mineto.app.components.products.recall.view.ProductRecallDialogFragment
import de.mineto.app.components.products.ui.StationaryOfferDetailFragment
import de.mineto.app.components.stationary.DaggerStationaryOffersComponent
import de.mineto.app.components.stationary.HandoutOfferHelper
import de.mineto.app.components.stationary.StationaryOfferController
import de.mineto.app.components.stationary.StationaryOffersModule
import de.mineto.app.components.stationary.adapters.ShoppingListListener
import de.mineto.app.components.stationary.adapters.StationaryOfferAdapter
import de.mineto.app.components.stationary.appcampaign.OffersAppCampaignConfigProvider
import de.mineto.app.components.stationary.models.StationaryOffers
import de.mineto.app.components.surveys.SurveysController
import de.mineto.app.components.surveys.ui.SurveysDelegate
import de.mineto.app.components.surveys.ui.SurveysDelegateImpl
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingSearch
import de.mineto.app.config.MarketPreferences
import de.mineto.app.config.PushNotificationsPreferences
import de.mineto.app.extensions.FragmentExtensions
import de.mineto.app.extensions.isTablet
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.models.Category
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.rx.extensions.safeDispose
import de.mineto.app.rx.mapSuccessBody
import de.mineto.app.ui.productdetail.ProductDetailActivity
import de.mineto.app.ui.widgets.NewActionInfoView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.DialogUtils
import de.mineto.app.utils.NetworkUtils
import de.mineto.app.utils.OfferFormatter
import de.mineto.app.utils.ProductFormatter
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.SwipeRefreshLayoutUtils
import de.mineto.app.utils.TimePeriodUtils
import de.mineto.app.utils.controller.HeaderAndFooterController
import de.mineto.common.extensions.toDayMonthYearString
import de.mineto.common.log.Logger
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem
import de.mineto.presentation.stationary.offer.list.presenter.StationaryOffersPresenter
import de.mineto.presentation.stationary.offer.list.view.StationaryOffersView
import de.mineto.presentation.stationary.offer.model.PresentationOffer

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.fragment_stationary_offer.*

import javax.inject.Inject

class StationaryOfferFragment :
    BaseFragment(),
    SupportFragmentNullabilityHelperComposite,
    StationaryFragment.OnSelectedMarketChangedListener,
    HandoutView.OnClickListener,
    FirebaseUserActionsDelegate.AppIndexingActionProvider,
    StationaryOffersView {

    companion object {
        /**
         * initializeViews divides the screen width in dp by this to get the grid's column count,
         * e.g. 400dp / 180 = 2 columns and 720dp / 180 = 4.
         */
        private const val MIN_ITEM_DP_WIDTH = 180

        fun newInstance(): StationaryOfferFragment =
            StationaryOfferFragment()

        /**
         * Bundle key under which lastSelectedCategory survives recreation.
         */
        private const val SAVE_STATE_LAST_SELECTED_CATEGORY = "SAVE_STATE_LAST_SELECTED_CATEGORY"
    }

    @Inject
    lateinit var marketPreferences: MarketPreferences

    @Inject
    lateinit var stationaryOfferController: StationaryOfferController

    @Inject
    lateinit var appCampaignConfigProvider: OffersAppCampaignConfigProvider

    @Inject
    lateinit var productRecallApi: ProductRecallApi

    @Inject
    lateinit var currentAuthProvider: CurrentAuthProvider

    @Inject
    lateinit var pushNotificationsPrefs: PushNotificationsPreferences

    @Inject
    lateinit var surveysController: SurveysController

    @Inject
    lateinit var tracker: Tracker

    private val log = Logger(javaClass)

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access is in
     * onResume.
     */
    private val surveysDelegate: SurveysDelegate by lazy {
        SurveysDelegateImpl(
            context = requireContext(),
            surveysController = surveysController,
            surveyView = SurveysController.SurveyView.STATIONARY_OFFERS
        )
    }

    /**
     * Stays null until the first successful fetch. onViewCreated uses null to decide between
     * showing the loader and fetching, or rendering the offers it already holds.
     */
    private var offers: StationaryOffers? = null

    /**
     * Stays null before the first fetch. updateUI shows the recall view only when this list is
     * non-empty.
     */
    private var productRecalls: List<ProductRecall>? = null

    /**
     * Replaced on every non-empty render in updateUI; onDestroy only reaches the latest one.
     */
    private var headerAndFooterController: HeaderAndFooterController? = null

    private var showAppCampaignOnEmpty: Boolean = false

    /**
     * A var because a disposed CompositeDisposable cannot take new subscriptions, so onStart puts
     * in a fresh one.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set in initializeViews. updateShoppingListItems, onResume and updateUI all read it, so they
     * rely on initializeViews having run.
     */
    private lateinit var offersAdapter: StationaryOfferAdapter

    /**
     * The offer travels in a Bundle under "BUNDLE_ARGS_OFFER", with its id (the NAN) for the image
     * zoom, which loads the offer by id. The product image is the shared element of the scene
     * transition.
     */
    private val onOfferClick: (offer: PresentationOffer, productView: SmartProductImageView) -> Unit = { offer, productView ->
        val offerBundle = Bundle().apply {
            putParcelable(
                "BUNDLE_ARGS_OFFER",
                offer
            )
            putString(StationaryOfferDetailFragment.BUNDLE_ARGS_OFFER_ID, offer.nan)
        }

        val intent =
            ProductDetailActivity.newIntent(
                nonNullContext,
                StationaryOfferDetailFragment::class.java,
                offerBundle
            )

        startActivity(
            intent,
            StationaryOfferDetailFragment.createActivityOptionsForSceneTransition(
                nonNullActivity,
                productView,
                productView.drawable
            ).toBundle()
        )
    }

    /**
     * Pseudo-category with id "0" that getCategories puts first. Everywhere an id is compared with
     * "0", and null ids or categoryIds fall back to "0", it means no filter.
     */
    private val categoryAll by lazy {
        Category(
            "0",
            getString(R.string.offer_category_dialog_item_all)
        )
    }

    /**
     * Restored in onCreate or defaulted to categoryAll; only a pick in the category dialog changes
     * it afterwards.
     */
    private lateinit var lastSelectedCategory: Category

    /**
     * Created later in a post from initializeViews, so it can still be null when
     * onCreateOptionsMenu, the scroll listener or updateUI run. That is why each of them uses safe
     * calls.
     */
    var newActionInfoView: NewActionInfoView? = null

    @Inject
    lateinit var presenter: StationaryOffersPresenter

    @Inject
    lateinit var firebaseAppIndex: FirebaseAppIndex

    @Inject
    lateinit var firebaseUserActionsDelegate: FirebaseUserActionsDelegate

    @Inject
    lateinit var productFormatter: ProductFormatter

    @Inject
    lateinit var offerFormatter: OfferFormatter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the component from the application component and a StationaryOffersModule that
        // receives this fragment, then injects all @Inject fields.
        DaggerStationaryOffersComponent.builder()
            .applicationComponent(ReweApp.component(requireContext()))
            .stationaryOffersModule(StationaryOffersModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // On first creation there is no saved state, so the filter starts at "all".
        lastSelectedCategory = savedInstanceState?.getParcelable(SAVE_STATE_LAST_SELECTED_CATEGORY) ?: categoryAll
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_stationary_offer,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()

        // When offers are already held, for instance when the view is rebuilt while this fragment
        // instance is kept, they are shown without a new fetch.
        if (offers != null) {
            setLoading(false)
            updateUI()
        } else {
            setLoading(true)
            requestOffers()
        }

        // offersAdapter exists by this point, and updateShoppingListItems needs it.
        presenter.create()
    }

    override fun updateShoppingListItems(shoppingListItems: List<PresentationShoppingListItem>) {
        offersAdapter.updateItemStates(shoppingListItems)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // posted so the menu action view is laid out before the info view is positioned below it
        Handler().post {
            // The action view lives in the activity's toolbar, not in this fragment's layout.
            // Nothing happens if no such item is found.
            val view = activity?.findViewById<View>(R.id.action_market_offer_push)
            view?.let { actionView ->
                val positionArray = IntArray(2)
                actionView.getLocationOnScreen(positionArray)
                newActionInfoView?.run {
                    // Centers the info view's arrow on the menu icon, e.g. an icon at x = 900 with
                    // width 96 gives a margin of 948.
                    marginLeft = positionArray.first() + actionView.width / 2
                    activity?.run {
                        findViewById<Toolbar>(R.id.toolbar)?.let {
                            // Puts the info view directly below the toolbar.
                            marginTop = it.height
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_STATE_LAST_SELECTED_CATEGORY, lastSelectedCategory)
    }

    override fun onStart() {
        super.onStart()
        firebaseAppIndex.update(createIndexable())
        firebaseUserActionsDelegate.onStart(this)

        // True only after onStop has disposed the composite.
        if (disposable.isDisposed) {
            disposable = CompositeDisposable()
            // A fetch cut off by onStop is started again.
            if (view != null && (frustrationView.visibility == View.VISIBLE || swipeRefreshLayout.isRefreshing)) {
                requestOffers()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every item each time the fragment resumes.
        offersAdapter.notifyDataSetChanged()
        surveysDelegate.onResume()
        tracker.trackView(TrackingPage.create("angebote")).publish()
    }

    override fun onPause() {
        super.onPause()
        surveysDelegate.onPause()
    }

    override fun onStop() {
        firebaseUserActionsDelegate.onStop(this)
        // Disposing here cancels a running offers fetch and the campaign subscription; onStart
        // notices this through isDisposed.
        disposable.safeDispose()
        super.onStop()
    }

    override fun onDestroyView() {
        // The info view was added to the app root view, not to this fragment's layout, so it has
        // to be removed by hand or it would stay on screen.
        FragmentExtensions.getAppRootView(this)?.removeView(newActionInfoView)
        // Pairs with presenter.create in onViewCreated.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        headerAndFooterController?.onDestroy()
        super.onDestroy()
    }

    /**
     * Click callback from dortmundContainer, which initializeViews registers. It only acts when a
     * market is selected.
     */
    override fun onShowHandoutClick() {
        if (marketPreferences.selectedMarket != null) {
            // Expects loaded offers that contain a handout; the !! throws otherwise.
            val handout = offers?.handout!!
            // The end time here comes from HandoutOfferHelper, unlike the handoutContainer click,
            // which takes it from the offers' duration.
            val bundle = HandoutListFragment.newBundle(handout, HandoutOfferHelper.getHandoutOfferEnd().timeInMillis)
            startActivity(
                FragmentHolderActivity.createStartIntent(
                    nonNullContext,
                    getString(R.string.handout_title),
                    HandoutListFragment::class.java,
                    bundle,
                    dortmundContainer.offerDuration
                )
            )
        }
    }

    /**
     * View action marked as completed. It points at the app URI and web URL built from
     * stationary_url, for firebaseUserActionsDelegate to use between onStart and onStop.
     */
    override fun provideAction(): Action {
        val url =
            ReweUrl("https", getString(R.string.stationary_url))

        return Action.Builder(Action.Builder.VIEW_ACTION)
            .setObject(getString(R.string.stationary_name), url.toAppUri().toString(), url.toWebUrl())
            .setActionStatus(Action.Builder.STATUS_TYPE_COMPLETED)
            .build()
    }

    override fun onSelectedMarketChanged() {
        setLoading(true)
        requestOffers()
    }

    /**
     * Simple indexable built from the same name and web URL as provideAction; onStart pushes it to
     * the index each time.
     */
    private fun createIndexable(): Indexable {
        val url = ReweUrl("https", getString(R.string.stationary_url))
        return Indexables.newSimple(getString(R.string.stationary_name), url.toWebUrl())
    }

    private fun initializeViews() {
        val columns = resources.configuration.screenWidthDp / MIN_ITEM_DP_WIDTH
        offersAdapter =
            StationaryOfferAdapter(
                object : ShoppingListListener {
                    override fun deleteItem(offer: PresentationOffer) {
                        // Shopping list items are deleted by offer title alone, while adding also
                        // passes the image URL and category id.
                        presenter.deleteItem(offer.title)
                    }

                    override fun addItem(offer: PresentationOffer) {
                        presenter.addItem(offer.title, offer.imageUrl, offer.categoryId)
                    }
                },
                onOfferClick,
                columns
            )
        // Fills the adapter from offers that are already held, or with an empty list before the
        // first fetch.
        offersAdapter.adapterOffers = getProducts()

        // The info view is built only while this preference flag is set. updateUI clears the flag
        // on its first render, so the hint appears at most once.
        if (pushNotificationsPrefs.getShowStationaryOfferInfoView()) {
            // Posted to the root view, so the info view is added on a later pass of the main
            // thread and newActionInfoView is set only then.
            FragmentExtensions.getAppRootView(this)?.post {
                val actionView = NewActionInfoView(nonNullContext)
                actionView.setTitle(R.string.stationary_offer_notification_title)
                actionView.setDescription(R.string.stationary_offer_notification_message)
                FragmentExtensions.getAppRootView(this)?.addView(actionView)
                // Tapping the info view hides it and, once hidden, removes it from the root view,
                // but only while this fragment is still added.
                actionView.setOnInfoClickAction {
                    val appRootView = FragmentExtensions.getAppRootView(this)
                    appRootView?.post {
                        if (!FragmentExtensions.isNotAdded(this)) {
                            newActionInfoView?.hide {
                                FragmentExtensions.getAppRootView(this)?.removeView(newActionInfoView)
                            }
                        }
                    }
                }
                newActionInfoView = actionView
            }
        }
        recyclerView.run {
            layoutManager = GridLayoutManager(recyclerView.context, columns)
            setHasFixedSize(true)
            adapter = offersAdapter
            // Any change of scroll state schedules the info view to hide 500 ms later, provided
            // the fragment is still added by then.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    newActionInfoView?.run {
                        Handler().postDelayed({
                            if (!FragmentExtensions.isNotAdded(this@StationaryOfferFragment)) {
                                hide()
                            }
                        }, 500)
                    }
                }
            })
        }

        categoryHeader.setOnClickListener {
            showCategoryDialog()
        }

        swipeRefreshLayout.setOnRefreshListener {
            // Touch on offerLayout stays off until resetSwipeRefreshLayout turns it back on.
            requestOffers()
            offerLayout.touchEnabled = false
        }
        with(SwipeRefreshLayoutUtils) { swipeRefreshLayout.applyReweColors() }

        dortmundContainer.onClickListener = this
        handoutContainer.setOnClickListener {
            // Stays 0 when there is no duration or end date, and 0 is then what
            // HandoutListFragment receives.
            var offerEnd: Long = 0
            offers?.offerDuration?.let {
                // Takes the third component of offerDuration as the end date.
                val (_, _, end) = it
                if (end != null) {
                    offerEnd = end.time
                    // When the end has already passed, a dialog offers to reload instead of
                    // opening the handout; confirming shows the loader and fetches again.
                    if (TimePeriodUtils.isTimeExpired(offerEnd)) {
                        DialogUtils.dialogBuilder(nonNullContext)
                            .title(R.string.advice)
                            .content(R.string.offer_handout_time_expired_dialog_content)
                            .positiveText(R.string.reload)
                            .negativeText(R.string.cancel)
                            .onPositive { _, _ -> setLoading(true); requestOffers() }
                            .show()
                        return@setOnClickListener
                    }
                }
            }

            // Same precondition as onShowHandoutClick: offers must be loaded and contain a
            // handout.
            val handout = offers?.handout!!
            startActivity(
                FragmentHolderActivity.createStartIntent(
                    nonNullContext,
                    getString(R.string.handout_title),
                    HandoutListFragment::class.java,
                    HandoutListFragment.newBundle(handout, offerEnd),
                    ""
                )
            )
        }
    }

    private fun updateOfferHeadline() {
        // Null when offers, the duration or its until date is missing, and the headline text then
        // becomes null.
        val toDate = offers?.offerDuration?.until?.toDayMonthYearString()

        offerHeadline.text =
            if (marketPreferences.selectedMarket == null)
                toDate?.let { getString(R.string.offer_market_global_offers, it) }
            else
                toDate?.let { getString(R.string.offer_market_selection_market_offers, it) }
    }

    internal fun requestOffers() {
        // With no market selected the nationwide offers are fetched.
        val selectedMarket = marketPreferences.selectedMarket
        // combineLatest emits a pair only once both sources have produced a value. A failure in
        // either source reaches onError, so a failed recall fetch also shows the error view in
        // place of the offers.
        disposable += Observable.combineLatest(
            stationaryOfferController.requestOffers(selectedMarket?.id).toObservable(),
            productRecallApi.requestProductRecalls().mapSuccessBody().map { it.map { dto -> dto.toProductRecall() } }.toObservable(),
            BiFunction<StationaryOffers, List<ProductRecall>, Pair<StationaryOffers, List<ProductRecall>>> { offers, productRecalls ->
                Pair(offers, productRecalls)
            }
        )
            .subscribeOnIO()
            .observeOnMainThread()
            .subscribeBy(
                onNext = { (requestedOffers, fetchedProductRecalls) ->
                    FragmentExtensions.runIfAdded(this) {
                        // This block runs inside runIfAdded, so results that arrive after the
                        // fragment is gone do not touch views.
                        setLoading(false)
                        resetSwipeRefreshLayout()
                        offers = requestedOffers
                        productRecalls = fetchedProductRecalls

                        updateUI()
                    }
                },
                onError = { throwable ->
                    log.error("Error while fetching offers", throwable)
                    FragmentExtensions.runIfAdded(this) {
                        resetSwipeRefreshLayout()
                        // The state type passed depends on whether an active network exists.
                        val view = ErrorStates.newErrorStateView(
                            nonNullContext,
                            if (NetworkUtils.hasActiveNetwork(nonNullContext)) 0 else 4,
                            object : ErrorStateView.Listener {
                                override fun onActionClick(type: Int) {
                                    // Fetches first, then setLoading(true) shows the loader and
                                    // hides the error container.
                                    requestOffers()
                                    setLoading(true)
                                }
                            }
                        )
                        showErrorView(view)
                    }
                }
            )
    }

    /**
     * Does nothing unless a pull-to-refresh is running. It turns touch back on, undoing the change
     * made in the refresh listener.
     */
    internal fun resetSwipeRefreshLayout() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
            offerLayout.touchEnabled = true
        }
    }

    private fun showCategoryDialog() {
        // A var so that the listener, created first, can dismiss the dialog that is built
        // afterwards.
        var categoryDialog: MaterialDialog? = null
        val categoryClickListener = object : CategorySelectionAdapter.Listener {
            override fun onItemClick(category: Category, position: Int) {
                // Looks the category up by position in a fresh getCategories list, not from the
                // passed category, so the order must match the list the adapter was built from;
                // position 0 is categoryAll.
                val selectedCategory = getCategories()[position]
                // Categories without an id or name are ignored and the dialog stays open.
                if (selectedCategory.id != null && selectedCategory.name != null) {
                    // Picking the category that is already selected only closes the dialog.
                    if (selectedCategory.id != lastSelectedCategory.id) {
                        lastSelectedCategory = selectedCategory

                        // The tracked result count uses the same filter as updateUI. For example,
                        // with 40 offers of which 6 have categoryId "1.2", picking "1.2" reports
                        // 6, and picking "all" reports 40.
                        val itemsCount = if ("0" == lastSelectedCategory.id) getProducts().size else getProducts().filter { (it.categoryId ?: "0") == lastSelectedCategory.id }.size
                        val name = lastSelectedCategory.name
                        val searchEvent = TrackingSearch(term = name, nrOfResults = itemsCount)
                        tracker.trackSearch(
                            TrackingPage.create("angebote"),
                            searchEvent,
                            "productSearch"
                        ).publish()

                        updateUI()
                    }
                    categoryDialog?.dismiss()
                }
            }
        }
        val adapter = CategorySelectionAdapter(
            this@StationaryOfferFragment,
            getCategories(),
            lastSelectedCategory.id ?: "0",
            categoryClickListener
        )

        // The positive button carries the cancel label and only closes the dialog.
        categoryDialog = DialogUtils.dialogBuilder(nonNullContext)
            .title(R.string.offer_category_dialog_title)
            .adapter(adapter, null)
            .positiveText(R.string.cancel)
            .build()

        // Vertical padding with clipToPadding off, so items scroll through the padded area.
        categoryDialog.recyclerView?.apply {
            clipToPadding = false
            val padding = resources.getDimensionPixelSize(R.dimen.offer_list_item_padding)
            setPadding(paddingLeft, padding, paddingRight, padding)
        }

        tracker.trackView(
            TrackingPage.create(
                "angebote",
                "kategorien"
            )
        ).publish()

        categoryDialog.show()
    }

    /**
     * Rebuilds the screen from offers, productRecalls and lastSelectedCategory. It runs after a
     * fetch, after a category change and when a view is rebuilt around offers that are already
     * held.
     */
    internal fun updateUI() {
        val selectedMarket = marketPreferences.selectedMarket
        val viewsToToggleUponEmptyList = listOf(swipeRefreshLayout, offerHeadline, offerFooter, categoryHeader)
        val viewsToToggleUponItemList = listOf(handoutContainer, space)
        // space also appears in the item list toggle, but the recall toggle runs later, so
        // non-empty recalls leave space visible even without a selected market.
        val viewsToToggleUponProductRecallVisibility = listOf(productRecallView, space)

        // keep the list padded below the header and scrolled back to the top
        offerHeader.post {
            // The post runs after layout, when offerHeader has its height; the guard skips it if
            // the fragment has been removed by then.
            if (!FragmentExtensions.isNotAdded(this)) {
                recyclerView.run {
                    // Top padding equal to the header height makes the first row start below the
                    // header, which sits over the list.
                    setPadding(paddingLeft, offerHeader.height, paddingRight, recyclerView.paddingBottom)
                    scrollToPosition(0)
                }
            }
        }

        // headline with the offers' end date
        updateOfferHeadline()

        // Only a loaded but empty offer list takes this branch. Offers that were never loaded fall
        // to the else branch and show an empty product list.
        if (offers?.offers?.isEmpty() == true) {
            dortmundContainer.setVisible()
            viewsToToggleUponEmptyList.forEach { it.setGone() }
            viewsToToggleUponItemList.forEach { it.setGone() }
            offersAdapter.adapterOffers = emptyList()
            // Resets the header to unscrolled and fully opaque.
            offerHeader.scrollY = 0
            offerHeader.alpha = 1f
            // With no offers, dortmundContainer shows the duration from HandoutOfferHelper.
            val noHandoutOfferDuration = HandoutOfferHelper.getHandoutOfferDuration()
            dortmundContainer.offerDuration = noHandoutOfferDuration
        } else {
            dortmundContainer.setGone()
            // The handout container and space are shown only when a market is selected.
            viewsToToggleUponItemList.forEach { if (selectedMarket == null) it.setGone() else it.setVisible() }
            viewsToToggleUponEmptyList.forEach { it.setVisible() }
            // Filtering compares each offer's categoryId, with null read as "0", against the
            // selection. Under "all" nothing is filtered.
            val products = if ("0" == lastSelectedCategory.id) {
                getProducts()
            } else {
                getProducts().filter { (it.categoryId ?: "0") == lastSelectedCategory.id }
            }

            offersAdapter.adapterOffers = products

            selectedCategoryText.text = lastSelectedCategory.name
            updateDisclaimerFooter()

            // A new controller ties the header and footer to the list on every non-empty render.
            headerAndFooterController =
                HeaderAndFooterController(recyclerView, offerHeader, offerFooter)
            headerAndFooterController?.initialize()
        }

        if (pushNotificationsPrefs.getShowStationaryOfferInfoView()) {
            // Cleared on the first render, so the delayed show below happens once.
            pushNotificationsPrefs.setShowStationaryOfferInfoView(false)
            newActionInfoView?.run {
                Handler().postDelayed({
                    show()
                }, 1000)
            }
        }

        // Inside run, this is the recall list, which goes to a dialog on tablets and to an
        // activity otherwise. A null or empty list leaves the recall views as they were.
        productRecalls?.takeIf { it.isNotEmpty() }?.run {
            viewsToToggleUponProductRecallVisibility.forEach { it.setVisible() }
            productRecallView.setOnClickListener {
                if (nonNullContext.isTablet) {
                    ProductRecallDialogFragment.newInstance(this)
                        .show(childFragmentManager, "FRAGMENT_TAG_PRODUCT_RECALL_DIALOG")
                } else {
                    startActivity(ProductRecallsActivity.newIntent(nonNullContext, this))
                }
            }
        }

        // An empty adapter list, either with no offers or with a filter that matches none, hides
        // both containers until campaign data arrives. Campaign data shows emptyContainer, which
        // opens its url; no data brings back the handout container. The subscription is in the
        // composite, so onStop cancels it.
        if (offersAdapter.adapterOffers.isEmpty()) {
            handoutContainer.setVisible(false)
            emptyContainer.setVisible(false)
            disposable += appCampaignConfigProvider.getCampaignData()
                .observeOnMainThread()
                .subscribe {
                    it.getOrNull()?.run {
                        emptyContainer.setVisible(true)
                        emptyContainer.setOnClickListener {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    } ?: run {
                        handoutContainer.setVisible(true)
                    }
                }
        } else {
            handoutContainer.setVisible(true)
            emptyContainer.setVisible(false)
        }
    }

    private fun updateDisclaimerFooter() {
        offerFooter.visibility = View.VISIBLE
        // Hides all three disclaimers first, so only the ones that apply to the current state come
        // back.
        listOf(categoryServiceDisclaimer, categoryMoreDisclaimer, noMarketSelectedDisclaimer).forEach { it.setGone() }

        // Only these two category ids get an extra disclaimer; any other id shows none.
        when (lastSelectedCategory.id ?: "0") {
            "1.2" -> {
                categoryServiceDisclaimer.visibility = View.VISIBLE
            }
            "1.12" -> {
                categoryMoreDisclaimer.visibility = View.VISIBLE
            }
        }

        // getCategories always holds at least categoryAll, so in practice this depends only on no
        // market being selected.
        if (getCategories().isNotEmpty() && marketPreferences.selectedMarket == null) {
            noMarketSelectedDisclaimer.visibility = View.VISIBLE
        }
        offerFooter.invalidate()
    }

    /**
     * true shows frustrationView and hides the content views; false does the reverse. Either way,
     * a visible error view is hidden.
     */
    internal fun setLoading(frustrateUser: Boolean) {
        val isLoading = frustrateUser
        frustrationView.visibility = if (isLoading) View.VISIBLE else View.GONE
        val viewsToToggle = listOf(categoryHeader, offerHeader, recyclerView, swipeRefreshLayout, dortmundContainer)
        viewsToToggle.forEach { it.visibility = if (isLoading) View.GONE else View.VISIBLE }
        if (errorViewContainer.visibility == View.VISIBLE) {
            errorViewContainer.visibility = View.GONE
        }
    }

    internal fun showErrorView(errorView: View) {
        // Replaces any earlier error view. dortmundContainer is not in the hide list, so it keeps
        // its current visibility.
        errorViewContainer.removeAllViews()
        errorViewContainer.addView(errorView)
        errorViewContainer.visibility = View.VISIBLE
        val viewsToToggle = listOf(categoryHeader, offerHeader, recyclerView, frustrationView, swipeRefreshLayout)
        viewsToToggle.forEach { it.setGone() }
    }

    /**
     * categoryAll always comes first, followed by the loaded categories, or by nothing before the
     * first fetch.
     */
    private fun getCategories() = listOf(categoryAll) + (offers?.categories ?: listOf())

    /**
     * Empty until offers are loaded.
     */
    private fun getProducts() = offers?.offers ?: listOf()
}
