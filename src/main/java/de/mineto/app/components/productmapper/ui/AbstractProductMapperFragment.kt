/*
 * Shows the persisted ingredient-to-product mappings as a list and lets the user add the
 * recommended products to the basket. Settings such as portions, tracking names, header title and
 * image, and the selected-ingredient state are read lazily from the fragment arguments. A subclass
 * must call createProductAdapter before onViewCreated, because onViewCreated reads the lateinit
 * productAdapter. A successful basket add tells the host listener, shows a snack and is tracked.
 * While the fragment is resumed, a basket subscription feeds later basket states into the floating
 * motivation view added to the root layout.
 */
package de.mineto.app.components.productmapper.ui

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.components.productmapper.PlaintextProductMapperProducts
import de.mineto.app.components.productmapper.PlaintextProductMapperTitleDelegate
import de.mineto.app.components.productmapper.ProductMapperAdapter
import de.mineto.app.components.productmapper.ProductMapperAdapterFactory
import de.mineto.app.components.productmapper.ProductMappingsPersister
import de.mineto.app.components.shop.ProductDelegate
import de.mineto.app.components.shop.basket.BasketControllerLoginDecoratorFactory
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.BasketUtils
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.extensions.runIfAdded
import de.mineto.app.extensions.setGone
import de.mineto.app.inject.InjectableFragment
import de.mineto.app.listeners.OnProductClickListener
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.app.ui.widgets.FloatingMotivationView
import de.mineto.app.ui.widgets.RoundedImageView
import de.mineto.app.ui.widgets.SmartProductImageView
import de.mineto.app.utils.FragmentUtils
import de.mineto.app.utils.SnackUtils
import de.mineto.app.utils.SparseBooleanArrayParcelable
import de.mineto.app.utils.SupportFragmentNullabilityHelperComposite
import de.mineto.app.utils.images.AkamaiUtils
import de.mineto.app.utils.images.GlideApp
import de.mineto.common.Mapper
import de.mineto.common.extensions.runIfTrue
import de.mineto.common.log.Logger
import de.mineto.common.rx.RxOptional
import de.mineto.common.rx.singleOf
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

abstract class AbstractProductMapperFragment : InjectableFragment(),
    SupportFragmentNullabilityHelperComposite, OnProductClickListener, PlaintextProductMapperTitleDelegate {

    /**
     * Set in onAttach from the host activity and used only after a successful basket add.
     */
    lateinit var listener: NumberOfProductsAddedToBasketListener
    /**
     * Assigned only by createProductAdapter. Reading it in onViewCreated before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ProductMapperAdapter

    @Inject lateinit var basketControllerLoginDecoratorFactory: BasketControllerLoginDecoratorFactory
    @Inject lateinit var basketControllerProvider: BasketControllerProvider
    @Inject lateinit var productAdapterFactory: ProductMapperAdapterFactory
    @Inject lateinit var productDelegate: ProductDelegate
    @Inject lateinit var productMappingsPersister: ProductMappingsPersister
    @Inject lateinit var snackUtils: SnackUtils
    @Inject lateinit var tracker: Tracker
    /**
     * Its result is checked for null in trackBasketAdd. No basket-add event is sent when it is
     * null.
     */
    @Inject lateinit var trackingProductMapper: Mapper<Product, ProductTrackingData>

    @Suppress("PrivatePropertyName") private val log = Logger(javaClass)

    /**
     * Restored on first access, which happens in onViewCreated. If the persister returns null,
     * this throws, so the mappings must be persisted before the fragment shows its view.
     */
    private val mappings by lazy {
        productMappingsPersister.restore() ?: throw IllegalStateException("Missing persisted products mappings!")
    }

    /**
     * The default of 1 applies only when there are no arguments. Bundle.getInt returns 0 for a
     * missing key, so a bundle without this key gives 0 portions.
     */
    private val portions by lazy {
        arguments?.getInt("BUNDLE_KEY_NUMBER_OF_PORTIONS") ?: 1
    }

    /**
     * Has the same default behaviour as portions: 1 only without arguments, and 0 when the key is
     * missing from an existing bundle.
     */
    private val basePortions by lazy {
        arguments?.getInt("BUNDLE_KEY_BASE_PORTIONS") ?: 1
    }

    private val trackingPageName : String by lazy {
        arguments?.getString("BUNDLE_KEY_TRACKING_PAGE_NAME").orEmpty()
    }

    /**
     * When null, no mapping is filtered out. When present, it is keyed by the hash code of each
     * mapping's first component.
     */
    private val ingredientsSelectedState by lazy {
        arguments?.getParcelable<SparseBooleanArrayParcelable>("BUNDLE_KEY_DETAILS_INGREDIENTS_MAPPING_SELECTED_STATE")?.array
    }

    private val titleText: String by lazy {
        arguments?.getString("BUNDLE_KEY_TITLE").orEmpty()
    }

    private val imageUrl: String by lazy {
        arguments?.getString("BUNDLE_KEY_IMAGE_URL").orEmpty()
    }

    /**
     * Shared by the view tracking, the increase and decrease handlers, and trackBasketAdd, so all
     * of them report the same page.
     */
    private val trackingPage: TrackingPage by lazy {
        TrackingPage.create(trackingPageName)
    }

    private val trackingAddSource: String by lazy {
        arguments?.getString("BUNDLE_KEY_TRACKING_ADD_SOURCE").orEmpty()
    }

    private val trackingProductType: String by lazy {
        arguments?.getString("BUNDLE_KEY_TRACKING_PRODUCT_TYPE").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the lazy values and the adapter are
        // not rebuilt.
        retainInstance = true
        actionBarActivity.useUpAsBack = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement NumberOfProductsAddedToBasketListener. The assertion
        // runs on every attach, before any basket add can call the listener.
        listener = FragmentUtils.assertImplements(nonNullActivity, NumberOfProductsAddedToBasketListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_product_mapper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because updateHeader uses requireView, which only works once the view exists.
        updateHeader()
        (view as? ViewGroup)?.addView(motivationView)
        requireView().findViewById<RecyclerView>(R.id.ingredientProductList).apply {
            context?.let { context ->
                layoutManager = LinearLayoutManager(context)
                // Mappings whose key is missing from the selected state count as selected, because
                // the lookup defaults to true. The sort is stable and compares the nullable
                // Boolean isEmpty(), with null first and false before true. For example, [empty,
                // null, [p]] becomes [null, [p], empty], so mappings with recommendations come
                // before those with an empty list.
                mappings
                    .filter { mapping ->
                        if (ingredientsSelectedState != null) ingredientsSelectedState!!.get(mapping.component1().hashCode(), true) else true
                    }
                    .sortedWith(Comparator { a, b -> compareValues(a.productRecommendations?.isEmpty(), b.productRecommendations?.isEmpty()) })
                    .map {
                        // Caps each list at 20 recommendations. A null list stays null.
                        it.copy(productRecommendations = it.productRecommendations?.take(MAX_PRODUCT_RECOMMENDATIONS))
                    }
                    .map { PlaintextProductMapperProducts(it) }
                    .let { productAdapter.data = it }
                adapter = productAdapter
                // Adds only the extra bottom space after the last row. See LastItemDecoration.
                addItemDecoration(LastItemDecoration(context))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a view event on every resume, including a return from the background.
        tracker.trackView(trackingPage).publish()
        // Paired with the dispose in onPause, so the motivation view receives updates only while
        // the fragment is resumed.
        subscribeToBasket()
    }

    override fun onPause() {
        basketDisposable?.dispose()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        ((activity as? ProductMapperAddToBasketResultDelegate)?.setResultIfProductsAdded())
        return true
    }

    override fun onFavIconClick(fragment: Fragment, favActionView: FavActionView, product: Product, trackingPageName: String,
                                addSource: String, trackingThemeName: String?, trackingThemeCategory: String?) {
        productDelegate.onFavIconClick(fragment, favActionView, product, trackingPageName, addSource, trackingThemeName, trackingThemeCategory)
    }

    override fun onDecreaseProductClick(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
        productDelegate.onDecreaseProductClick(product, trackingPage)

    /**
     * Unlike the decrease handler, this also passes a context and the add source to the delegate.
     */
    override fun onIncreaseProductClick(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
        productDelegate.onIncreaseProductClick(nonNullContext, product, trackingAddSource, trackingPage)

    override fun onProductClick(product: Product, imageView: SmartProductImageView) {
        productDelegate.onProductClick(nonNullContext, product)
    }

    /**
     * The lambda runs when the adapter requests a basket add. It uses only the first emission of
     * the login-decorated controller. If the stream completes empty, firstOrError fails and the
     * failure is only logged. The returned Disposable is not kept, so leaving the screen does not
     * cancel the add.
     */
    fun createProductAdapter(plaintextProductMapperTitleDelegate: PlaintextProductMapperTitleDelegate) {
        productAdapter = productAdapterFactory.create(this, portions, basePortions, this,
            plaintextProductMapperTitleDelegate, trackingPageName) { product, portions ->
            basketControllerLoginDecoratorFactory.create(basketControllerProvider.basketController)
                .addProduct(nonNullContext, product, portions).take(1).firstOrError().subscribeBy(
                    onError = { log.error("error happened in basket controller login decoration", it) },
                    onSuccess = {
                        it.isPresent().runIfTrue {
                            // Passes the portions of this one add, not a running total.
                            listener.setNumberOfProductsAddedToBasket(portions)
                            // The view can be gone by the time the add completes. In that case the
                            // snack is skipped, but the listener call and the tracking still run.
                            view?.let { v ->
                                val text = getString(R.string.favorites_detail_to_basket_success_message, portions)
                                snackUtils.showSuccessSnack(v.findViewById(R.id.contentContainer), text)
                            }
                            trackBasketAdd(product, portions)
                        }
                    }
                )
        }
    }

    /**
     * The header is shown only when both the title and the image URL are non-empty. Otherwise the
     * header and its divider are hidden.
     */
    private fun updateHeader() {
        if (titleText.isNotEmpty() && imageUrl.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.title).text = titleText
            // Posting waits for layout, so the measured width and height used to size the image
            // URL are set by then.
            requireView().findViewById<RoundedImageView>(R.id.headerImage).post {
                AkamaiUtils.createSizedAndCroppedImageUrl(imageUrl,
                    requireView().findViewById<RoundedImageView>(R.id.headerImage).measuredWidth,
                    requireView().findViewById<RoundedImageView>(R.id.headerImage).measuredHeight
                ).let { url ->
                    createImageLoadSingle(url).observeOnMainThread().subscribeBy(
                        onError = { log.error("Could not load image.", it) },
                        onSuccess = {
                            runIfAdded { requireView().findViewById<RoundedImageView>(R.id.headerImage).setImageBitmap(it) }
                        }
                    )
                }
            }
        } else with (requireView()) {
            findViewById<View>(R.id.header).setGone()
            findViewById<View>(R.id.divider).setGone()
        }
    }

    /**
     * defer postpones Glide's blocking get() until subscription, and subscribeOn moves that wait
     * onto the io scheduler instead of the caller's thread.
     */
    private fun createImageLoadSingle(url: String) = Single
        .defer { GlideApp.with(nonNullContext).asBitmap().load(url)
            .submit()
            .get()
            .singleOf()
        }
        .subscribeOn(Schedulers.io())

    /**
     * Must be implemented by the host activity. onAttach checks this and assigns the activity as
     * the listener.
     */
    interface NumberOfProductsAddedToBasketListener {
        fun setNumberOfProductsAddedToBasket(numberOfProductsAddedToBasket: Int)
    }

    /**
     * Overrides the offsets without calling super. It only adds a bottom offset for the view at
     * the adapter's last position and sets no other offset here.
     */
    private class LastItemDecoration(private val context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (parent.adapter != null) {
                // Example: with 5 items, only the view at position 4 gets the
                // recycler_view_last_item_offset bottom spacing.
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.recycler_view_last_item_offset)
                }
            }
        }
    }

    /**
     * Created on first use with requireContext. That first use is in onViewCreated, when the
     * fragment is attached.
     */
    val motivationView: FloatingMotivationView by lazy { FloatingMotivationView(requireContext()) }

    /**
     * Holds the current basket subscription. Replaced in onResume and disposed in onPause.
     */
    private var basketDisposable: Disposable? = null

    private fun subscribeToBasket() {
        // Disposes any earlier subscription first, so a repeated resume never leaves two
        // subscriptions updating the view.
        basketDisposable?.dispose()
        // Basket states that are still updating are dropped. The first settled one is skipped, so
        // only later changes reach the motivation view on the main thread.
        basketDisposable = basketControllerProvider.basketController.getBasket()
            .map { it.basket }
            .filter { !it.isUpdating }
            .skip(1) // Skip the initially emitted basket
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { log.error("Cannot update motivation view", it) },
                onNext = motivationView::updateView
            )
    }

    internal fun trackBasketAdd(product: Product, portions: Int) {
        // Reads the latest basket after the add succeeded, so the tracked basket data should
        // include the new product.
        val basket = BasketUtils.getMostRecentBasket(basketControllerProvider)
        Pair(basket.trackingData, trackingProductMapper.map(product)).let { (basketTrackingData, productTrackingData) ->
            if (basketTrackingData != null && productTrackingData != null) {
                tracker.trackBasketAdd(
                    trackingAddSource,
                    trackingPage,
                    TrackingProducts.createFromProduct(productTrackingData, trackingProductType, portions),
                    TrackingBasket.of(basketTrackingData)
                ).publish()
            }
        }
    }

    companion object {
        /**
         * Limits each mapping to 20 recommendations, whatever the list size.
         */
        @Deprecated("MAX_PRODUCT_RECOMMENDATIONS to be replaced by something that scales with size of list")
        private const val MAX_PRODUCT_RECOMMENDATIONS = 20
    }
}
