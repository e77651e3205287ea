/*
 * Moshi-mapped data classes model an order confirmation response as a single nested tree. The
 * top-level object holds tracking data, raw flags, address and time-slot cards, per-merchant
 * cards, an optional notification and an email. Nested classes describe the raw values, merchant
 * entries, tracking fields and delivery slot, and each property is bound to its JSON key through
 * @Json.
 */
package de.mineto.api.order.confirmation.model

import com.squareup.moshi.Json
import de.mineto.api.push.model.ApiNotification
import de.mineto.app.api.models.InfoCard

/**
 * Only timeSlot and merchantDetails declare defaults, so a missing key yields null or an empty
 * list instead of a missing value.
 */
data class ApiOrderConfirmation(
    @Json(name = "id") val id: String,
    @Json(name = "tr") val tr: ApiTrackingOrderConfirmation,
    @Json(name = "rawValues") val rawValues: ApiOrderConfirmationRawValues,
    @Json(name = "address") val address: InfoCard,
    @Json(name = "timeSlot") val timeSlot: InfoCard? = null,
    @Json(name = "merchantDetails") val merchantDetails: List<ApiOrderConfirmationMerchantDetail> =
        emptyList(),
    @Json(name = "orderNotification") val orderNotification: ApiNotification?,
    @Json(name = "email") val email: String
) {
    /**
     * deliveryTimeSlot defaults to null when the response carries no slot.
     */
    data class ApiOrderConfirmationRawValues(
        @Json(name = "isOrderModify") val isOrderModify: Boolean,
        @Json(name = "serviceType") val serviceType: String,
        @Json(name = "deliveryTimeSlot") val deliveryTimeSlot: ApiOrderTimeSlot? = null
    )

    data class ApiOrderConfirmationMerchantDetail(
        @Json(name = "name") val name: String,
        @Json(name = "type") val type: String,
        @Json(name = "details") val details: InfoCard
    )

    /**
     * The JSON key "pfand" is read into the Kotlin property deposit.
     */
    data class ApiTrackingOrderConfirmation(
        @Json(name = "id") val id: String,
        @Json(name = "pfand") val deposit: String,
        @Json(name = "deliveryDate") val deliveryDate: String,
        @Json(name = "deliveryTime") val deliveryTime: String,
        @Json(name = "modification") val modification: Boolean,
        @Json(name = "selectedService") val selectedService: String,
        @Json(name = "composition") val composition: String
    )

    /**
     * price is a non-null Int, while every other slot field is nullable.
     */
    data class ApiOrderTimeSlot(
        @Json(name = "price") val price: Int,
        @Json(name = "nan") val nan: String?,
        @Json(name = "firstSlotDate") val firstSlotDate: String?,
        @Json(name = "lastSlotDate") val lastSlotDate: String?,
        @Json(name = "wwIdent") val wwIdent: String?,
        @Json(name = "queryZipCode") val queryZipCode: String?
    )
}
