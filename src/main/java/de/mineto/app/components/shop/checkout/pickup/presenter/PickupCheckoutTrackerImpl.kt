/*
 * Records analytics for the pickup checkout: a click on the time slot, a single checkout view, and
 * a purchase after an order succeeds. The view and the purchase both wait on the basket stream for
 * the first basket that is not updating. Each then builds a tracking object, adds checkout and
 * basket data when present, publishes it and sends a matching adjustTracker event. The
 * trackedCheckoutView flag is the only mutable state, and it is shared between calls to
 * trackCheckoutLoaded.
 */
package de.mineto.app.components.shop.checkout.pickup.presenter

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.basket.BasketController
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
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class PickupCheckoutTrackerImpl @Inject constructor(
    private val tracker: Tracker,
    private val trackingObjectFactory: TrackingObjectFactory,
    private val adjustTracker: AdjustTracker,
    private val basketController: BasketController
) : PickupCheckoutTracker {

    /**
     * Used only by the time-slot click. The checkout view builds its own page on each call,
     * because its breadcrumb depends on the basket status.
     */
    private val checkoutTrackingPage: TrackingPage by lazy { TrackingPage.create("shop:checkout") }

    /**
     * Set only inside the subscription, after the view has been published. A second
     * trackCheckoutLoaded call made before the basket emits is therefore not blocked, and both
     * calls can publish.
     */
    private var trackedCheckoutView = false

    override fun trackTimeSlotClick() {
        tracker.trackClick(checkoutTrackingPage)
            .add(TrackingEvent("liefertermin"))
            .publish()
    }

    override fun trackCheckoutLoaded(checkoutModel: CheckoutModel) {
        if (trackedCheckoutView) {
            return
        }

        // filter plus take(1) publishes from the first settled basket and then unsubscribes.
        // Errors are ignored, so nothing is tracked if the basket stream fails.
        basketController.getBasket()
            .filter { basketResponse -> !basketResponse.basket.isUpdating }
            .take(1)
            .subscribeBy(
                onError = {
                    //nop
                },
                onNext = { basketResponse ->
                    val isOrderModification = checkoutModel.rawValues.basket?.status == CheckoutModel.RawValues.Basket.Status.MODIFY
                    val checkoutBreadcrumb = if (isOrderModification) "shop:ordermodification:checkout" else "shop:checkout"

                    val checkoutView = tracker.trackCheckoutView(TrackingPage.create(checkoutBreadcrumb))
                    checkoutModel.trackingData?.let { checkoutView.add(TrackingCheckout.of(it)) }
                    basketResponse.trackingData?.let { checkoutView.add(TrackingBasket.of(it)) }
                    checkoutView.publish()
                    adjustTracker.trackInitiatedCheckout()

                    trackedCheckoutView = true
                }
            )
    }

    /**
     * Not guarded by a flag, so each call publishes one purchase. A non-null
     * basketController.orderId selects the order-modification breadcrumb.
     */
    override fun trackCheckoutSuccess(orderConfirmation: ApiOrderConfirmation, checkoutTrackingData: CheckoutModel.TrackingData?) {
        // The line items of all merchant baskets feed both the tracked products and the
        // adjustTracker ids. Items with a null productId are dropped from the ids. The delivery
        // slot price, which is 0 when absent, goes to TrackingHelper.getAdjustOverallPrice
        // together with each merchant basket's non-null totalPrice.
        basketController.getBasket()
            .filter { basketResponse -> !basketResponse.basket.isUpdating }
            .take(1)
            .subscribeBy(
                onError = {
                    //nop
                },
                onNext = { basketResponse ->
                    val breadcrumb = if (basketController.orderId != null) "shop:ordermodification:checkout:bestellbestätigung" else "shop:checkout:bestellbestätigung"
                    val viewLineItems = basketResponse.basket.merchantBaskets.flatMap { it.lineItems }
                    val purchase = tracker.trackPurchase(TrackingPage.create(breadcrumb))
                    purchase.add(TrackingProducts.createFromViewLineItems(viewLineItems, "online"))
                    purchase.add(trackingObjectFactory.createTrackingOrder(orderConfirmation.tr))
                    basketResponse.trackingData?.let { purchase.add(TrackingBasket.of(it)) }
                    checkoutTrackingData?.let { purchase.add(TrackingCheckout.of(it)) }
                    purchase.add(TrackingTimeSlot.of(orderConfirmation.tr))
                    purchase.publish()
                    val ids = viewLineItems.mapNotNull { it.product.productId }
                    val price = orderConfirmation.rawValues.deliveryTimeSlot?.price ?: 0
                    val adjustOverallPrice = TrackingHelper.getAdjustOverallPrice(price, basketResponse?.basket?.merchantBaskets?.mapNotNull { it.merchantBasket.rawValues?.totalPrice }.orEmpty())
                    adjustTracker.trackPurchase(ids, adjustOverallPrice)
                }
            )
    }
}
