/*
 * Holds the result of validating a checkout: prices, customer, addresses, coupons, pick-up market,
 * time slot, comment, phone number and payment methods. Moshi fills it, and the @Json annotations
 * map JSON keys whose names differ from the Kotlin properties.
 */
package de.mineto.app.api.responses.shop.checkout

import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.customer.ApiCustomer
import de.mineto.app.api.models.shop.customer.ApiDeliveryAddress
import de.mineto.app.api.models.shop.customer.ApiInvoiceAddress
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.api.responses.shop.payment.ApiPaymentMethodsResponse
import de.mineto.app.api.responses.shop.timeslot.ApiTimeSlotResponse
import de.mineto.app.models.Coupon

/**
 * Only totalPrice, articlePrice, deposit and customer are declared non-null. In the constructor,
 * the three address and coupon lists default to empty lists, and the market, time slot, comment,
 * phone and payment default to null.
 */
data class ApiCheckoutValidationResponse(
        val totalPrice: Int,
        val articlePrice: Int,
        @Json(name = "refundPrice")
        val deposit: Int,
        val boxDepositPrice: Int?,
        val customer: ApiCustomer,
        @Json(name = "timeSlotValid")
        val isTimeSlotValid: Boolean?,
        val coupons: List<Coupon>? = emptyList(),
        val deliveryAddresses: List<ApiDeliveryAddress>? = emptyList(),
        val invoiceAddresses: List<ApiInvoiceAddress>? = emptyList(),
        @Json(name = "market")
        val pickUpMarket: ApiMarket? = null,
        @Json(name = "timeSlot")
        val timeSlotResponse: ApiTimeSlotResponse? = null,
        val userComment: String? = null,
        val phoneNumber: String? = null,
        val payment: ApiPaymentMethodsResponse? = null
)
