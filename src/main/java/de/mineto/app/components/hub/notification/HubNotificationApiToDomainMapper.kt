/*
 * Turns an API notification into the domain model by picking its kind from the raw type string and
 * copying the title and subtitle.
 */
package de.mineto.app.components.hub.notification

import de.mineto.api.hub.ApiHubNotification
import de.mineto.app.components.hub.notification.HubNotification.Type
import de.mineto.common.Mapper
import javax.inject.Inject

class HubNotificationApiToDomainMapper @Inject constructor() : Mapper<ApiHubNotification, HubNotification> {

    override fun map(from: ApiHubNotification): HubNotification {
        val notificationType = from.rawValues.type
        // The checks run in order. GRATIS_WLAN becomes Wifi; any type starting with ALM takes the
        // deeplink without its fixed prefix as the order id; CUSTOM keeps the whole deeplink;
        // anything else becomes UNKNOWN. A null deeplink throws for ALM and CUSTOM.
        val type = if (notificationType == "GRATIS_WLAN") Type.Wifi
        else if (notificationType.startsWith("ALM")) Type.Order(from.rawValues.deeplink!!.replace("rewe://alm/", ""))
        else if (notificationType == "CUSTOM" ) Type.Info(from.rawValues.deeplink!!)
        else Type.UNKNOWN

        return HubNotification(type, from.title, from.subtitle)
    }
}
