/*
 * Adds vertical space between rows of a RecyclerView: a gap above each TimeSlotGroupView flagged
 * as starting a new week, and a gap below the adapter's last item.
 */
package de.mineto.app.components.shop.timeslot.ui.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.components.shop.timeslot.ui.widgets.TimeSlotGroupView;

public class TimeSlotVerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight;

    public TimeSlotVerticalSpacingItemDecoration(int verticalSpaceHeight) {
        mVerticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        if (view instanceof TimeSlotGroupView && ((TimeSlotGroupView) view).isNewWeek()) {
            outRect.top = mVerticalSpaceHeight;
        }

        // Both offsets can apply to the same child. getAdapter() is used without a null check, so
        // an adapter must already be attached when offsets are measured.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = mVerticalSpaceHeight;
        }
    }
}
