/*
 * Fetches the hub notifications, maps them to domain objects and merges in an optional app teaser.
 * It also fetches the details of one order notification. The list path runs in sequence: API call,
 * mapping, dropping unknown kinds, then one teaser load whose result decides the final list.
 */
package de.mineto.app.components.hub.notification

import de.mineto.api.hub.ApiHubNotification
import de.mineto.api.hub.ApiHubOrderNotification
import de.mineto.api.hub.HubApi
import de.mineto.app.components.hub.notification.HubNotification.Type
import de.mineto.app.components.hub.notification.appteaser.AppTeaserLoader
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.Mapper
import de.mineto.common.mapmany
import io.reactivex.Single
import javax.inject.Inject

/**
 * The mappers are supplied through the bindings in HubModule.
 */
class HubNotificationLoaderImpl @Inject constructor(
    private val hubApi: HubApi,
    private val appTeaserLoader: AppTeaserLoader,
    private val notificationsMapper: Mapper<ApiHubNotification, HubNotification>,
    private val orderNotificationMapper: Mapper<ApiHubOrderNotification, HubOrderNotification>

) : HubNotificationLoader {

    override fun loadNotifications(): Single<List<HubNotification>> = hubApi.getNotifications()
        .mapSuccessBody()
        .map { it.notifications }
        .map {
            // Unknown kinds are removed here, so callers never receive Type.UNKNOWN.
            notificationsMapper.mapmany(it).filter { notification ->  notification.type != Type.UNKNOWN}
        }
        .flatMap {  notifications ->
            appTeaserLoader.loadAppTeaser().map {
                // When a teaser is present, Wifi entries are dropped and the teaser is appended
                // last, so [Wifi, Info] becomes [Info, teaser]. Without a teaser the list stays as
                // mapped.
                it.getOrNull()?.let {  appTeaserConfig ->
                    (notifications.filter{ it.type != Type.Wifi} + appTeaserConfig)
                } ?: notifications
            }
        }

    /**
     * Line items with an empty product title are removed from copies of the response before
     * mapping, so the mapper only sees titled products.
     */
    override fun loadOrderNotification(orderId: String): Single<HubOrderNotification> = hubApi.getOrderNotificationDetails(orderId)
        .mapSuccessBody()
        .map { it.copy(rawValues = it.rawValues.copy(lineItems = it.rawValues.lineItems.filter {lineItem ->  lineItem.product.title.isNotEmpty()})) }
        .map { orderNotificationMapper.map(it)}
}
