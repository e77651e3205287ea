package de.mineto.app.components.hub.notification

import io.reactivex.Single

/**
 * Bound to HubNotificationLoaderImpl in HubModule; callers depend only on this interface.
 */
interface HubNotificationLoader {

    /**
     * Method for loading all notifications in the hub.
     */
    fun loadNotifications(): Single<List<HubNotification>>

    /**
     * Method for loading the details of the order notifications.
     *
     * @param orderId id of the order.
     */
    fun loadOrderNotification(orderId: String): Single<HubOrderNotification>
}
