/*
 * Models a payback overview decoded through Moshi. It has a required status and optional number,
 * points, teaser items, opt-in flags, links, a message and raw values, with each nested type
 * grouping related fields.
 */
package de.mineto.app.api.responses.payback

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

data class ApiPaybackOverview(
    val status: ApiPaybackOverviewStatus,
    val number: String?,
    val points: Points?,
    val teaserItems: List<TeaserItem>?,
    val ebonOptIn: Boolean?,
    val marketingOptIn: Boolean?,
    val urls: Urls?,
    val message: Message?,
    val rawValues: RawValues?
) {

    data class Points(val totalPoints: String, val availablePoints: String, val blockedPoints: String)

    data class TeaserItem(val imageUrl: String, val title: String, val text: String)

    data class Urls(
        val registration: String,
        val redeemPoints: String?,
        val collectPoints: String?,
        val highlights: String,
        val pointsOverview: String,
        val app: String
    )

    data class Message(val type: Type, val text: String) {

        /**
         * Message type names that are not recognized decode to UNKNOWN instead of failing.
         */
        @FallbackEnum(name = "UNKNOWN")
        enum class Type {
            /**
             * Read from the JSON name ACCOUNT_BINDING_EXPIRED, not from the constant's own name.
             */
            @Json(name = "ACCOUNT_BINDING_EXPIRED") BINDING_EXPIRED,
            UNKNOWN
        }
    }

    data class RawValues(val number: String?, val points: Points?)

}
