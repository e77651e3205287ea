/*
 * Defines what pickup checkout needs from its data layer. It covers a basket stream, one-shot
 * customer and checkout data loads, order fields that can be edited, order submission and a
 * checkout reset.
 */
package de.mineto.app.components.shop.checkout.pickup.model

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.models.Customer
import io.reactivex.Observable
import io.reactivex.Single

interface Model {

    val basket: Observable<ViewBasketResponse>

    val checkoutModel: Single<CheckoutModel>

    /**
     * Writable fields let callers keep values between loading checkout data and submitting the
     * order.
     */
    var checkoutTrackingData: CheckoutModel.TrackingData?

    val customer: Single<Customer>

    var order: CheckoutModel?

    val orderId: String?

    var paybackNumber: String?

    val selectedPaymentMethod: String

    var phoneNumber: String?

    var userComment: String?

    fun submitOrderToBackend(order: CheckoutModel?): Single<ApiOrderConfirmation>

    fun resetCheckout()
}
