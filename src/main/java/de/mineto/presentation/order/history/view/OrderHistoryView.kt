/*
 * Declares what a presenter can ask the order history screen to do: progress, a cancel notice, the
 * order list, error and empty states, and opening one order.
 */
package de.mineto.presentation.order.history.view

import de.mineto.presentation.order.history.model.PresentationOrder

interface OrderHistoryView {

    fun showProgress()

    fun hideProgress()

    fun showOrderCanceledInfo()

    fun showOrderHistory(orders: List<PresentationOrder>)

    fun showErrorState()

    fun hideErrorState()

    fun showEmptyState()

    fun openOrderDetails(orderId: String)

}
