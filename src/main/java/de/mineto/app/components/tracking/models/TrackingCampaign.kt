package de.mineto.app.components.tracking.models

import de.mineto.domain.tracking.TrackingObject

/**
 * Tracking data object related to campaign.
 *
 * @param icId of campaign
 */
data class TrackingCampaign(
    val icId: String? = NOT_SET
) : TrackingObject {

    companion object {

        const val NOT_SET: String = "not_set"

        private const val KEY_IC_ID = "campaign.icid"
    }

    /**
     * An icId explicitly passed as null is still reported as "not_set", so the key is always
     * present.
     */
    override fun toMap(): Map<String, String> = mapOf(
        KEY_IC_ID to (icId ?: NOT_SET)
    )
}
