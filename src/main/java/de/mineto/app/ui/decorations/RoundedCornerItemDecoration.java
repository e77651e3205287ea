/*
 * Paints a background drawable behind each visible RecyclerView child so the list looks like one
 * framed block, using top, middle and bottom pieces, or a standalone piece when only one child is
 * shown. onDraw picks the piece for each child and leaves the sizing and painting to
 * ItemDecorationHelper. The static helpers load the four default frame shadow drawables in a fixed
 * order and register the resulting decoration.
 */
package de.mineto.app.ui.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class RoundedCornerItemDecoration extends RecyclerView.ItemDecoration {

    ///////////////////////// Attributes ///////////////////////////////

    public static final int FIRST_ITEM_DRAWABLE_INDEX = 0;
    /**
     * Indices into the array from getDefaultDrawables; index 3, the single-item drawable, has no
     * constant.
     */
    public static final int ITEM_DRAWABLE_INDEX = 1;
    public static final int LAST_ITEM_DRAWABLE_INDEX = 2;

    private final Drawable mFirstItemDrawable;
    private final Drawable mItemDrawable;
    private final Drawable mLastItemDrawable;
    private final Drawable mSingleItemDrawable;

    ///////////////////////// Constructors /////////////////////////////

    public RoundedCornerItemDecoration(Drawable firstItemDrawable,
                                       Drawable itemDrawable,
                                       Drawable lastItemDrawable,
                                       Drawable singleItemDrawable){

        this.mFirstItemDrawable = Preconditions.checkNotNull(firstItemDrawable);
        this.mItemDrawable = Preconditions.checkNotNull(itemDrawable);
        this.mLastItemDrawable = Preconditions.checkNotNull(lastItemDrawable);
        this.mSingleItemDrawable = Preconditions.checkNotNull(singleItemDrawable);
    }

    ///////////////////////// Super classes overriden methods //////////

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so these drawables end up behind the item
        // views.
        for (int index = 0, childCount = parent.getChildCount(); index < childCount; index++) {
            View child = parent.getChildAt(index);
            boolean isFirstItem = (parent.getChildLayoutPosition(child) == 0);
            boolean isLastItem = (parent.getChildLayoutPosition(child) == (state.getItemCount() - 1));
            // Single is judged by the visible child count, not the item count, and it wins over
            // first and last: a ten-item list scrolled so that only one child is attached uses the
            // single drawable.
            boolean isSingleItem = (childCount == 1);

            Drawable drawable;
            if(isSingleItem){
                drawable = mSingleItemDrawable;
            } else if (isFirstItem){
                drawable = mFirstItemDrawable;
            } else if(isLastItem){
                drawable = mLastItemDrawable;
            } else {
                drawable = mItemDrawable;
            }

            ItemDecorationHelper.drawDrawableItemDecoration(canvas, parent, child, drawable);
        }
    }

    ///////////////////////// Custom methods ///////////////////////////

    public static void apply(RecyclerView recyclerView){
        Preconditions.checkNotNull(recyclerView);

        // Builds the default decoration from the list's own context and registers it.
        recyclerView.addItemDecoration(newDefaultInstance(recyclerView.getContext()));
    }

    public static RoundedCornerItemDecoration newDefaultInstance(Context context){
        Preconditions.checkNotNull(context);

        Drawable[] drawables = getDefaultDrawables(context);
        return new RoundedCornerItemDecoration(drawables[FIRST_ITEM_DRAWABLE_INDEX], drawables[ITEM_DRAWABLE_INDEX],
                drawables[LAST_ITEM_DRAWABLE_INDEX], drawables[3]);
    }

    public static Drawable[] getDefaultDrawables(Context context){
        Preconditions.checkNotNull(context);

        // Array order must match the index constants: top, middle, bottom, then the standalone
        // frame.
        Drawable[] result = new Drawable[]{
                ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_top),
                ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_middle),
                ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_bottom),
                ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow)
        };

        return result;
    }
}
