/*
 * Packs a benefit's id, title, active-benefit count and expiry date, all already strings, into a
 * tracking map whose keys share the benefit. prefix.
 */
package de.mineto.app.data.models.benefits.tracking

import de.mineto.domain.tracking.TrackingObject

class TrackingBenefit(
    private val id: String,
    private val title: String,
    private val activeBenefits: String,
    private val expiryDate: String
) : TrackingObject {

    /**
     * The title goes out under the benefit.description key, so anything reading the map sees it as
     * the description.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_ID to id,
            KEY_DESCRIPTION to title,
            KEY_ACTIVE_BENEFITS to activeBenefits,
            KEY_EXPIRY_DATE to expiryDate
        )
    }

    companion object {
        private const val KEY_ID = "benefit.id"
        private const val KEY_DESCRIPTION = "benefit.description"
        private const val KEY_ACTIVE_BENEFITS = "benefit.numberOfActiveBenefits"
        private const val KEY_EXPIRY_DATE = "benefit.expiryDate"
    }
}
