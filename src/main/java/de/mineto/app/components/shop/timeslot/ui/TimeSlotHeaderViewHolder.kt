/*
 * Expandable list row holder that wraps a TimeSlotHeaderView and adds no behaviour of its own.
 */
package de.mineto.app.components.shop.timeslot.ui

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotHeaderView

@Deprecated("Remove me, I'm useless")
class TimeSlotHeaderViewHolder(val timeSlotHeaderView: TimeSlotHeaderView) : AbstractExpandableItemViewHolder(timeSlotHeaderView)
