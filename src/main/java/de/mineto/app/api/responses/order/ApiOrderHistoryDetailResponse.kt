/*
 * Holds the full detail of one past order as an immutable value. It combines the order's line
 * items, addresses, time slot, payment and payback info, and its price parts, which are stored as
 * whole-number Int values.
 */
package de.mineto.app.api.responses.order

import de.mineto.app.api.models.shop.basket.ApiLineItem
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress
import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotResponse
import de.mineto.app.models.Coupon

/**
 * Market, addresses, coupons, box deposit and extra delivery info may be null. All the other
 * fields, including every price other than box deposit, are non-null and must always be supplied.
 */
data class ApiOrderHistoryDetailResponse(
    val additionalDeliveryInfo: ApiAdditionalDeliveryInfo?,
    val beverageSurchargePrice: Int,
    val boxDepositPrice: Int?,
    val coupons: List<Coupon>?,
    val deliveryAddress: ApiDeliveryAddress?,
    val invoiceAddress: ApiInvoiceAddress?,
    val isModifiable: Boolean,
    val lineItems: List<ApiLineItem>,
    val market: ApiMarket?,
    val orderDate: String,
    val orderId: String,
    val orderType: String,
    val orderValue: Int,
    val paybackInfo: ApiPaybackInfoResponse,
    val payment: ApiPayment,
    val phoneNumber: String,
    val refundPrice: Int,
    val status: String,
    val storeId: String,
    val timeSlot: ApiTimeSlotResponse,
    val timeSlotPrice: Int,
    val totalPrice: Int,
    val userComment: String
)
