package de.mineto.app.components.hub.ui.notification

import androidx.recyclerview.widget.DiffUtil
import de.mineto.app.components.hub.notification.HubNotification

/**
 * A notification keeps its identity through its type, which carries the order id or link.
 */
class HubNotificationItemCallback : DiffUtil.ItemCallback<HubNotification>() {

    override fun areItemsTheSame(oldItem: HubNotification, newItem: HubNotification) = oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: HubNotification, newItem: HubNotification) = oldItem == newItem
}
