/*
 * Runs a shop product detail screen. It fetches the detail view model from ProductDetailModel on
 * the IO scheduler and renders it section by section through ProductDetailView. Each user action
 * is pushed into its own PublishSubject, and subscriptions made in start turn those events into
 * view, basket and tracking calls. start subscribes before it loads, so handlers exist before any
 * event can arrive. productCache is filled on a successful fetch and gates the image-zoom and
 * shipping-fee handlers. Every subscription is registered through disposeOnStop.
 */
package de.mineto.app.components.shop.productdetail.presenter

import de.mineto.app.api.models.shop.viewmodels.Product.ProductTrackingData
import de.mineto.app.components.shop.basket.BasketTrackingController
import de.mineto.app.components.shop.basket.lineItemQuantity
import de.mineto.app.components.shop.productdetail.model.ProductDetailModel
import de.mineto.app.components.shop.productdetail.view.ProductDetailView
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.config.PresenterConfig
import de.mineto.app.extensions.nullToEmpty
import de.mineto.app.models.Product
import de.mineto.app.rx.extensions.observeOnMainThread
import de.mineto.common.Mapper
import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * Fetch results are observed on the injected observeOnScheduler, while click handlers switch to
 * the main thread through observeOnMainThread.
 */
class ProductDetailPresenterImpl @Inject constructor(
    private val model: ProductDetailModel,
    private val view: ProductDetailView,
    private val tracker: Tracker,
    private val basketTrackingController: BasketTrackingController,
    private val adjustTracker: AdjustTracker,
    private val productTrackingMapper: Mapper<Product, ProductTrackingData>,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : ProductDetailPresenter() {

    /**
     * A single marker object emitted on the Any-typed subjects, because those events carry no
     * data.
     */
    private val EMPTY = Any()

    private val log by lazy { Logger(javaClass) }

    /**
     * A PublishSubject delivers only to current subscribers, so an image click emitted before
     * subscribeToView has run reaches no handler.
     */
    private val onProductImageClickSubject: Subject<String> = PublishSubject.create()

    private val onErrorRetryButtonClickSubject: Subject<Any> = PublishSubject.create()

    private val onIncreaseProductOnBasketClickSubject: Subject<Any> = PublishSubject.create()

    private val onDecreaseProductOnBasketClickSubject: Subject<Any> = PublishSubject.create()

    private val onConfirmDeleteFromBasketClickSubject: Subject<Any> = PublishSubject.create()

    private val onBulkyGoodsClickSubject: Subject<Any> = PublishSubject.create()

    private val onShippingFeesClickSubject: Subject<Any> = PublishSubject.create()

    private val onVariantSelectedSubject: Subject<ProductDetail.VariantCollection.Variant> = PublishSubject.create()

    /**
     * Created once and shared by the product-view, zoom and basket tracking calls.
     */
    private val trackingPage: TrackingPage by lazy {
        TrackingPage.create("shop:artikel")
    }

    private val trackingType = "online"

    /**
     * Stays null until the first successful fetch and is replaced on each later success. An error
     * or a retry does not clear it.
     */
    private var productCache: ProductDetail? = null

    /**
     * The view subscriptions must come before loadProduct, so that retry, basket and image events
     * raised after the load starts are handled.
     */
    override fun start() {
        subscribeToView()
        loadProduct()
        // Fires on every start, whether or not the fetch later succeeds.
        adjustTracker.trackProductDetails(model.product.productId.nullToEmpty())
    }

    override fun onProductImageClicked(url: String) {
        onProductImageClickSubject.onNext(url)
    }

    override fun onErrorRetryButtonClick() {
        onErrorRetryButtonClickSubject.onNext(EMPTY)
    }

    /**
     * The partner dialog appears only when the model asks for it and showDialog is true. Passing
     * false sends the event straight to the increase subject.
     */
    override fun onIncreaseProductInBasketClick(showDialog: Boolean) {
        val shouldShowPartnerDialog = model.shouldShowPartnerDialog() && showDialog

        // The two conditions are exact opposites, so exactly one branch runs.
        when {
            shouldShowPartnerDialog -> view.showPartnerDeliveryInfo(model.partnerName, model.productImageUrl)
            !shouldShowPartnerDialog -> onIncreaseProductOnBasketClickSubject.onNext(EMPTY)
        }
    }

    override fun onDecreaseProductInBasketClick() {
        onDecreaseProductOnBasketClickSubject.onNext(EMPTY)
    }

    override fun onConfirmDeleteFromBasketClick() {
        onConfirmDeleteFromBasketClickSubject.onNext(EMPTY)
    }

    override fun onBulkyGoodsClick() {
        onBulkyGoodsClickSubject.onNext(EMPTY)
    }

    override fun onShippingFeesClick() {
        onShippingFeesClickSubject.onNext(EMPTY)
    }

    override fun onUrlClick(url: String) {
        view.showSafetyDataSheet(url)
    }

    override fun onVariantSelected(variant: ProductDetail.VariantCollection.Variant) {
        onVariantSelectedSubject.onNext(variant)
    }

    override fun onVariantSelectorClick() {
        view.showVariantSelector()
    }

    /**
     * A variant whose listingId is null is ignored.
     */
    override fun showSelectedVariant(variant: ProductDetail.VariantCollection.Variant) {
        variant.listingId?.let {
            view.showVariant(it)
        }
    }

    /**
     * Hides any earlier error and shows progress first, so a retry starts from a clean state.
     */
    private fun loadProduct() {
        view.hideErrorView()
        view.showProgressView()

        // On success the cache is stored before rendering, then the basket count is taken from the
        // model and the view is tracked. On error, progress is hidden and the error view is shown,
        // and its retry button leads back here.
        disposeOnStop(
            model.fetchShopProduct()
                .subscribeOnIO()
                .observeOn(observeOnScheduler)
                .subscribeBy(
                    onSuccess = {
                        productCache = it

                        buildDetailPage(model.product, it)

                        view.hideProgressView()
                        view.showBasketCount(model.basketCount)

                        trackProductDetailView()
                    },
                    onError = {
                        log.error("Error happened while fetching shop products", it)

                        view.hideProgressView()
                        view.showErrorView()
                    }
                )
        )
    }

    /**
     * Does nothing when the product has no trackingData. Otherwise it publishes one product-view
     * event with trackingType "online".
     */
    private fun trackProductDetailView() {
        model.product.trackingData?.let {
            tracker.trackProdView(trackingPage)
                .add(TrackingProducts.createFromProduct(it, trackingType))
                .publish()
        }
    }

    /**
     * Pairs the base Product (model.product at the call site) with the fetched view model and
     * pushes them to each view section in turn.
     */
    override fun buildDetailPage(product: Product, viewModel: ProductDetail) {
        view.updateHeader(product = product, viewModel = viewModel)
        view.updateBulkyGoods()
        view.updateDetailInfo(viewModel = viewModel)
        view.updateAdditionalInfo()
        view.updateVariantInfo(product, viewModel)
        view.updateBasketIncrease()
        view.updateBasketDecrease()
        view.updatePaybackButton()
        view.updatePartnerProductsTile(viewModel)
        view.updateAccordionView(viewModel)
        view.updateDeliveryView(viewModel)
        view.updateSafetyAndDataSheetView(viewModel)
        view.updateIndexing(viewModel)
        view.updateFavIcon(product)
    }

    override fun onPartnerProductsTileClick() {
    }

    private fun subscribeToView() {
        // The filter drops taps made before any product has loaded. The debounce keeps only the
        // last tap of a burst. The zoom page is tracked even if the cached detail has no product,
        // but the image is shown only when it has one.
        disposeOnStop(
            onProductImageClickSubject.filter { productCache != null }
                .debounce(PresenterConfig.debounceTime, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = { image ->
                        tracker.trackView(
                            TrackingPage.create(trackingPage.nameWithoutPrefix, "zoom_image")
                        ).publish()
                        productCache?.product?.let { product ->
                            view.showProductImage(product, image)
                        }
                    }, onError = {
                        log.error("Error happened while subscribing to view", it)
                    }
                )
        )

        // Debounced, so several quick taps on retry start one reload rather than several
        // overlapping fetches.
        disposeOnStop(
            onErrorRetryButtonClickSubject.debounce(PresenterConfig.debounceTime, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onError = {
                        log.error("Error happened while handeling on error retry click")
                    }, onNext = {
                        loadProduct()
                    }
                )
        )

        // Not debounced, so each tap adds one item. Users who are not logged in get the login
        // dialog instead.
        disposeOnStop(
            onIncreaseProductOnBasketClickSubject.observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        if (model.isUserLoggedIn) {
                            // The model returns the line item directly, and the count shown is
                            // taken from it.
                            val lineItem = model.increaseProductOnBasket()

                            view.showBasketCount(lineItem.lineItemQuantity())

                            // Comparing to true treats a null line item or a null flag as "limit
                            // not reached".
                            if (lineItem.value?.hasReachedOrderLimit == true) {
                                view.showShowOrderLimitReachedDialog(lineItem.value?.product?.orderLimit)

                                basketTrackingController.trackOrderLimitReached(trackingPage, lineItem)
                            }

                            // Increase tracking runs even when the order limit was just reached.
                            // It is skipped if the line item has no product or the mapper returns
                            // null, and it reports a quantity of 1.
                            lineItem.let {
                                it.value?.product?.let { viewProduct ->
                                    productTrackingMapper.map(viewProduct)?.let { trackingProduct ->
                                        basketTrackingController.trackProductIncrease(
                                            trackingPage,
                                            Observable.just(lineItem),
                                            TrackingProducts.createFromProduct(trackingProduct, trackingType, 1),
                                            "product-detail"
                                        )
                                    }
                                }
                            }
                        } else {
                            view.showLogInDialog()
                        }
                    },
                    onError = {
                        log.error("Error happened while increasing product on basket click subject", it)
                    }
                )
        )

        // Also not debounced, and it also requires a logged-in user.
        disposeOnStop(
            onDecreaseProductOnBasketClickSubject
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        if (model.isUserLoggedIn) {
                            // With a basketCount of 1, decreasing would remove the item, so the
                            // user is asked to confirm first. At 2 or more it decreases directly.
                            if (model.basketCount == 1) {
                                view.showDeleteDialog()
                            } else {
                                val lineItem = model.decreaseProductOnBasket()

                                view.showBasketCount(lineItem.lineItemQuantity())

                                basketTrackingController.trackProductDecrease(trackingPage, lineItem)
                            }
                        } else {
                            view.showLogInDialog()
                        }
                    },
                    onError = {
                        log.error("Error happened while decreasing product on basket click subject", it)
                    }
                )
        )

        // Confirming deletion decreases once more. The debounce stops a double tap from decreasing
        // twice. This handler does not check login itself.
        disposeOnStop(
            onConfirmDeleteFromBasketClickSubject
                .debounce(PresenterConfig.debounceTime, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        val lineItem = model.decreaseProductOnBasket()

                        view.showBasketCount(lineItem.lineItemQuantity())

                        basketTrackingController.trackProductDecrease(trackingPage, lineItem)
                    },
                    onError = {
                        log.error("Error happened while confirming delete from basket click", it)
                    }
                )
        )

        disposeOnStop(
            onBulkyGoodsClickSubject.debounce(PresenterConfig.debounceTime, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        view.showBulkyGoodsDialog()
                    },
                    onError = {
                        log.error("Error happened while handling bulky goods click", it)
                    }
                )
        )

        // Uses a fixed 200 in PresenterConfig.debounceUnit instead of
        // PresenterConfig.debounceTime. Taps are ignored until a product has been loaded.
        disposeOnStop(
            onShippingFeesClickSubject.debounce(200L, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        productCache?.let {
                            view.showShippingFees(it)
                        }
                    },
                    onError = {
                        log.error("Error happened while handling shipping fees click", it)
                    }
                )
        )

        // Opens the chosen variant after the debounce. This is separate from showSelectedVariant,
        // which shows a variant by its listingId.
        disposeOnStop(
            onVariantSelectedSubject
                .debounce(PresenterConfig.debounceTime, PresenterConfig.debounceUnit)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        view.openVariant(it)
                    },
                    onError = {
                        log.error("Error happened while handling variant selected", it)
                    }
                )
        )

        // Emissions with isUpdating set are dropped, and skip(1) then ignores the first settled
        // one. For example, the sequence updating, A, updating, B produces a single updateBasket
        // call with B.
        disposeOnStop(
            model.basket
                .filter { !it.isUpdating }
                .skip(1)
                .observeOnMainThread()
                .subscribeBy(
                    onNext = {
                        view.updateBasket(it)
                    },
                    onError = {
                        log.error("Error happened while loading basket", it)
                    }
                )
        )
    }
}
