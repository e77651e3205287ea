/*
 * Declares the checkout operations as RxJava Singles: loading checkout data and submitting it as a
 * new or modified order.
 */
package de.mineto.app.components.shop.checkout

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation
import de.mineto.app.api.responses.checkout.CheckoutModel
import io.reactivex.Single

interface CheckoutController {

    fun createOrder(order: CheckoutModel?): Single<ApiOrderConfirmation>
    fun fetchCheckoutData(): Single<CheckoutModel>
    fun modifyOrder(order: CheckoutModel?): Single<ApiOrderConfirmation>
}
