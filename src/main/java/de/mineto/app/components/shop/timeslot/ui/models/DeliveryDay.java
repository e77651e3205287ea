/*
 * Holds one day's group of delivery time slots for the slot list. The headline, bar colour and
 * new-week flag are fixed at construction, while the expanded and animation flags change at run
 * time. addTimeSlot builds each DeliveryDayTimeSlot with the day's bar colour. markLastTimeSlot
 * belongs after the final add, so that the entry which really ends the day carries the last-slot
 * flag.
 */
package de.mineto.app.components.shop.timeslot.ui.models;

import de.mineto.app.components.shop.models.TimeSlotDecorator;
import de.mineto.app.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DeliveryDay {

    private final String mHeadline;
    private final List<DeliveryDayTimeSlot> mDeliveryDayTimeSlots;
    private final boolean mIsNewWeek;
    private final int mBarColor;
    private boolean mDoAnimation;
    private boolean mIsExpanded;

    public DeliveryDay(final String headline, final int barColor, final boolean isNewWeek){
        mHeadline = Preconditions.checkNotNull(headline);
        mBarColor = barColor;
        mIsNewWeek = isNewWeek;
        mDoAnimation = false;
        mIsExpanded = false;

        mDeliveryDayTimeSlots = new ArrayList<>();
    }

    /**
     * Slots keep insertion order, and every slot of a day gets this day's bar colour.
     * groupPosition and childPosition are stored as given, with no check against the list size or
     * index.
     */
    public void addTimeSlot(final TimeSlotDecorator timeSlotDecorator, final String timeSlotTitle,
                            final int groupPosition, final int childPosition,
                            final String timeStampPrice, final boolean isDeliveryForFree) {

        Preconditions.checkNotNull(timeSlotDecorator);
        Preconditions.checkNotNull(timeSlotTitle);
        Preconditions.checkNotNull(timeStampPrice);

        mDeliveryDayTimeSlots.add(
                new DeliveryDayTimeSlot(mBarColor, timeSlotDecorator, timeSlotTitle, groupPosition,
                childPosition, timeStampPrice, isDeliveryForFree)
        );

    }

    /**
     * Clears the booked flag on the decorator of every slot of this day. The slot objects
     * themselves stay in the list.
     */
    public void cancelTimeSlots() {

        for (DeliveryDayTimeSlot timeSlot : mDeliveryDayTimeSlots) {
            timeSlot.getTimeSlotDecorator().setIsBooked(false);
        }

    }

    public boolean doAnimation(){
        return mDoAnimation;
    }

    public int getBarColor() {
        return mBarColor;
    }

    /**
     * Returns the internal list itself, so a caller that adds or removes entries changes this day
     * directly.
     */
    public List<DeliveryDayTimeSlot> getDeliveryDayTimeSlots() {
        return mDeliveryDayTimeSlots;
    }

    public String getHeadline() {
        return mHeadline;
    }

    public int getTimeSlotCount() {
        return mDeliveryDayTimeSlots.size();
    }

    public boolean isExpanded(){
        return mIsExpanded;
    }

    public boolean isNewWeek() {
        return mIsNewWeek;
    }

    /**
     * Flags only the entry that is last at call time, and does nothing on an empty day. A slot
     * added afterwards is not flagged, while the earlier slot stays flagged.
     */
    public void markLastTimeSlot() {

        if (mDeliveryDayTimeSlots.size() > 0) {
            mDeliveryDayTimeSlots.get(mDeliveryDayTimeSlots.size() - 1).setIsLastTimeSlot();
        }

    }

    public void setDoAnimation(boolean doAnimation){
        mDoAnimation = doAnimation;
    }

    public void setIsExpanded(boolean isExpanded){
        mIsExpanded = isExpanded;
    }

}
