/*
 * Builds the ApiOrderRequest that CheckoutControllerImpl submits, choosing its shape from the
 * order holder's service selection. Pickup orders send the store as the pickup market and no
 * payment. Delivery and Parcel orders with a payment request id get a request that also carries
 * the Firebase device token. Everything else, including a missing selection, falls back to a
 * shipping request without the token. All shapes share the client info string built from the
 * Android version and the device form factor.
 */
package de.mineto.app.components.shop.checkout

import android.content.Context
import android.os.Build
import com.google.firebase.iid.FirebaseInstanceId
import de.mineto.app.api.requests.shop.checkout.ApiPayment
import de.mineto.app.api.requests.shop.order.ApiOrderRequest
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.OrderHolder
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.utils.DeviceUtils
import de.mineto.common.extensions.isNotNullOrEmpty
import javax.inject.Inject

class OrderRequestFactory @Inject constructor(private val context: Context) {

    /**
     * Never returns null: every null branch ends in the shipping fallback after the elvis.
     */
    fun newRequest(checkoutData: CheckoutModel?, orderHolder: OrderHolder):
        ApiOrderRequest = orderHolder.shopServiceSelection?.let { shopServiceSelection ->
        when (shopServiceSelection) {
            is ShopServiceSelection.Pickup -> {
                createPickupApiOrderRequest(checkoutData, orderHolder, shopServiceSelection.storeId)
            }
            else -> {
                // Example: Delivery with requestId "abc" gives the delivery request. Delivery with
                // a null requestId, or one that fails isNotNullOrEmpty, makes the when yield null,
                // so the shipping request is built instead. A null selection skips the let and
                // goes straight to shipping.
                if (checkoutData?.rawValues?.payment?.requestId.isNotNullOrEmpty())
                    createDeliveryApiOrderRequest(checkoutData, orderHolder) else null

            }
        }
    } ?: createShippingApiOrderRequest(checkoutData, orderHolder)

    /**
     * Same fields as the delivery request, but without deviceToken or pickupMarketId.
     */
    private fun createShippingApiOrderRequest(order: CheckoutModel?, orderHolder: OrderHolder): ApiOrderRequest = ApiOrderRequest(
        basketId = order?.rawValues?.basket?.id,
        clientInfo = buildClientInfo(),
        deliveryAddressId = order?.rawValues?.deliveryAddressId,
        orderId = orderHolder.orderId,
        // both must not be null
        payment = order?.rawValues?.payment?.type?.let { type ->
            order.rawValues?.payment?.requestId?.let { requestId -> buildPayment(type, requestId) }
        },
        userComment = order?.userComment,
        phoneNumber = order?.phoneNumber

    )

    /**
     * Only this shape carries the device token, read synchronously from FirebaseInstanceId each
     * time a request is built.
     */
    private fun createDeliveryApiOrderRequest(order: CheckoutModel?, orderHolder: OrderHolder): ApiOrderRequest = ApiOrderRequest(
        basketId = order?.rawValues?.basket?.id,
        clientInfo = buildClientInfo(),
        deliveryAddressId = order?.rawValues?.deliveryAddressId,
        orderId = orderHolder.orderId,
        payment = order?.rawValues?.payment?.type?.let { type ->
            order.rawValues?.payment?.requestId?.let { requestId -> buildPayment(type, requestId) }
        },
        userComment = order?.userComment,
        phoneNumber = order?.phoneNumber,
        deviceToken = FirebaseInstanceId.getInstance().getToken()
    )

    /**
     * Sends no payment; the store id from the Pickup selection goes into pickupMarketId.
     */
    private fun createPickupApiOrderRequest(order: CheckoutModel?, orderHolder: OrderHolder, pickupMarketId: String): ApiOrderRequest = ApiOrderRequest(
        basketId = order?.rawValues?.basket?.id,
        clientInfo = buildClientInfo(),
        deliveryAddressId = order?.rawValues?.deliveryAddressId,
        orderId = orderHolder.orderId,
        userComment = order?.userComment,
        phoneNumber = order?.phoneNumber,
        pickupMarketId = pickupMarketId

    )

    /**
     * Semicolon-separated: a fixed APP;Android prefix, the OS release, a hard-coded app build
     * string and the form factor from DeviceUtils.
     */
    private fun buildClientInfo(): String = "APP;Android;${Build.VERSION.RELEASE};3.4.59-5;${DeviceUtils.formFactorString(context)}"
    private fun buildPayment(paymentMethod: String, requestId: String) = ApiPayment(paymentMethod, requestId)
}
