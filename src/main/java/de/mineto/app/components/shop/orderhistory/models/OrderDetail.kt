package de.mineto.app.components.shop.orderhistory.models

import de.mineto.app.api.responses.order.ApiMarket
import de.mineto.app.components.shop.address.models.Address
import de.mineto.app.components.shop.basket.models.LineItem
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.models.Coupon

/**
 * Contains the orders detail data
 */
data class OrderDetail(val basketArticlePrice: Int,
                       val beverageSurchargePrice: Int,
                       val boxDepositPrice: Int,
                       val coupons: List<Coupon>?,
                       val deliveryAddress: Address?,
                       val serviceFee: Int,
                       val deposit: Int,
                       val invoiceAddress: Address?,
                       val isModifiable: Boolean,
                       val lineItems: List<LineItem>,
                       val market: ApiMarket?,
                       val orderDate: String,
                       val orderId: String,
                       val serviceType: String,
                       val paybackInfo: PaybackInfo,
                       val paymentMethod: String,
                       val phoneNumber: String,
                       val status: String,
                       val storeId: String,
                       val timeSlot: TimeSlot,
                       val totalPrice: Int,
                       val userComment: String,
                       val additionalDeliveryInfo: AdditionalDeliveryInfo?)
