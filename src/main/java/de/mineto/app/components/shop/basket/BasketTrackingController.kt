/*
 * Publishes basket analytics events through the injected Tracker. Alert and view calls build and
 * publish an event at once. The product-change calls take either a single optional line item,
 * wrapped with Observable.just, or a stream of them. Both go through trackProduct, which waits
 * until the line item stream and the basket controller's basket stream have each emitted. It then
 * hands the first pair to an anonymous TrackProduct callback, which builds and publishes the
 * event.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.basket.models.trackingData
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingThemes
import de.mineto.common.rx.RxOptional
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class BasketTrackingController @Inject
constructor(
    private val basketControllerProvider: BasketControllerProvider,
    internal val tracker: Tracker
) : BasketTracking {

    override fun trackOrderLimitReached(
        trackingPage: TrackingPage,
        viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>
    ) {
        // Wrapping the optional in Observable.just lets both overloads share one path; the line
        // item side emits once, so timing depends only on when the basket stream first emits.
        trackOrderLimitReached(trackingPage, Observable.just(viewLineItemOptional))
    }

    override fun trackOrderLimitReached(
        trackingPage: TrackingPage,
        viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>
    ) {
        trackProduct(
            basketController, viewLineItemObservable,
            object : TrackProduct<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>, ViewBasketResponse> {
                override fun call(
                    optionalViewLineItem: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
                    viewBasketResponse: ViewBasketResponse
                ) {
                    // An empty optional publishes nothing; the basket response is received but
                    // unused here.
                    val viewLineItem = optionalViewLineItem.value

                    if (viewLineItem != null) {
                        // Destructuring relies on ViewLineItem's component order: the first
                        // component is the product, the second the quantity.
                        val (product, quantity) = viewLineItem
                        // The alert carries the failed product with channel "online" and its
                        // quantity, e.g. a line item with quantity 3 is tracked as 3 units.
                        tracker
                            .trackAlert(trackingPage, ORDER_LIMIT_REACHED)
                            .add(
                                TrackingProducts.createFromProduct(
                                    product, "online", quantity
                                )
                            )
                            .add(
                                TrackingEvent(
                                    "Alert_MaxAnzahlArtikel"
                                )
                            )
                            .publish()
                    }
                }
            }
        )
    }

    override fun trackProductDecrease(
        trackingPage: TrackingPage,
        viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
        trackingTheme: TrackingThemes?
    ) {
        trackProductDecrease(
            trackingPage,
            Observable.just(viewLineItemOptional),
            trackingTheme
        )
    }

    override fun trackProductDecrease(
        trackingPage: TrackingPage,
        viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>,
        trackingTheme: TrackingThemes?
    ) {
        trackProduct(
            basketController, viewLineItemObservable,
            object : TrackProduct<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>, ViewBasketResponse> {
                override fun call(
                    optionalViewLineItem: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
                    basketResponse: ViewBasketResponse
                ) {
                    // The event content depends on the emitted line item: an empty optional or
                    // quantity 0 gives scRemoveBin, quantity 2 gives scRemove.
                    basketResponse.trackingData { trackingData: Basket.BasketTrackingData ->
                        val trackingBasket = TrackingBasket.of(trackingData)
                        tracker
                            .trackBasketRemove(trackingPage, trackingBasket)
                            .add(
                                TrackingEvent(
                                    getBasketRemoveEventContent(optionalViewLineItem)
                                )
                            )
                            .apply {
                                // The theme is attached only when the caller passes one; the
                                // interface defaults it to null.
                                trackingTheme?.let { add(it) }
                            }
                            .publish()
                    }
                }
            }
        )
    }


    override fun trackProductIncrease(
        trackingPage: TrackingPage,
        viewLineItemObservable: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>,
        trackingProducts: TrackingProducts,
        basketAddSource: String,
        trackingTheme: TrackingThemes?
    ) {
        trackProduct(
            basketController, viewLineItemObservable,
            object : TrackProduct<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>, ViewBasketResponse> {
                override fun call(
                    optionalViewLineItem: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
                    viewBasketResponse: ViewBasketResponse
                ) {
                    // When the basket response has no tracking data, no add event is published at
                    // all.
                    viewBasketResponse.trackingData
                        ?.let { trackingData ->
                            val trackingBasket = TrackingBasket.of(trackingData)
                            // The tracked products come from the caller's trackingProducts, not
                            // from the emitted line item, which only gates the timing.
                            val basketAddBuilder = tracker.trackBasketAdd(
                                basketAddSource,
                                trackingPage,
                                trackingProducts,
                                trackingBasket
                            )

                            trackingTheme?.let { basketAddBuilder.add(it) }
                            basketAddBuilder.publish()
                        }
                }
            }
        )
    }

    override fun trackBulkyGoodsLimitExceeded(
        trackingPage: TrackingPage,
        trackingProducts: TrackingProducts
    ) {
        // Published synchronously with no basket lookup, so it works without a basket controller
        // emission.
        tracker
            .trackAlert(trackingPage, BULKY_GOODS_LIMIT_EXCEEDED)
            .add(TrackingEvent("Alert_SperrgutLimit"))
            .add(trackingProducts)
            .publish()
    }

    override fun trackBasketView(
        trackingPage: TrackingPage,
        basketResponse: ViewBasketResponse
    ) {
        val basket = basketResponse.basket
        // Collects every merchant's line items into one list, in merchant order, so the view event
        // lists all basket products together.
        val items = ArrayList<ViewBasket.ViewMerchantBasket.ViewLineItem>()

        for (merchantBasket in basket.merchantBaskets) {
            items.addAll(merchantBasket.lineItems)
        }

        val basketResponseTrackingData = basket.trackingData
        var trackingBasket: TrackingBasket? = null

        // Basket tracking data is optional; without it the view event is published without a
        // TrackingBasket.
        if (basketResponseTrackingData != null) {
            trackingBasket = TrackingBasket.of(basketResponseTrackingData)
        }

        tracker
            .trackView(trackingPage)
            .add(TrackingEvent("scView"))
            .add(TrackingProducts.createFromViewLineItems(items, "online"))
            .apply {
                trackingBasket?.let { this.add(it) }
            }
            .publish()
    }

    // Read from the provider on every access, so each tracking call uses whatever controller the
    // provider currently returns.
    private val basketController: BasketController
        get() = basketControllerProvider.basketController

    /**
     * Returns scRemoveBin when the line item is gone or its quantity dropped to zero,
     * otherwise scRemove.
     *
     * @param viewLineItemOptional the [ViewBasket.ViewMerchantBasket.ViewLineItem] that got removed.
     * @return String representation of the event content
     */
    internal fun getBasketRemoveEventContent(
        viewLineItemOptional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>
    ): String {
        val viewLineItem = viewLineItemOptional.value

        return if (viewLineItem == null || viewLineItem.quantity == 0) {
            "scRemoveBin"
        } else "scRemove"

    }

    // Shared pipeline for the product-change events: pairs a line item optional with the current
    // basket response and invokes the callback once.
    private fun trackProduct(
        basketController: BasketController,
        optionalViewLineItem: Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>,
        trackProduct: TrackProduct<in RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>, in ViewBasketResponse>
    ) {
        // combineLatest emits only after both sources have emitted at least once; firstOrError
        // then takes that first pair and disposes, so each call publishes at most one event.
        Observable.combineLatest(
            optionalViewLineItem.share(),
            basketController.getBasket(),
            BiFunction { optional: RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>,
                         viewBasketResponse: ViewBasketResponse ->
                Pair(optional, viewBasketResponse)
            }
        )
            .firstOrError()
            .subscribe({ pair ->
                trackProduct.call(pair.first, pair.second)
            })
    }

    // Callback invoked with the line item optional and basket response from trackProduct; each
    // call site implements it as an anonymous object.
    private interface TrackProduct<T1, T2> : Function<Void> {
        fun call(lineItem: T1, response: T2)
    }

    // Alert names passed to trackAlert for the two alert events.
    companion object {
        private val ORDER_LIMIT_REACHED = "Max. Anzahl erreicht"
        private val BULKY_GOODS_LIMIT_EXCEEDED = "Sperrgut-Limit"
    }

}
