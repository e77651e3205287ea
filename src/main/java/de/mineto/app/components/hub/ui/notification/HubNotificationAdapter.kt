/*
 * Lists HubNotification items in a RecyclerView. ListAdapter diffs each submitted list with
 * HubNotificationItemCallback, onCreateViewHolder inflates one item layout per holder with the
 * click callback, and onBindViewHolder hands the item at a position to the holder's bind.
 */
package de.mineto.app.components.hub.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.mineto.app.R
import de.mineto.app.components.hub.notification.HubNotification

class HubNotificationAdapter(
    private val context: Context,
    private val notificationClickListener: (HubNotification) -> Unit
) : ListAdapter<HubNotification, HubNotificationViewHolder>(HubNotificationItemCallback()) {

    /**
     * Created from the constructor context on first use, then reused for every holder this adapter
     * inflates.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HubNotificationViewHolder {
        val view = layoutInflater.inflate(R.layout.component_hub_notification_item, parent, false)
        return HubNotificationViewHolder(view, notificationClickListener)
    }

    override fun onBindViewHolder(holder: HubNotificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
