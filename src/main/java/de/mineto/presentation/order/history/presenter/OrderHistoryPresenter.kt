/*
 * Order history presenter contract; its mutable state may carry an order id from a deeplink.
 */
package de.mineto.presentation.order.history.presenter

import de.mineto.presentation.BasePresenter

interface OrderHistoryPresenter : BasePresenter {

    data class PresenterState(var orderIdFromDeeplink: String?)

    fun onOrderCanceled()
    fun loadOrderHistory()
    fun onErrorRetryClick()
    fun onClickOrder(orderId: String)
}
