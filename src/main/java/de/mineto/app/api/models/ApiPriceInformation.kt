/*
 * Holds a product's price data as the API delivers it, with optional base-amount units and
 * discount details nested inside. Every field is nullable, so each consumer must handle absent
 * values.
 */
package de.mineto.app.api.models

data class ApiPriceInformation(
    val price: Int?,
    val regularPrice: Int?,
    val refundPrice: Int?,
    val pricePerKilo: Int?,
    val basePrice: Int?,
    val baseAmount: ApiBaseAmount?,
    val discountInformation: ApiDiscountInformation?,
    val grammage: String?,
) {
    data class ApiBaseAmount(
        val value: String?,
        val uom: String?,
        val uomLongText: String?,
        val uomShortText: String?,
    )

    data class ApiDiscountInformation(
        val discounted: Boolean?,
        val discount: Float?,
        val discountValidFrom: String?,
        val discountValidTo: String?,
        val ignorePromotions: Boolean?,
    )
}
