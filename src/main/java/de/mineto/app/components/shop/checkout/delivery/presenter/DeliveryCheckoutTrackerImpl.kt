/*
 * Turns checkout events into analytics. Click events share one lazily built checkout page. View
 * and purchase events wait until the basket stream from BasketController first reports a basket
 * that is not mid-update. trackCheckoutLoaded publishes the checkout view and an Adjust
 * initiated-checkout event, then sets trackedCheckoutView so that later loads are ignored.
 * trackCheckoutSuccess publishes the purchase with products, order, basket, checkout and time-slot
 * data, then passes the line items to trackPurchase for the Adjust purchase event. Page names
 * switch to order-modification variants when an existing order is being changed.
 */
package de.mineto.app.components.shop.checkout.delivery.presenter

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.basket.BasketController
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.tracking.AdjustTracker
import de.mineto.app.components.tracking.Tracker
import de.mineto.app.components.tracking.TrackingHelper
import de.mineto.app.components.tracking.TrackingObjectFactory
import de.mineto.app.components.tracking.models.TrackingBasket
import de.mineto.app.components.tracking.models.TrackingCheckout
import de.mineto.app.components.tracking.models.TrackingEvent
import de.mineto.app.components.tracking.models.TrackingPage
import de.mineto.app.components.tracking.models.TrackingProducts
import de.mineto.app.components.tracking.models.TrackingTimeSlot
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DeliveryCheckoutTrackerImpl @Inject constructor(
    private val tracker: Tracker,
    private val trackingObjectFactory: TrackingObjectFactory,
    private val adjustTracker: AdjustTracker,
    private val basketController: BasketController
) : DeliveryCheckoutTracker {

    /**
     * This flag is set only after the checkout view has been published. From then on
     * trackCheckoutLoaded returns early, so the view and the initiated-checkout event go out at
     * most once per tracker instance.
     */
    private var trackedCheckoutView = false

    /**
     * Holds the pending basket wait, so that a later trackCheckoutLoaded can cancel it before
     * starting its own.
     */
    private var checkoutViewDisposable: Disposable? = null

    /**
     * The page is built on first use and reused by every click and coupon event.
     */
    private val checkoutTrackingPage by lazy {
        TrackingPage.create("shop:checkout")
    }

    override fun trackDeliveryAddressClick() {
        tracker.trackClick(checkoutTrackingPage)
            .add(TrackingEvent("lieferadresse"))
            .publish()
    }

    override fun trackTimeSlotClick() {
        tracker.trackClick(checkoutTrackingPage)
            .add(TrackingEvent("liefertermin"))
            .publish()
    }

    override fun trackSelectPaymentClick() {
        tracker.trackClick(checkoutTrackingPage)
            .add(TrackingEvent("zahlungsart"))
            .publish()
    }

    override fun trackInvoiceAddressClick() {
        tracker.trackClick(checkoutTrackingPage)
            .add(TrackingEvent("rechnungsadresse"))
            .publish()
    }

    override fun trackCouponAddClick() {
        tracker.trackCouponAdd(checkoutTrackingPage)
            .publish()
    }

    override fun trackBulkyGoodsView() {
        // A non-null orderId picks the order-modification name. For example, with an orderId set,
        // the page is "shop:ordermodification:checkout:getränkezuschlag".
        val page = if (basketController.orderId != null) {
            "shop:ordermodification:checkout:getränkezuschlag"
        } else {
            "shop:checkout:getränkezuschlag"
        }
        tracker.trackView(TrackingPage.create(page)).publish()
    }

    override fun trackCheckoutLoaded(checkoutModel: CheckoutModel) {
        // This early return skips the whole basket wait, so a reload after a successful track does
        // nothing.
        if (trackedCheckoutView) {
            return
        }

        // Waits for the first basket emission that is not mid-update, then stops listening. This
        // keeps the tracked data from reflecting a half-applied change. Errors are swallowed, so
        // nothing is tracked. A wait still pending from an earlier load is replaced by this one.
        checkoutViewDisposable?.dispose()
        // The page choice here uses the basket status in checkoutModel (MODIFY) rather than
        // basketController.orderId, which the other page choices use.
        checkoutViewDisposable = basketController.getBasket().filter { !it.basket.isUpdating }.take(1).subscribeBy(
            onError = {},
            onNext = {
                val basketStatus = checkoutModel.rawValues.basket?.status
                val page = if (basketStatus == CheckoutModel.RawValues.Basket.Status.MODIFY) {
                    "shop:ordermodification:checkout"
                } else {
                    "shop:checkout"
                }

                tracker.trackCheckoutView(TrackingPage.create(page))
                    .apply {
                        // Each fragment is added only when its tracking data exists. Checkout data
                        // comes from the argument and basket data from the emitted basket.
                        checkoutModel.trackingData?.let { trackingData ->
                            add(TrackingCheckout.of(trackingData))
                        }
                        it.trackingData?.let { trackingData ->
                            add(TrackingBasket.of(trackingData))
                        }
                    }
                    .publish()

                adjustTracker.trackInitiatedCheckout()
                trackedCheckoutView = true
            }
        )
    }

    override fun trackCheckoutSuccess(
        orderConfirmation: ApiOrderConfirmation,
        checkoutTrackingData: CheckoutModel.TrackingData?
    ) {
        // This uses the same wait for a settled basket, and the purchase reflects the basket as
        // emitted then. On error, nothing is published and the Adjust purchase is not sent.
        basketController.getBasket().filter { !it.basket.isUpdating }.take(1).subscribeBy(
            onError = {},
            onNext = { viewBasket ->

                val page = if (basketController.orderId != null) {
                    "shop:ordermodification:checkout:bestellbestätigung"
                } else {
                    "shop:checkout:bestellbestätigung"
                }

                val lineItems = viewBasket.basket.merchantBaskets
                    .map { basket -> basket.lineItems }
                    .flatten()

                tracker.trackPurchase(TrackingPage.create(page))
                    .add(TrackingProducts.createFromViewLineItems(lineItems, "online"))
                    .add(trackingObjectFactory.createTrackingOrder(orderConfirmation.tr))
                    .apply {
                        viewBasket.trackingData?.let { trackingData ->
                            add(TrackingBasket.of(trackingData))
                        }

                        checkoutTrackingData?.let { trackingData ->
                            add(TrackingCheckout.of(trackingData))
                        }

                        // The time slot is taken from the order confirmation, not from the
                        // checkout model.
                        add(TrackingTimeSlot.of(orderConfirmation.tr))
                    }
                    .publish()

                // Adjust Tracking
                trackPurchase(lineItems, orderConfirmation, viewBasket)
            }
        )
    }

    /**
     * Sends the Adjust purchase event built from the product ids and an overall price.
     */
    private fun trackPurchase(
        lineItems: List<ViewBasket.ViewMerchantBasket.ViewLineItem>,
        orderConfirmation: ApiOrderConfirmation,
        viewBasket: ViewBasketResponse
    ) {
        // Line items whose productId is null are dropped, so this list can be shorter than
        // lineItems.
        val productIds = lineItems.mapNotNull { viewLineItem ->
            viewLineItem.product.productId
        }

        // Falls back to 0 when the confirmation has no delivery time slot or that slot has no
        // price.
        val timeSlotPrice = orderConfirmation.rawValues.deliveryTimeSlot?.price ?: 0
        // Merchant baskets without a totalPrice are skipped. For example, totals of 1200, null and
        // 800 become [1200, 800].
        val basketPrices = viewBasket?.basket?.merchantBaskets?.mapNotNull { merchantBasket ->
            merchantBasket.merchantBasket.rawValues?.totalPrice
        } ?: emptyList()
        // TrackingHelper combines the time-slot price and the basket totals into the single value
        // reported to Adjust.
        val adjustPrice = TrackingHelper.getAdjustOverallPrice(timeSlotPrice, basketPrices)

        adjustTracker.trackPurchase(productIds, adjustPrice)
    }
}
