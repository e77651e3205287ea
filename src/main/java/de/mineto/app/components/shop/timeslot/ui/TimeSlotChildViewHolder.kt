/*
 * Expandable list row holder whose nested Binder copies one DeliveryDayTimeSlot into a
 * TimeSlotChildView: booked state, title, price with its free flag, bar colour, last-slot flag,
 * and group and child positions. showPrices is a setting on the Binder, not on the data, so it
 * applies to every row bound through the same Binder instance. binder() returns a fresh Binder
 * with the setting false.
 */
package de.mineto.app.components.shop.timeslot.ui

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDayTimeSlot
import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotChildView
import de.mineto.app.utils.ViewHolderBinder

@Deprecated("Remove me, I'm useless")
class TimeSlotChildViewHolder(private val timeSlotChildView: TimeSlotChildView) : AbstractExpandableItemViewHolder(timeSlotChildView) {
    class Binder : ViewHolderBinder<TimeSlotChildViewHolder, DeliveryDayTimeSlot> {
        var showPrices: Boolean = false

        override fun bind(viewHolder: TimeSlotChildViewHolder, data: DeliveryDayTimeSlot) {
            with(viewHolder.timeSlotChildView) {
                setIsBooked(data.timeSlotDecorator.isBooked)
                setTitle(data.timeSlotTitle)
                setPrice(data.deliverySlotPrice, data.isDeliveryForFree)
                setBarColor(data.barColor)
                setIsLastTimeSlot(data.isLastTimeSlot)
                setGroupAndChildPosition(data.groupPosition, data.childPosition)
                setShowPrices(showPrices)
            }
        }
    }

    companion object {
        fun binder(): Binder {
            return Binder()
        }
    }
}
