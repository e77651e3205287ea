/*
 * Models the checkout response that Moshi reads from JSON. Most nested types carry ready-to-show
 * text such as titles, subtitles and formatted prices, while the two RawValues types carry integer
 * amounts, ids and flags. The Kotlin nesting follows the JSON nesting. @Json maps the keys tr,
 * substitutes, substitute and postcode to clearer property names. The file holds no logic beyond
 * what data classes generate.
 */
package de.mineto.app.api.responses.checkout

import com.squareup.moshi.Json
import de.mineto.app.api.models.shop.viewmodels.Product

/**
 * orderDetails, checkoutTotalPrice, summary and rawValues are non-null and have no default, so a
 * response must supply them. substitutes defaults to an empty list, so callers can iterate it
 * without a null check.
 */
data class CheckoutModel(
    val message: Message? = null,
    val orderDetails: List<OrderDetail>,
    val pickupMarket: PickupMarket? = null,
    val invoiceAddress: Address? = null,
    val userComment: String? = null,
    val phoneNumber: String? = null,
    val paybackNumber: String? = null,
    val deliveryAddress: Address? = null,
    val timeSlot: TimeSlot? = null,
    val checkoutTotalPrice: String,
    val summary: Summary,
    val substitutes: List<SubstituteData> = emptyList(),
    val payment: Payment? = null,
    val terms: Terms? = null,
    val rawValues: RawValues,
    @Json(name = "tr") val trackingData: TrackingData? = null
) {
    data class Message(
        val title: String,
        val message: String,
        val type: String
    )

    /**
     * This is not the same type as OrderDetail.Summary. Inside OrderDetail, the name Summary
     * resolves to the nested class.
     */
    data class Summary(
        val merchantBasketValues: List<NamedEntity>,
        val totalPrice: NamedEntity
    )

    data class PickupMarket(
        val title: String,
        val firstSubtitle: String,
        val secondSubtitle: String
    )

    /**
     * Unlike PickupMarket and Address, every text here is nullable, so each line needs its own
     * null handling.
     */
    data class TimeSlot(
        val title: String?,
        val firstSubtitle: String?,
        val secondSubtitle: String?
    )

    data class Address(
        val title: String,
        val firstSubtitle: String,
        val secondSubtitle: String
    )

    data class Payment(
        val title: String?,
        val firstSubtitle: String?,
        val secondSubtitle: String?,
        val disclaimer: String?
    )

    /**
     * No check ties availableQuantity to basketQuantity; the values are kept exactly as received.
     */
    data class SubstituteData(
        val productToBeSubstituted: Product,
        val basketQuantity: Int,
        val availableQuantity: Int,
        @Json(name = "substitutes") val alternativeProducts: List<AlternativeProduct>
    ) {
        /**
         * The JSON key substitute fills product.
         */
        data class AlternativeProduct(
            val availableQuantity: Int,
            @Json(name = "substitute") val product: Product
        )
    }

    data class Terms(
        val text: String?,
        val links: List<Link>
    ) {
        data class Link(
            val link: String,
            val url: String
        )
    }

    /**
     * Inside this class, the names Summary, Basket and RawValues refer to its own nested types,
     * not to the CheckoutModel ones with the same names.
     */
    data class OrderDetail(
        val title: String,
        val subtitle: String? = null,
        val type: String,
        val summary: Summary,
        val partnerLogoUrl: String?,
        val basket: Basket,
        val costTables: List<Table>? = null,
        val rawValues: RawValues
    ) {
        /**
         * Every entry is optional, so a missing fee or coupon line reads as null rather than as an
         * empty entry.
         */
        data class Summary(
            val headerTitle: NamedEntity?,
            val headerSubtitle: NamedEntity?,
            val totalPrice: NamedEntity?,
            val thresholdReached: Boolean? = null,
            val deposit: NamedEntity? = null,
            val boxDepositFee: NamedEntity? = null,
            val additionalDrinkCosts: NamedEntity? = null,
            val deliveryFee: NamedEntity? = null,
            val coupons: NamedEntity? = null
        )

        data class Basket(
            val title: String,
            val value: String,
            val lineItems: List<LineItem>
        ) {
            data class LineItem(
                val quantity: Int,
                val totalPrice: String,
                val bulkyGoodsAmountReached: Boolean? = null,
                val product: Product
            )
        }

        /**
         * Both rows and each row's cells may be null, so reaching a Cell takes two null checks.
         */
        data class Table(
            val rows: List<Row>? = null
        ) {
            data class Row(

                val cells: List<Cell>? = null

            ) {
                data class Cell(

                    val text: String,
                    val type: String

                )
            }
        }

        /**
         * These are integer figures for a single order detail. The checkout-wide totals are in
         * CheckoutModel.RawValues.
         */
        data class RawValues(

            val articlePrice: Int,
            val totalPrice: Int,
            val serviceType: String,
            val minimumOrderAmount: Int? = null,
            val productCount: Int,
            val bulkyGoodsAmountReached: Boolean? = null
        )
    }

    /**
     * checkoutIsPossible and totalCheckoutPrice are required, while payment, timeSlot and basket
     * here use the raw nested types below, not the display types above.
     */
    data class RawValues(
        val couponCount: Int,
        val deliveryAddressId: String? = null,
        val serviceType: String,
        val totalCheckoutPrice: Int,
        val checkoutIsPossible: Boolean,
        val payment: Payment? = null,
        val timeSlot: TimeSlotRaw? = null,
        val basket: Basket? = null,
        val zipCode: String? = null
    ) {
        /**
         * bookable is true whenever the key is absent. Only slotStartTime and slotEndTime are
         * non-null strings.
         */
        data class TimeSlotRaw(
            val id: String?,
            val storeId: Int? = null,
            val slotStartTime: String,
            val slotEndTime: String,
            val slotCutoffTime: String? = null,
            val bookable: Boolean = true,
            val priceNan: String? = null,
            val price: Int?,
            val undiscountedPrice: Int? = null,
            val resultingSlotPrice: Int? = null
        )

        data class Basket(
            val id: String,
            val status: Status
        ) {
            /**
             * Moshi's standard enum adapter matches constant names exactly, so it accepts only the
             * spellings listed here.
             */
            enum class Status {
                NORMAL,
                MODIFY
            }
        }

        data class Payment(
            val type: String? = null,
            val requestId: String? = null,
            val hasValidDebitCard: Boolean,
            val hasValidCreditCard: Boolean
        )
    }

    /**
     * The JSON key postcode fills postalCode.
     */
    data class TrackingData(
        val city: String? = null,
        @Json(name = "postcode") val postalCode: String? = null,
        val paymentMethod: String? = null,
        val shipment: String? = null,
        val timeSlotDate: String? = null,
        val timeSlotTime: String? = null
    )
}
