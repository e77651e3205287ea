/*
 * Models the basket payload as a tree of Moshi-generated data classes. A Basket holds per-merchant
 * MerchantBasket entries, each with line items, a summary, shipping options and cost tables,
 * alongside basket-wide changes, a motivation banner and tracking data. Display values such as
 * prices arrive as strings, while the nested RawValues classes carry comparable figures as Int or
 * Boolean. With generated adapters, a missing key takes the constructor default, but a missing or
 * null value for a non-null property without a default, such as version or rawValues, makes
 * parsing fail.
 */
package de.mineto.app.api.models.shop.basket

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.mineto.app.api.models.shop.viewmodels.Product

/**
 * Only version and rawValues are required. productCount falls back to 0 rather than null when its
 * key is absent, so a payload without it reads as zero items. trackingData is read from the short
 * key tr.
 */
@JsonClass(generateAdapter = true)
data class Basket(
    @Json(name = "version") val version: Int,
    @Json(name = "id") val id: String? = null,
    @Json(name = "totalPrice") val totalPrice: String? = null,
    @Json(name = "productCount") val productCount: Int? = 0,
    @Json(name = "checkoutEnabled") val checkoutEnabled: Boolean? = null,
    @Json(name = "merchantBaskets") val merchantBaskets: List<MerchantBasket>? = null,
    @Json(name = "changes") val changes: List<Change>? = null,
    @Json(name = "motivation") val motivation: Motivation? = null,
    @Json(name = "tobaccoInfoMessage") val tobaccoInfoMessage: String? = null,
    @Json(name = "rawValues") val rawValues: RawValues,
    @Json(name = "tr") val trackingData: BasketTrackingData? = null
) {

    // basket rawValues object
    @JsonClass(generateAdapter = true)
    data class RawValues(
        val storeId: String?,
        val zipCode: String? = null,
        val serviceType: String,
        val totalPrice: Int? = null,
        val orderId: String? = null,
    )

    /**
     * When the payload omits state, it becomes REACH_MINIMUM_ORDER_VALUE; every other property
     * here is nullable and has no default.
     */
    @JsonClass(generateAdapter = true)
    data class Motivation(
        val state: MotivationState = MotivationState.REACH_MINIMUM_ORDER_VALUE,
        val title: String?,
        val subtitle: String?,
        val progress: Double?,
        val diffValue: String?,
        val minValue: String?,
        val merchantType: String?,
        val merchantName: String?
    )

    /**
     * Reuses MerchantBasket.LineItem, so the item in a change entry is parsed with the same shape
     * as a line in a merchant basket.
     */
    @JsonClass(generateAdapter = true)
    data class Change(
        val message: String? = null,
        val lineItem: MerchantBasket.LineItem? = null
    )

    @JsonClass(generateAdapter = true)
    data class MerchantBasket(
        val merchant: Merchant? = null,
        val lineItems: List<LineItem>? = null,
        val summary: Summary? = null,
        val additionalShippingInformation: AdditionalShippingInformation? = null,
        val costTables: List<Table>? = null,
        val rawValues: RawValues? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Merchant(
            val title: String? = null,
            val subtitle: String? = null,
            val imageURL: String? = null,
            val merchantType: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class LineItem(
            val quantity: Int? = null,
            val totalPrice: String? = null,
            val bulkyGoodsAmountReached: Boolean? = null,
            val product: Product? = null
        )

        @JsonClass(generateAdapter = true)
        data class Summary(
            val headerTitle: TitleAndValue? = null,
            val boxDepositFee: TitleAndValue? = null,
            val headerSubtitle: TitleAndValue? = null,
            val headerSubtitleType: String? = null,
            val totalPrice: TitleAndValue? = null,
            val delivery: TitleAndValue? = null,
            val deliveryFee: TitleAndValue? = null,
            val thresholdReached: Boolean? = null,
            val deposit: TitleAndValue? = null,
            val additionalDrinkCosts: AdditionalDrinkCosts? = null
        )

        /**
         * Unlike the optional Summary fields around it, both strings are required, so an
         * additionalDrinkCosts object that lacks title or value fails the whole basket parse.
         */
        @JsonClass(generateAdapter = true)
        data class AdditionalDrinkCosts(
            val title: String,
            val value: String,
        )

        @JsonClass(generateAdapter = true)
        data class Table(
            val rows: List<Row>? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Row(
                val cells: List<Cell>? = null
            ) {
                /**
                 * Both text and type are required, so a cell missing either one fails the parse of
                 * the entire basket, even though rows and cells themselves may be absent.
                 */
                @JsonClass(generateAdapter = true)
                data class Cell(
                    val text: String,
                    val type: String
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class AdditionalShippingInformation(
            val freeDeliveryLimit: TitleAndValue? = null,
            val options: List<Option>? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Option(
                val deliveryOption: String? = null,
                val carrier: String? = null,
                val costs: TitleAndValue? = null
            )
        }

        /**
         * Numeric counterparts of the per-merchant display strings. Every field here is optional,
         * unlike the basket-level RawValues, whose serviceType is required.
         */
        @JsonClass(generateAdapter = true)
        data class RawValues(
            val articlePrice: Int? = null,
            val totalPrice: Int? = null,
            val serviceType: String? = null,
            val serviceZip: String? = null,
            val serviceStoreId: String? = null,
            val minimumOrderAmount: Int? = null,
            val productCount: Int? = null,
            val bulkyGoodsAmountReached: Boolean? = null

        )

    }

    // tr data returned for tracking purpose
    @JsonClass(generateAdapter = true)
    data class BasketTrackingData(
        val totalNetValue: String,
        val id: String,
        val status: String,
        val minOrderValue: String,
        val merchantNames: String,
        val merchantAmount: String,
        val merchantDeliveryTimes: String,
        val totalDeliveryFee: String,
        val merchantDeliveryFees: String,
        val merchantBasketValues: String,
        val merchantFreeDeliveryThresholds: String
    )

    /**
     * Parsed by constant name, so any state string not listed below makes the standard Moshi enum
     * adapter reject the value and fail the basket parse.
     */
    enum class MotivationState {
        REACH_MINIMUM_ORDER_VALUE,
        MINIMUM_ORDER_VALUE_REACHED,
        REACH_NEXT_STAGGERING,
        NEXT_STAGGERING_REACHED
    }
}
