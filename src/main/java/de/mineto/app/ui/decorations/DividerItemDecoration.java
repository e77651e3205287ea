/*
 * Draws solid-colour horizontal dividers along the bottom edge of RecyclerView children, inset by
 * a horizontal padding. Only children whose layout position is at or after a start position get
 * one, and drawing stops at an optional end position or at the last item. The constructors all
 * chain to the six-argument one, which wraps the colour in a single ColorDrawable reused for every
 * divider. The static apply helpers build a 1dp divider in the divider colour resource, register
 * it on the list and return the registered decoration.
 */
package de.mineto.app.ui.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.R;
import de.mineto.app.extensions.ContextExtensions;
import de.mineto.app.utils.Preconditions;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mDividerSize;
    private final boolean mDrawLastItemDivider;
    private final int mHorizontalPadding;
    /**
     * First layout position that gets a divider; children at lower positions are skipped.
     */
    private final int mStartPosition;
    /**
     * Layout position at which drawing stops; -1, set by the shorter constructors, means there is
     * no end position.
     */
    private final int mEndPosition;

    public DividerItemDecoration(final int color,
                                 final int dividerSize){
        this(color, dividerSize, false);
    }

    public DividerItemDecoration(final int color,
                                 final int dividerSize,
                                 final boolean drawLastItemDivider){
        this(color, dividerSize, drawLastItemDivider, 0, 0);
    }

    public DividerItemDecoration(final int color,
                                 final int dividerSize,
                                 final boolean drawLastItemDivider,
                                 final int horizontalPadding,
                                 final int startPosition){
        this(color, dividerSize, drawLastItemDivider, horizontalPadding, startPosition, -1);
    }

    public DividerItemDecoration(final int color,
                                 final int dividerSize,
                                 final boolean drawLastItemDivider,
                                 final int horizontalPadding,
                                 final int startPosition,
                                 final int endPosition){
        mDivider = new ColorDrawable(color);
        mDividerSize = dividerSize;
        mDrawLastItemDivider = drawLastItemDivider;
        mHorizontalPadding = horizontalPadding;
        mStartPosition = startPosition;
        mEndPosition = endPosition;
    }

    /**
     * Used when three ints are passed: the third is the start position, not the last-item flag, so
     * the last item never gets a divider here.
     */
    public DividerItemDecoration(final int color,
                                 final int dividerSize,
                                 final int startPosition){
        this(color, dividerSize, startPosition, -1);
    }

    public DividerItemDecoration(final int color,
                                 final int dividerSize,
                                 final int startPosition,
                                 final int endPosition){
        this(color, dividerSize, false, 0, startPosition, endPosition);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // Skip drawing while item animations are running
        if (parent.getItemAnimator() != null && parent.getItemAnimator().isRunning()) {
            return;
        }

        // Calculate dividers coordinates
        int left = parent.getPaddingLeft() + mHorizontalPadding;
        // Both sides are inset by the parent padding plus mHorizontalPadding: in a 400px wide list
        // with 16px padding on each side and 8px extra inset, the divider spans 24 to 376.
        int right = parent.getWidth() - parent.getPaddingRight() - mHorizontalPadding;

        // Draw dividers
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The layout position, not the adapter position, is compared with the start, end and
            // item count.
            int childAdapterPosition = parent.getChildLayoutPosition(child);

            if(childAdapterPosition < mStartPosition){
                continue;
            }

            final boolean isLastItem = (childAdapterPosition == state.getItemCount() - 1);
            final boolean isEndPosition = (childAdapterPosition == mEndPosition);

            // Break rather than continue: once the end position or an undecorated last item is
            // reached, no later child in iteration order gets a divider.
            if((isLastItem && !mDrawLastItemDivider) || isEndPosition){
                break;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            // The divider sits inside the child's outer bottom edge: with bottom 200, bottomMargin
            // 4 and size 3 it covers 201 to 204.
            int top = bottom - mDividerSize;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    public static DividerItemDecoration apply(RecyclerView recyclerView){
        return apply(Preconditions.checkNotNull(recyclerView), 0);
    }

    public static DividerItemDecoration apply(RecyclerView recyclerView, int startPosition){
        Preconditions.checkNotNull(recyclerView);

        Context context = recyclerView.getContext();

        // One density-independent pixel, converted to pixels, sets the divider thickness.
        final int dividerSize = ContextExtensions.dpInPx(context, 1);
        final int color = ContextCompat.getColor(context, R.color.divider);

        // Three-int constructor, so the last item gets no divider and there is no end position.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(color, dividerSize, startPosition);
        recyclerView.addItemDecoration(dividerItemDecoration);

        return dividerItemDecoration;
    }

    public static DividerItemDecoration apply(RecyclerView recyclerView, int startPosition, int endPosition){
        Preconditions.checkNotNull(recyclerView);

        Context context = recyclerView.getContext();

        final int dividerSize = ContextExtensions.dpInPx(context, 1);
        final int color = ContextCompat.getColor(context, R.color.divider);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(color, dividerSize, startPosition, endPosition);
        recyclerView.addItemDecoration(dividerItemDecoration);

        return dividerItemDecoration;
    }
}
