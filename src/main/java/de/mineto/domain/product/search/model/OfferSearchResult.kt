/*
 * Models an offer search response: item list, optional categories and an optional offer duration,
 * with nested types for each item's discount, raw numeric values and tracking data.
 */
package de.mineto.domain.product.search.model

import de.mineto.domain.category.model.Category

data class OfferSearchResult(
    val items: List<Item>,
    val categories: List<Category>?,
    val offerDuration: OfferDuration?
) {
    /**
     * Every property is private, so other code cannot read them directly, though the generated
     * equals, hashCode, toString and copy still use them.
     */
    data class Item(
        private val title: String,
        private val subtitle: String?,
        private val price: String?,
        private val imageUrl: String?,
        private val discount: Discount?,
        private val rawValues: RawValues?,
        private val tracking: Tracking
    )

    data class Discount(
        val validTo: String?,
        val savings: String?
    )

    data class RawValues(
        val productId: String?,
        val nan: String?,
        val categoryId: String?,
        val currentRetailPrice: Double?,
        val discount: Double?
    )

    data class Tracking(
        val id: String?,
        val price: String?,
        val name: String?,
        val merchantType: String?,
        val merchantName: String?,
        val savingsAmount: String?,
        val savingsPercent: String?
    )

}
