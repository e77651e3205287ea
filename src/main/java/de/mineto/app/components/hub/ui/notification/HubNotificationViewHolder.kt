/*
 * Holds one notification row and fills it in bind. It sets the row click to report the bound item,
 * picks an icon drawable from the notification's type, and writes the title and subtitle into the
 * row's text views.
 */
package de.mineto.app.components.hub.ui.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.mineto.app.R
import de.mineto.app.components.hub.notification.HubNotification

class HubNotificationViewHolder(
    itemView: View,
    val clickListener: (HubNotification) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun bind(hubNotification: HubNotification) {

        // The listener is replaced on every bind, so a recycled row reports the notification it
        // shows now, not an earlier one.
        itemView.setOnClickListener { clickListener(hubNotification) }

        // Four types map to drawables, for example Order to the cart icon; any other type throws
        // and fails the bind.
        val icon: Int = when (hubNotification.type) {
            is HubNotification.Type.Wifi -> R.drawable.ic_hub_notification_wifi
            is HubNotification.Type.Order -> R.drawable.ic_hub_notification_cart
            is HubNotification.Type.NewAppTeaser -> R.drawable.ic_hub_notification_appteaser
            is HubNotification.Type.Info -> R.drawable.ic_hub_notification_info
            else -> throw IllegalArgumentException("Type ${hubNotification.type} is not supported")
        }

        // The views are looked up again on each bind instead of being cached in fields.
        itemView.findViewById<ImageView>(R.id.hub_notification_icon).setImageResource(icon)
        itemView.findViewById<TextView>(R.id.hub_notification_title).text = hubNotification.title
        itemView.findViewById<TextView>(R.id.hub_notification_subtitle).text = hubNotification.subtitle
    }
}
