/*
 * Hub notification with a title, a subtitle and a closed set of kinds, some of which carry a uri
 * or an order id.
 */
package de.mineto.app.components.hub.notification

data class HubNotification(
    val type: Type,
    val title: String,
    val subtitle: String
) {
    sealed class Type {
        object Wifi: Type()
        data class Info(val uri: String): Type()
        data class NewAppTeaser(val uri: String): Type()
        data class Order(val id: String): Type()
        object UNKNOWN: Type()
    }
}
