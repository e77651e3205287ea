/*
 * Holds one delivery time slot of a day: its title, price text, free-delivery flag, bar colour,
 * group and child positions, and the TimeSlotDecorator whose booked state it stands for. Only the
 * last-slot flag can change after construction, and it can only go from false to true.
 */
package de.mineto.app.components.shop.timeslot.ui.models;

import de.mineto.app.components.shop.models.TimeSlotDecorator;
import de.mineto.app.utils.Preconditions;

@Deprecated
public class DeliveryDayTimeSlot {

    private final int mBarColor;
    private final TimeSlotDecorator mTimeSlotDecorator;
    private final String mTimeSlotTitle;
    private final String mDeliverySlotPrice;
    private final int mChildPosition;
    private final int mGroupPosition;
    private final boolean mIsDeliveryForFree;
    private boolean mIsLastTimeSlot;

    /**
     * The decorator, title and price are run through Preconditions.checkNotNull, while the two
     * positions are stored without range checks. The timeSlotPrice argument is what
     * getDeliverySlotPrice later returns.
     */
    public DeliveryDayTimeSlot(final int barColor, final TimeSlotDecorator timeSlotDecorator,
                               final String timeSlotTitle,
                               final int groupPosition, final int childPosition,
                               final String timeSlotPrice, final boolean isDeliveryForFree) {

        mBarColor = barColor;
        mTimeSlotDecorator = Preconditions.checkNotNull(timeSlotDecorator);
        mTimeSlotTitle = Preconditions.checkNotNull(timeSlotTitle);
        mDeliverySlotPrice = Preconditions.checkNotNull(timeSlotPrice);
        mGroupPosition = groupPosition;
        mChildPosition = childPosition;
        mIsDeliveryForFree = isDeliveryForFree;
        mIsLastTimeSlot = false;
    }

    public int getBarColor() {
        return mBarColor;
    }

    public int getChildPosition() {
        return mChildPosition;
    }

    public String getDeliverySlotPrice() {
        return mDeliverySlotPrice;
    }

    public int getGroupPosition() {
        return mGroupPosition;
    }

    public TimeSlotDecorator getTimeSlotDecorator() {
        return mTimeSlotDecorator;
    }

    public String getTimeSlotTitle() {
        return mTimeSlotTitle;
    }

    public boolean isDeliveryForFree() {
        return mIsDeliveryForFree;
    }

    public boolean isLastTimeSlot() {
        return mIsLastTimeSlot;
    }

    /**
     * One-way switch with no way to clear it. DeliveryDay.markLastTimeSlot calls it on the final
     * entry of a day.
     */
    public void setIsLastTimeSlot() {
        mIsLastTimeSlot = true;
    }

}
