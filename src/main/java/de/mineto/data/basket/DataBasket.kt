/*
 * Models a shopping basket as a tree of immutable data classes that hold values and define no
 * methods. DataBasket holds merchant baskets, and each merchant basket holds line items, a
 * summary, shipping options and cost tables. Alongside them sit change messages, a motivation
 * block and tracking strings. Most fields are nullable with defaults, so a basket can be built
 * from partial data, but version and rawValues must always be given. The generated equals,
 * hashCode and copy work on the whole tree, comparing lists element by element.
 */
package de.mineto.data.basket

import de.mineto.data.product.model.DataProduct

data class DataBasket(
    val version: Int,
    val id: String? = null,
    val totalPrice: String? = null,
    val productCount: Int? = 0,
    val checkoutEnabled: Boolean? = null,
    val merchantBaskets: List<DataMerchantBasket>? = null,
    val changes: List<DataChange>? = null,
    val motivation: DataMotivation? = null,
    val rawValues: DataRawValues,
    val trackingData: DataBasketTrackingData? = null,
) {
    enum class DataMotivationState {
        REACH_MINIMUM_ORDER_VALUE,
        MINIMUM_ORDER_VALUE_REACHED,
        REACH_NEXT_STAGGERING,
        NEXT_STAGGERING_REACHED,
    }

    /**
     * Only state has a default, so every other field must be passed, even as null.
     */
    data class DataMotivation(
        val state: DataMotivationState = DataMotivationState.REACH_MINIMUM_ORDER_VALUE,
        val title: String?,
        val subtitle: String?,
        val progress: Double?,
        val diffValue: String?,
        val minValue: String?,
        val merchantType: String?,
        val merchantName: String?,
    )

    data class DataChange(
        val message: String? = null,
        val lineItem: DataMerchantBasket.DataLineItem? = null,
    )

    data class DataMerchantBasket(
        val merchant: DataMerchant? = null,
        val lineItems: List<DataLineItem>? = null,
        val summary: DataSummary? = null,
        val additionalShippingInformation: DataAdditionalShippingInformation? = null,
        val costTables: List<DataTable>? = null,
        val rawValues: DataRawValues? = null
    ) {
        data class DataAdditionalShippingInformation(
            val freeDeliveryLimit: DataTitleAndValue? = null,
            val options: List<DataOption>? = null
        ) {
            data class DataOption(
                val deliveryOption: String? = null,
                val carrier: String? = null,
                val costs: DataTitleAndValue? = null
            )
        }

        data class DataMerchant(
            val title: String? = null,
            val subtitle: String? = null,
            val imageURL: String? = null,
            val merchantType: String? = null
        )

        /**
         * Nothing here checks that totalPrice agrees with quantity.
         */
        data class DataLineItem(
            val quantity: Int? = null,
            val totalPrice: String? = null,
            val bulkyGoodsAmountReached: Boolean? = null,
            val product: DataProduct? = null
        )

        data class DataSummary(
            val headerTitle: DataTitleAndValue? = null,
            val boxDepositFee: DataTitleAndValue? = null,
            val headerSubtitle: DataTitleAndValue? = null,
            val headerSubtitleType: String? = null,
            val totalPrice: DataTitleAndValue? = null,
            val delivery: DataTitleAndValue? = null,
            val deliveryFee: DataTitleAndValue? = null,
            val thresholdReached: Boolean? = null,
            val deposit: DataTitleAndValue? = null,
            val additionalDrinkCosts: DataAdditionalDrinkCosts? = null
        )

        data class DataTable(
            val rows: List<DataRow>? = null
        ) {
            data class DataRow(
                val cells: List<DataCell>? = null
            ) {
                /**
                 * Both fields are required, unlike the nullable fields around them.
                 */
                data class DataCell(
                    val text: String,
                    val type: String
                )
            }
        }

        data class DataAdditionalDrinkCosts(
            val title: String,
            val value: String
        )

        data class DataRawValues(
            val articlePrice: Int? = null,
            val totalPrice: Int? = null,
            val serviceType: String? = null,
            val serviceZip: String? = null,
            val serviceStoreId: String? = null,
            val minimumOrderAmount: Int? = null,
            val productCount: Int? = null,
            val bulkyGoodsAmountReached: Boolean? = null,
        )
    }

    /**
     * totalPrice is an Int and is not derived from the String totalPrice of DataBasket, so keeping
     * them consistent is up to the builder.
     */
    data class DataRawValues(
        val storeId: String?,
        val zipCode: String? = null,
        val serviceType: String,
        val totalPrice: Int? = null,
        val orderId: String? = null,
    )

    /**
     * All eleven fields are non-null Strings with no defaults, and per-merchant values such as
     * merchantNames are single strings, not lists.
     */
    data class DataBasketTrackingData(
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
        val merchantFreeDeliveryThresholds: String,
    )

    data class DataTitleAndValue(
        val title: String? = null,
        val value: String? = null,
    )
}
