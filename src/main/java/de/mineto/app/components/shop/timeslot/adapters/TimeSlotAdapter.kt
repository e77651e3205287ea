/*
 * Drives an expandable list where group 0 is a header describing delivery or pickup and every
 * later group is a delivery day whose children are its time slots. Callers assign deliveryDays and
 * pickUpMarket, and each assignment redraws the whole list. The library then asks for counts, ids
 * and view types, creates holders and binds them, with group positions shifted by HEADER_COUNT to
 * index deliveryDays. A tap on a child view returns through onTimeSlotChildClick, which clears
 * bookings on every day, books the tapped slot and reports it to the listener.
 */
package de.mineto.app.components.shop.timeslot.adapters

import android.view.ViewGroup

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

import de.mineto.app.R
import de.mineto.app.api.responses.market.ApiMarket
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.models.TimeSlot
import de.mineto.app.components.shop.timeslot.TimeSlotNoticePreferenceProvider
import de.mineto.app.components.shop.timeslot.ui.TimeSlotChildViewHolder
import de.mineto.app.components.shop.timeslot.ui.TimeSlotGroupViewHolder
import de.mineto.app.components.shop.timeslot.ui.TimeSlotHeaderViewHolder
import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDay
import de.mineto.app.components.shop.timeslot.ui.models.DeliveryDayTimeSlot
import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotChildView
import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotGroupView
import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotHeaderView

import kotlin.properties.Delegates

class TimeSlotAdapter(
    private val listener: TimeSlotAdapter.Listener,
    private val shopServiceSelection: ShopServiceSelection,
    private val timeSlotNoticePreference: TimeSlotNoticePreferenceProvider
) : AbstractExpandableItemAdapter<AbstractExpandableItemViewHolder, TimeSlotChildViewHolder>(),
    TimeSlotChildView.TimeSlotChildClickCallback {

    /**
     * Any assignment, even of an equal list, triggers a full notifyDataSetChanged, because the
     * observer ignores the old and new values.
     */
    var deliveryDays: List<DeliveryDay> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Only read while binding the header in pickup mode, so a change here just refreshes the
     * header text.
     */
    var pickUpMarket: ApiMarket? by Delegates.observable(null) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The child binder also holds the showPrices flag that setShowPrices updates.
     */
    private val timeSlotChildBinder = TimeSlotChildViewHolder.binder()
    private val timeSlotGroupBinder = TimeSlotGroupViewHolder.binder()

    init {
        // Ids come straight from positions (see getGroupId and getChildId), so they stay stable
        // only while the list shape does.
        setHasStableIds(true)
    }

    /**
     * One extra group for the header slot, so two delivery days give three groups.
     */
    override fun getGroupCount(): Int = deliveryDays.size + HEADER_COUNT
    /**
     * Group 0 is the header; every other position is a delivery day.
     */
    override fun getGroupItemViewType(groupPosition: Int) =
        if (groupPosition == 0) VIEW_TYPE_HEADER else VIEW_TYPE_GROUP

    /**
     * Translates the list position back to a day index by dropping the header; position 0 or an
     * out-of-range position is ignored. The animation flag is set only for user interaction, and
     * the group bind clears it again.
     */
    fun isExpanded(isExpanded: Boolean, groupPosition: Int, isUserInteraction: Boolean) {
        val index = groupPosition - 1
        if (index in deliveryDays.indices) {
            deliveryDays[index].apply {
                setIsExpanded(isExpanded)
                this.setDoAnimation(isUserInteraction)
            }
        }
    }

    // region data sources
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Concatenates the two positions as decimal text, so group 3, child 12 yields "312" and id
     * 312.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) =
        "$groupPosition$childPosition".toInt().toLong()

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int) = 0
    /**
     * The header has no children. Other groups look up their day and return its slot count, or 0
     * when the day index is out of range.
     */
    override fun getChildCount(groupPosition: Int) =
        if (groupPosition == 0) 0
        else (groupPosition - HEADER_COUNT).takeIf { index ->
            index in deliveryDays.indices
        }?.let { index ->
            deliveryDays[index].deliveryDayTimeSlots.size
        } ?: 0
    // endregion

    // region view holder binding
    override fun onCheckCanExpandOrCollapseGroup(
        holder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ) = holder.itemView.let { view ->
        view.isEnabled && view.isClickable
    }

    /**
     * Assumes a valid group and child position, as reported by getChildCount; there is no bounds
     * check here.
     */
    override fun onBindChildViewHolder(
        childViewHolder: TimeSlotChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val dayPosition = groupPosition - HEADER_COUNT
        val deliveryDayTimeSlot = deliveryDays[dayPosition].deliveryDayTimeSlots[childPosition]
        timeSlotChildBinder.bind(childViewHolder, deliveryDayTimeSlot)
    }

    override fun onBindGroupViewHolder(
        groupViewHolder: AbstractExpandableItemViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        when (viewType) {
            VIEW_TYPE_GROUP -> {
                // Group rows are made clickable, while the header is not. The clickable flag is
                // what onCheckCanExpandOrCollapseGroup tests, so only day rows can expand.
                groupViewHolder.itemView.isClickable = true
                deliveryDays[groupPosition - HEADER_COUNT].let { deliveryDay ->
                    timeSlotGroupBinder.bind(groupViewHolder as TimeSlotGroupViewHolder, deliveryDay)
                    // Resets the animation flag after binding, so an animation requested by
                    // isExpanded plays only on this one bind.
                    deliveryDay.setDoAnimation(false)
                }
            }
            VIEW_TYPE_HEADER -> with((groupViewHolder as TimeSlotHeaderViewHolder).timeSlotHeaderView) {
                isClickable = false
                val isPickUp = shopServiceSelection is ShopServiceSelection.Pickup
                // Pickup hides both links, and the notice link also needs the stored preference to
                // be on.
                additionalInformationLinkVisible = !isPickUp
                additionalInformationClickListener = {
                    listener.onAdditionalInformationClick()
                }
                noticeLinkVisible = timeSlotNoticePreference.showNotice && !isPickUp
                noticeClickListener = {
                    listener.onNoticeClick()
                }
                headerTitle = (context.getString(
                    if (isPickUp) R.string.time_slot_header_title_pickup
                    else R.string.time_slot_header_title_delivery
                ))
                if (isPickUp) {
                    // Destructures the market into its second and third components, type and
                    // address. When no market is set, the header keeps whatever market text it
                    // already had. Null street or house number parts are dropped before the two
                    // are joined with a space.
                    pickUpMarket?.let { (_, type, address) ->
                        setMarket(
                            context.getString(
                                R.string.time_slot_pickup_market_title,
                                type.name
                            ),
                            context.getString(
                                R.string.time_slot_pickup_market_address,
                                listOfNotNull(address.street, address.houseNumber).joinToString(" "),
                                address.postalCode,
                                address.city
                            )
                        )
                    }
                }
            }
            else -> throw IllegalArgumentException("There is no group view type that matches $viewType")
        }
    }
    // endregion

    // region view holder creation
    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ) = TimeSlotChildView(viewGroup.context)
        .apply {
            // Every child view reports taps back to this adapter, which implements the click
            // callback.
            setTimeSlotChildClickCallback(this@TimeSlotAdapter)
        }
        .let(::TimeSlotChildViewHolder)

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): AbstractExpandableItemViewHolder = when (viewType) {
        // The view type decides between a day row and the header, and must match
        // getGroupItemViewType.
        VIEW_TYPE_GROUP -> TimeSlotGroupView(viewGroup.context).let(::TimeSlotGroupViewHolder)
        VIEW_TYPE_HEADER -> TimeSlotHeaderView(viewGroup.context).let(::TimeSlotHeaderViewHolder)
        else ->
            throw IllegalArgumentException("There is no view type that matches $viewType")
    }
    // endregion

    // region listener
    override fun onTimeSlotChildClick(groupPosition: Int, childPosition: Int) {
        // A click whose day or slot is no longer in deliveryDays is dropped before any state
        // changes.
        when {
            deliveryDays.size <= groupPosition -> return
            deliveryDays[groupPosition].deliveryDayTimeSlots.size <= childPosition -> return
        }
        // Clears every slot on every day first, so at most one slot stays booked after the tap.
        deliveryDays.forEach(DeliveryDay::cancelTimeSlots)
        (deliveryDays[groupPosition].deliveryDayTimeSlots[childPosition] as DeliveryDayTimeSlot).timeSlotDecorator.apply {
            setIsBooked(true)
            // Redraws the whole list so the previously booked slot also loses its state.
            notifyDataSetChanged()
            listener.onTimeSlotClick(timeSlot)
        }
    }

    fun setShowPrices(showPrices: Boolean) {
        // The flag lives in the shared binder, so every child must be rebound to show or hide
        // prices.
        timeSlotChildBinder.showPrices = showPrices
        notifyDataSetChanged()
    }
    // endregion

    interface Listener {
        fun onTimeSlotClick(timeSlot: TimeSlot)
        fun onAdditionalInformationClick()
        fun onNoticeClick()
    }

    private companion object {
        /**
         * The three constants encode the header-at-group-0 layout, so the view types and position
         * offset must change together.
         */
        @Deprecated("Can be removed when group 0 is no longer used as header place holder")
        private const val VIEW_TYPE_GROUP = 1
        @Deprecated("Can be removed when group 0 is no longer used as header place holder")
        private const val VIEW_TYPE_HEADER = 0
        @Deprecated("Can be removed when group 0 is no longer used as header place holder")
        private const val HEADER_COUNT = 1
    }
}
