/*
 * Contract for a screen that shows one order's details: the update methods take loading, error,
 * toolbar, header, footer and sub-order data to render, and the on methods react to user actions
 * such as cancelling, modifying, rebuying or tracking, and to how a cancellation ended.
 */
package de.mineto.presentation.order.detail.view

import de.mineto.domain.order.detail.model.InfoCard
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.domain.order.detail.model.NamedEntity
import de.mineto.domain.order.detail.model.SubOrder

interface OrderDetailView {
    var orderId: String
    fun updateLoadingState(showLoadingIndicator: Boolean)
    fun updateErrorState(showError: Boolean)
    fun updateToolbar(orderId: String, orderDate: String)
    fun updateMultipleOrdersInfo(show:Boolean,multipleOrdersInfo: NamedEntity?)
    /**
     * Only payment is required; either address card may be null and must be handled.
     */
    fun updateOrderDetailHeader(deliveryAddress: InfoCard?, invoiceAddress: InfoCard?, payment: InfoCard)
    fun updateOrderDetailFooter(orderTotalPrice: NamedEntity?)
    fun onCancelOrderClick()
    fun onOrderModifyClick(serviceType: String)
    fun onModifyDialogPositiveClick(serviceType: String)
    fun onShowProductsButtonClick(orderDate: String, lineItems: List<LineItem>)
    fun updateSubOrders(subOrders: List<SubOrder>, serviceType: String, orderDate: String)
    fun onOrderSuccessfulCancelled()
    fun onOrderCancellationFailed()
    fun onPartnerOrderCancelClick()
    fun onReBuyOrderClick(lineItems: List<LineItem>)
    fun onTrackOrderClick(uri: String?)
}
