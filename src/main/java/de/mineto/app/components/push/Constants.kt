/*
 * Channel IDs and push message type values that the handler, builder and channel controller
 * compare against.
 */
package de.mineto.app.components.push

object Constants {

    internal const val NOTIFICATION_CHANNEL_ID = "rewe_market_offer"
    const val CHANNEL_ID_DEFAULT = "default_channel"

    const val TYPE_MARKET_OFFER = "market_offer"
    const val TYPE_ORDER_MODIFY = "order_modify_reminder"
}
