/*
 * Tells DiffUtil how availability rows of ParcelableAvailability match between list updates.
 */
package de.mineto.app.components.hub.ui.notification.order.availability

import androidx.recyclerview.widget.DiffUtil

/**
 * An availability row keeps its identity through its line item.
 */
class HubAvailabilityItemCallback : DiffUtil.ItemCallback<ParcelableAvailability.AvailabilityItem>() {

    /**
     * Rows with an equal lineItem count as the same row, so a row whose other fields change is
     * updated in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: ParcelableAvailability.AvailabilityItem,
        newItem: ParcelableAvailability.AvailabilityItem
    ) = oldItem.lineItem == newItem.lineItem

    /**
     * Full equality decides whether a matched row needs rebinding.
     */
    override fun areContentsTheSame(
        oldItem: ParcelableAvailability.AvailabilityItem,
        newItem: ParcelableAvailability.AvailabilityItem
    ) = oldItem == newItem
}
