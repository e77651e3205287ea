/*
 * Callback that receives the API's order confirmation once an order is submitted.
 */
package de.mineto.app.components.shop.checkout.common

import de.mineto.api.order.confirmation.model.ApiOrderConfirmation

interface OrderConfirmationListener {

    fun onOrderSubmitted(orderConfirmation: ApiOrderConfirmation)
}
