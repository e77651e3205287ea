/*
 * Immutable value holding one push topic key, its display texts and whether the user is subscribed
 * to it.
 */
package de.mineto.app.components.push.subscription.model

data class PushSubscriptionElement(
    val topic: String,
    val title: String,
    val description: String,
    val subscribed: Boolean
) {
    companion object {
        const val MARKET_OFFER_TOPIC = "marketing_notifications_market_offer"
        const val MARKET_BENEFIT_TOPIC = "marketing_notifications_benefits"
    }
}
