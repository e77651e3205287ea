/*
 * Row view for a single time slot in the expandable slot list. It is inflated from a layout and
 * shows a coloured bar, the slot time, a price or free-delivery text and a radio button for the
 * booked state. The caller binds it through the setters and stores its group and child positions,
 * which a click on the row reports back through TimeSlotChildClickCallback. setIsLastTimeSlot
 * swaps the slot separator for the day separator on a day's final slot.
 */
package de.mineto.app.components.shop.timeslot.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class TimeSlotChildView extends RelativeLayout {

    private View coloredBar;
    private View daySeparator;
    private RadioButton radioButton;
    private TextView timeSlotPrice;
    private View timeSlotSeparator;
    private TextView timeSlotTime;

    /**
     * The callback is optional, and clicks before one is set are ignored. Both positions stay 0
     * until setGroupAndChildPosition is called, so a row clicked before binding reports 0, 0.
     */
    private TimeSlotChildClickCallback mTimeSlotChildClickCallback;
    private int mGroupPosition;
    private int mChildPosition;

    public TimeSlotChildView(final Context context) {
        this(context, null);
    }

    public TimeSlotChildView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSlotChildView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(Preconditions.checkNotNull(context), attrs, defStyleAttr);

        inflate(context, R.layout.component_time_slot_child, this);
        coloredBar = findViewById(R.id.coloured_bar);
        daySeparator = findViewById(R.id.day_separator);
        radioButton = (RadioButton) findViewById(R.id.time_slot_radio_button);
        timeSlotPrice = (TextView) findViewById(R.id.time_slot_price);
        timeSlotSeparator = findViewById(R.id.time_slot_separator);
        timeSlotTime = (TextView) findViewById(R.id.time_slot_time);

        // The listener reads the position fields at click time, so a reused row reports whatever
        // positions were bound to it last.
        setOnClickListener(view -> onItemClick());

        // Gives the row a fixed height and a right-side gap, both read from dimension resources.
        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.time_slot_item_height));
        lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.time_slot_item_gap), 0);
        setLayoutParams(lp);

        setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg);
        setClickable(true);
    }

    public void setBarColor(final int color){
        coloredBar.setBackgroundColor(color);
    }

    public void setGroupAndChildPosition(final int groupPosition, final int childPosition){
        mGroupPosition = groupPosition;
        mChildPosition = childPosition;
    }

    public void setIsBooked(final boolean isBooked){
        radioButton.setChecked(isBooked);
    }

    /**
     * Exactly one of the two separators is visible: the day separator on the last slot, and the
     * slot separator otherwise.
     */
    public void setIsLastTimeSlot(final boolean isLastTimeSlot){
        timeSlotSeparator.setVisibility(isLastTimeSlot ? GONE : VISIBLE);
        daySeparator.setVisibility(isLastTimeSlot ? VISIBLE : GONE);
    }

    /**
     * When isDeliveryForFree is true, the free-delivery string is shown and price is ignored.
     */
    public void setPrice(final String price, final boolean isDeliveryForFree){
        if(isDeliveryForFree){
            timeSlotPrice.setText(getResources().getString(R.string.time_slot_for_free));
        }else{
            timeSlotPrice.setText(price);
        }
    }

    /**
     * Toggles only between GONE and VISIBLE. If the price view is INVISIBLE, neither branch
     * matches and it stays INVISIBLE.
     */
    public void setShowPrices(final boolean showPrices){

        final int visibility = timeSlotPrice.getVisibility();
        if(showPrices && visibility == GONE){
            timeSlotPrice.setVisibility(VISIBLE);
        }else if(!showPrices && visibility == VISIBLE){
            timeSlotPrice.setVisibility(GONE);
        }

    }

    public void setTimeSlotChildClickCallback(final TimeSlotChildClickCallback callback) {
        Preconditions.checkNotNull(callback);
        mTimeSlotChildClickCallback = callback;
    }

    public void setTitle(final String title){
            // checkNotNull runs before setText, so a null title never reaches the text view.
            timeSlotTime.setText(Preconditions.checkNotNull(title));
    }

    private void onItemClick() {
        if(mTimeSlotChildClickCallback != null){
            mTimeSlotChildClickCallback.onTimeSlotChildClick(mGroupPosition, mChildPosition);
        }

    }

    public interface TimeSlotChildClickCallback {

        void onTimeSlotChildClick(final int groupPosition, final int childPosition);

    }

}
