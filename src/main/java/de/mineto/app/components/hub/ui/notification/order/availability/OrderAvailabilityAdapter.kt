/*
 * Turns a list of availability items into rows. ListAdapter diffs each submitted list with
 * HubAvailabilityItemCallback. onCreateViewHolder inflates one row layout per holder and gives
 * every holder the same click listener, and onBindViewHolder lets the holder fill the row for the
 * item at that position.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import de.mineto.app.R

class OrderAvailabilityAdapter(
    private val context: Context,
    private val notificationClickListener: (ParcelableAvailability.AvailabilityItem) -> Unit
) :
    ListAdapter<ParcelableAvailability.AvailabilityItem, OrderAvailabilityViewHolder>(HubAvailabilityItemCallback()) {

    /**
     * Created on first use and then reused for every holder.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderAvailabilityViewHolder(
            layoutInflater.inflate(
                R.layout.component_notification_order_availability_item,
                parent,
                false
            ),
            notificationClickListener
        )

    override fun onBindViewHolder(holder: OrderAvailabilityViewHolder, position: Int) =
        holder.bind(getItem(position))
}
