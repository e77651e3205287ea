/*
 * Converts order API responses into the app's order history models. The list path turns each order
 * into a list item with open orders first. The detail path fills an OrderDetail field by field,
 * passing line items to BasketFactory and addresses to ShopUtils. Defaults fill some gaps: no
 * orders gives an empty list, no box deposit gives 0, no order type gives "DELIVERY", and an
 * unknown open state counts as closed. Both paths share the conversion of additional delivery
 * info, which maps a delay class key to one of four delay objects.
 */
package de.mineto.app.components.shop.orderhistory.controllers

import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress
import de.mineto.app.api.responses.order.ApiAdditionalDeliveryInfo
import de.mineto.app.api.responses.order.ApiOrderHistoryDetailResponse
import de.mineto.app.api.responses.order.ApiOrderHistoryItem
import de.mineto.app.api.responses.order.ApiOrderHistoryResponse
import de.mineto.app.api.responses.order.ApiPaybackInfoResponse
import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotResponse
import de.mineto.app.components.shop.ShopUtils
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.basket.BasketFactory
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.components.shop.orderhistory.models.AdditionalDeliveryInfo
import de.mineto.app.components.shop.orderhistory.models.Delayed
import de.mineto.app.components.shop.orderhistory.models.InTime
import de.mineto.app.components.shop.orderhistory.models.OrderDetail
import de.mineto.app.components.shop.orderhistory.models.OrderHistoryListItem
import de.mineto.app.components.shop.orderhistory.models.PaybackInfo
import de.mineto.app.components.shop.orderhistory.models.TooEarly
import de.mineto.app.components.shop.orderhistory.models.WatchDelay
import javax.inject.Inject

class OrderHistoryFactory @Inject constructor(
    private val basketFactory: BasketFactory
) {

    fun createOrderHistoryItemList(response: ApiOrderHistoryResponse): List<OrderHistoryListItem> {
        // isOpen is a nullable Boolean. Kotlin sorts null below false and false below true, so
        // descending order puts open orders first, then closed, then those with null. The sort is
        // stable: [closed A, open B, closed C] becomes [B, A, C].
        return response.orders.orEmpty()
            .sortedByDescending { it.isOpen }
            .map { orderItem ->
                orderItem.toOrderHistoryListItem()
            }
    }

    fun createHistoryDetail(response: ApiOrderHistoryDetailResponse): OrderDetail {
        // Arguments are positional, so their order must match the OrderDetail constructor. Only
        // the box deposit gets a default of 0. The addresses and additional delivery info stay
        // null when missing.
        return OrderDetail(
            response.totalPrice,
            response.beverageSurchargePrice,
            response.boxDepositPrice ?: 0,
            response.coupons,
            response.deliveryAddress?.let { createDeliveryAddress(it) },
            response.timeSlotPrice,
            response.refundPrice,
            response.invoiceAddress?.let { createInvoiceAddress(it) },
            response.isModifiable,
            basketFactory.createInternalLineItems(response.lineItems),
            response.market,
            response.orderDate,
            response.orderId,
            response.orderType,
            createPaybackInfo(response.paybackInfo),
            response.payment.paymentType.orEmpty(),
            response.phoneNumber,
            response.status,
            response.storeId,
            createTimeSlot(response.timeSlot),
            response.orderValue,
            response.userComment,
            response.additionalDeliveryInfo?.toAdditionalDeliveryInfo()
        )
    }

    /**
     * Both address kinds go through ShopUtils.createAddress, which accepts either API type and
     * yields the same Address model.
     */
    private fun createDeliveryAddress(address: ApiDeliveryAddress): Address {
        return ShopUtils.createAddress(address)
    }

    private fun createInvoiceAddress(address: ApiInvoiceAddress): Address {
        return ShopUtils.createAddress(address)
    }

    private fun createPaybackInfo(paybackInfo: ApiPaybackInfoResponse): PaybackInfo {
        return PaybackInfo(
            paybackInfo.paybackNumber,
            paybackInfo.usePayback
        )
    }

    private fun createTimeSlot(timeSlot: ApiTimeSlotResponse): TimeSlot {
        return TimeSlot(
            "unused_stub",
            "unused_stub",
            timeSlot.priceNan,
            true,
            "unused_stub",
            "unused_stub"
        )
    }

    /**
     * A null orderType becomes "DELIVERY" and a null isOpen becomes false. The other fields are
     * passed through as they arrive.
     */
    private fun ApiOrderHistoryItem.toOrderHistoryListItem(): OrderHistoryListItem {
        return OrderHistoryListItem(
            isModifiable,
            orderDate,
            status,
            orderId,
            orderType ?: "DELIVERY",
            isOpen ?: false,
            additionalDeliveryInfo?.toAdditionalDeliveryInfo()
        )
    }

    /**
     * delayClass is checked against each object's classKey in turn. A key matching none of the
     * four, or a null key, leaves the delay class null. Title, estimated, state and lastUpdated
     * are passed through.
     */
    private fun ApiAdditionalDeliveryInfo.toAdditionalDeliveryInfo(): AdditionalDeliveryInfo {
        return AdditionalDeliveryInfo(
            title,
            when (delayClass) {
                TooEarly.classKey -> TooEarly
                InTime.classKey -> InTime
                WatchDelay.classKey -> WatchDelay
                Delayed.classKey -> Delayed
                else -> null
            },
            estimated,
            state,
            lastUpdated
        )
    }

}
