/*
 * Item decoration for the nearby-markets list that draws shadow backgrounds behind rows and a thin
 * divider over them. For each attached child, onDraw chooses a shadow. Position 1 gets the
 * selected-market shadow when the adapter has a selected market; other rows get a top, middle or
 * bottom piece based on where they sit after the adapter's leading additional items. Then
 * onDrawOver draws a divider at the bottom edge of each row from the additional-item count onward.
 * Both passes walk the children through iterateViews, and apply builds the decoration and
 * registers it on a RecyclerView.
 */
package de.mineto.app.components.storefinder.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.mineto.app.R;
import de.mineto.app.components.storefinder.adapters.MarketsNearbyAdapter;
import de.mineto.app.extensions.ContextExtensions;
import de.mineto.app.ui.decorations.ItemDecorationHelper;
import de.mineto.app.utils.Preconditions;

public class MarketsNearbyItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Adapter position of the selected market row, used only while the adapter reports a selected
     * market.
     */
    private static final int SELECTED_MARKET_ITEM_POSITION = 1;
    private static final int DIVIDER_SIZE_DP = 1;

    @NonNull
    final Drawable mSelectedMarketDrawable;
    @NonNull
    final Drawable mDivider;
    @NonNull
    final Drawable[] mDrawables;
    @NonNull
    final MarketsNearbyAdapter mMarketsNearbyAdapter;
    final int mDividerMargin;
    final int mDividerSize;

    public MarketsNearbyItemDecorator(@NonNull final Context context, @NonNull final MarketsNearbyAdapter marketsNearbyAdapter) {
        Preconditions.checkNotNull(context);

        mMarketsNearbyAdapter = Preconditions.checkNotNull(marketsNearbyAdapter);

        context.getResources();

        Drawable shadowTopDrawable = ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_top);
        Drawable shadowMiddleDrawable = ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_middle);
        Drawable shadowBottomDrawable = ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow_bottom);

        mDrawables = new Drawable[]{shadowTopDrawable, shadowMiddleDrawable, shadowBottomDrawable};

        mSelectedMarketDrawable = ContextCompat.getDrawable(context, R.drawable.ui_bg_frame_shadow);
        mDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.divider));

        mDividerSize = ContextExtensions.dpInPx(context, DIVIDER_SIZE_DP);
        mDividerMargin = ContextExtensions.dimensionPixelSize(
                context,
                R.dimen.storefinder_markets_nearby_divider_item_decoration_margin
        );
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
        iterateViews(parent, new ViewIterator() {
            @Override
            public void onView(View view, int position) {
                Drawable drawable = null;

                // Attach a shadow drawable to the selected market item view.
                if (mMarketsNearbyAdapter.hasSelectedMarket()
                        && position == SELECTED_MARKET_ITEM_POSITION) {
                    drawable = mSelectedMarketDrawable;
                    // No decoration for the error state view.
                } else if (mMarketsNearbyAdapter.hasError()
                        && position == mMarketsNearbyAdapter.getErrorStateViewPosition()) {
                    return;
                    // No decoration if the selected market is the only listed market.
                } else if (mMarketsNearbyAdapter.hasSelectedMarket()
                        && state.getItemCount() == 2) {
                    return;
                } else {
                    // The first market row is the one right after the adapter's additional items,
                    // not position 0. Example: with two additional items and six in total,
                    // position 2 gets the top piece, 3 and 4 the middle one, and 5 the bottom one.
                    final boolean isFirstItem = position == mMarketsNearbyAdapter.additionalItemCount();
                    final boolean isLastItem = position == state.getItemCount() - 1;
                    // The lower bound keeps rows before the first market out of the middle case,
                    // so they stay undecorated.
                    final boolean isMiddleItem = !isFirstItem && !isLastItem &&
                            position > mMarketsNearbyAdapter.additionalItemCount();

                    // First is tested before last, so a single market row that is both gets the
                    // top piece.
                    if (isFirstItem) {
                        drawable = mDrawables[0];
                    } else if (isLastItem) {
                        drawable = mDrawables[2];
                    } else if (isMiddleItem) {
                        drawable = mDrawables[1];
                    }
                }

                if (drawable != null) {
                    ItemDecorationHelper.drawDrawableItemDecoration(canvas, parent, view, drawable);
                }
            }
        });
    }

    @Override
    public void onDrawOver(@NonNull final Canvas canvas, @NonNull final RecyclerView parent, @NonNull RecyclerView.State state) {
        iterateViews(parent, new ViewIterator() {
            @Override
            public void onView(View view, int position) {
                int left;
                int right;
                int top;
                int bottom;
                final int itemCount = state.getItemCount();

                if (position >= mMarketsNearbyAdapter.additionalItemCount() && position < itemCount) {
                    left = parent.getPaddingLeft() + mDividerMargin;
                    right = parent.getWidth() - parent.getPaddingRight() - mDividerMargin;
                    final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // The divider's bottom edge is the row's bottom plus its bottom margin, and it
                    // extends mDividerSize pixels upward. Example: a row ending at 300 with a
                    // margin of 4 and a size of 2 gets a divider from 302 to 304.
                    bottom = view.getBottom() + layoutParams.bottomMargin;
                    top = bottom - mDividerSize;

                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(canvas);
                }
            }
        });
    }

    /**
     * Visits only children currently attached to the RecyclerView. It passes each child's layout
     * position, which can differ from its adapter position while adapter updates are pending.
     */
    private void iterateViews(RecyclerView recyclerView, ViewIterator viewIterator) {
        Preconditions.checkNotNull(recyclerView);
        Preconditions.checkNotNull(viewIterator);

        final int items = recyclerView.getChildCount();
        for (int i = 0; i < items; i++) {
            final View child = recyclerView.getChildAt(i);
            final int position = recyclerView.getChildLayoutPosition(child);
            viewIterator.onView(child, position);
        }
    }

    public static void apply(@NonNull RecyclerView recyclerView, @NonNull MarketsNearbyAdapter adapter) {
        Preconditions.checkNotNull(recyclerView);
        Preconditions.checkNotNull(adapter);

        Context context = recyclerView.getContext();

        MarketsNearbyItemDecorator itemDecorator = new MarketsNearbyItemDecorator(context, adapter);
        recyclerView.addItemDecoration(itemDecorator);
    }

    private interface ViewIterator {

        void onView(View view, int position);

    }

}
