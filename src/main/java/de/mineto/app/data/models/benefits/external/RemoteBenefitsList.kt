/*
 * Moshi model of the benefits response body, read by BenefitsRemoteImpl.getBenefits.
 */
package de.mineto.app.data.models.benefits.external

import com.squareup.moshi.Json

data class RemoteBenefitsList(
    @Json(name = "formattedLoyaltyId") val formattedLoyaltyId: String,
    @Json(name = "benefits") val benefits: List<RemoteBenefit>,
    @Json(name = "rawValues") val rawValue: RawValues
) {

    /**
     * Ids under the rawValues key; getBenefits copies both into Benefits.
     */
    data class RawValues(
        @Json(name = "appId") val appId: String,
        @Json(name = "loyaltyId") val loyaltyId: String
    )

}
