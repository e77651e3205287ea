/*
 * Header row for one day in the expandable time-slot list, showing a coloured bar, a headline and
 * an arrow that turns to show whether the day is open. It uses the same height, gap and background
 * as the child row. Its day separator is hidden while expanded, since the last child row then
 * shows one. TimeSlotVerticalSpacingItemDecoration reads the new-week flag held here to add space
 * above the row.
 */
package de.mineto.app.components.shop.timeslot.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class TimeSlotGroupView extends RelativeLayout {

    private View coloredBar;
    private View daySeparator;
    private ImageView toggleArrow;
    private TextView headline;

    /**
     * The arrow rotates to 180 degrees while expanded and 0 while collapsed. The duration is in
     * milliseconds, as ViewPropertyAnimator expects.
     */
    private static final int ANIMATION_DURATION = 250;
    private static final float CLOSED_DEGREE = 0f;
    private static final float OPENED_DEGREE = 180;

    /**
     * False after construction and changed only through setIsNewWeek, so a reused row keeps the
     * last value set on it.
     */
    private boolean mIsNewWeek;

    public TimeSlotGroupView(final Context context){
        this(context, null);
    }

    public TimeSlotGroupView(final Context context, final AttributeSet attrs){
        this(context, attrs, 0);
    }

    public TimeSlotGroupView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(Preconditions.checkNotNull(context), attrs, defStyleAttr);

        inflate(context, R.layout.component_time_slot_group, this);
        coloredBar = findViewById(R.id.coloured_bar);
        daySeparator = findViewById(R.id.day_separator);
        headline = (TextView) findViewById(com.rewedigital.shop.R.id.headline);
        toggleArrow = (ImageView) findViewById(R.id.toggle_arrow);

        final LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.time_slot_item_height));
        lp.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.time_slot_item_gap), 0);
        setLayoutParams(lp);

        setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg);
        mIsNewWeek = false;

    }

    public boolean isNewWeek() {
        return mIsNewWeek;
    }

    public void setBarColor(final int color) {
        coloredBar.setBackgroundColor(color);
    }

    public void setHeadline(final String text){
        headline.setText(text);
    }

    /**
     * Animates to an absolute angle, so repeated calls with the same state leave the arrow where
     * it is. With useAnimation false the duration is 0, and the arrow jumps straight to its angle.
     */
    public void setIsExpanded(final boolean isExpanded, final boolean useAnimation){

        final float degree = isExpanded ? OPENED_DEGREE : CLOSED_DEGREE;

        final ViewPropertyAnimator animator = toggleArrow.animate();
        animator.setDuration(useAnimation ? ANIMATION_DURATION : 0);
        animator.rotation(degree);

        // The separator switches at once rather than following the arrow animation.
        daySeparator.setVisibility(isExpanded ? GONE : VISIBLE);

    }

    public void setIsNewWeek(final boolean isNewWeek) {
        mIsNewWeek = isNewWeek;
    }
}
