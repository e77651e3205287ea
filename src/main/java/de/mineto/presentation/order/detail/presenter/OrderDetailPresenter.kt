package de.mineto.presentation.order.detail.presenter

import de.mineto.domain.order.detail.model.InfoCard
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.domain.order.detail.model.NamedEntity
import de.mineto.domain.order.detail.model.SubOrder
import de.mineto.presentation.BasePresenter

/**
 * Callbacks for the order detail screen. The order id must be set before loading, because every
 * request is made with it.
 */
interface OrderDetailPresenter : BasePresenter {
    var orderId: String

    /**
     * updates the multiple orders info either to a visible state or hides it.
     */
    fun updateMultipleOrdersInfo(show: Boolean, multipleOrdersInfo: NamedEntity?)

    /**
     * updates the order detail header
     *
     * @param deliveryAddress address into which the order has been delivered
     * @param invoiceAddress address where the invoice has been send to
     */
    fun updateOrderDetailHeader(deliveryAddress: InfoCard?, invoiceAddress: InfoCard?, payment: InfoCard)

    /**
     * handles the suborders for the order
     *
     * @param subOrders the list of [SubOrder]s which should be shown
     */
    fun updateSubOrders(subOrders: List<SubOrder>, serviceType: String, orderDate: String)

    /**
     * handles the order detail footer
     *
     * @param orderTotalPrice price which shows the total order sum or null if not existing
     *
     */
    fun updateOrderDetailFooter(orderTotalPrice: NamedEntity?)

    /**
     * handles on cancel click
     */
    fun onCancelOrderClick()

    /**
     * handles the positive click of cancel order dialog
     */
    fun onCancelOrderDialogPositiveButtonClick()

    /**
     * handles button for tracking
     * @param uri link for tracking
     */
    fun onTrackOrderClick(uri: String?)

    /**
     * handles button for rebuy order
     * @param lineItems [LineItem]s to rebuy
     */
    fun onReBuyOrderClick(lineItems: List<LineItem>)

    /**
     * handles the modify click of order
     */
    fun onOrderModifyClick(serviceType: String)

    /**
     * handles the positive click of modify order dialog
     */
    fun onModifyDialogPositiveClick(serviceType: String)

    /**
     * handles the partner order cancellation click
     */
    fun onPartnerOrderCancelClick()

    /**
     * Passes the order date along with the line items whose products are shown.
     */
    fun onShowProductsButtonClick(orderDate: String, lineItems: List<LineItem>)

    /**
     * Called from the error state to load the order details again.
     */
    fun onErrorRetryClick()
}
