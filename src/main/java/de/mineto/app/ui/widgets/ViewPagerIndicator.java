/*
 * Keeps a horizontal, centred row of ImageView dots; the page count, selected index and drawable
 * ids live in fields. Every setter that changes them calls updateDots, which repaints each child
 * from those fields. Only setPages rebuilds the children, so the dot count follows it alone, while
 * setViewPager only moves the selection. A resource id of 0 means no drawable was set, and a plain
 * oval is drawn instead.
 */
package de.mineto.app.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page, with the current page's dot highlighted. Without indicator
 * drawables set, white dots are drawn (the unselected ones half transparent).
 */
public class ViewPagerIndicator extends LinearLayout {

    ///////////////////////// Constants ////////////////////////////////

    private static final int DOT_SIZE_DP = 8;
    /**
     * Applied on both sides of each dot, so neighbouring dots end up 8 dp apart.
     */
    private static final int DOT_MARGIN_DP = 4;
    private static final int UNSELECTED_DOT_COLOR = 0x80FFFFFF;

    ///////////////////////// Attributes ///////////////////////////////

    @DrawableRes
    private int mSelectedIndicatorResId;
    @DrawableRes
    private int mUnselectedIndicatorResId;
    /**
     * Never negative, because setPages clamps it.
     */
    private int mPages;
    /**
     * Stays below mPages whenever there are pages, and is 0 when there are none.
     */
    private int mCurrentPage;

    ///////////////////////// Constructors /////////////////////////////

    public ViewPagerIndicator(final Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    ///////////////////////// Public API ///////////////////////////////

    /**
     * Shows one dot per page; the current page is kept if it still exists, else the first is.
     */
    public void setPages(final int pages) {
        // Negative counts become 0, so setPages(-3) removes every dot.
        mPages = Math.max(pages, 0);
        // For example, with page 4 selected, setPages(3) selects the first dot, since page 4 no
        // longer exists.
        if (mCurrentPage >= mPages) {
            mCurrentPage = 0;
        }
        removeAllViews();
        final int size = dpInPx(DOT_SIZE_DP);
        final int margin = dpInPx(DOT_MARGIN_DP);
        for (int i = 0; i < mPages; i++) {
            final ImageView dot = new ImageView(getContext());
            final LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        // The new ImageViews show nothing until updateDots gives each one a drawable.
        updateDots();
    }

    public int getPages() {
        return mPages;
    }

    /**
     * Positions outside the pages are ignored.
     */
    public void setCurrentPage(final int currentPage) {
        // With no pages every index is rejected, so the selection stays 0.
        if (currentPage < 0 || currentPage >= mPages) {
            return;
        }
        mCurrentPage = currentPage;
        updateDots();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setSelectedIndicatorResId(@DrawableRes final int selectedIndicatorResId) {
        mSelectedIndicatorResId = selectedIndicatorResId;
        updateDots();
    }

    @DrawableRes
    public int getSelectedIndicatorResId() {
        return mSelectedIndicatorResId;
    }

    public void setUnselectedIndicatorResId(@DrawableRes final int unselectedIndicatorResId) {
        mUnselectedIndicatorResId = unselectedIndicatorResId;
        updateDots();
    }

    @DrawableRes
    public int getUnselectedIndicatorResId() {
        return mUnselectedIndicatorResId;
    }

    /**
     * Follows the pager's page changes; the page count is still set through {@link #setPages(int)}.
     */
    public void setViewPager(@NonNull final ViewPager viewPager) {
        // Each selected position goes through setCurrentPage, so a position beyond the dot count
        // leaves the selection unchanged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                setCurrentPage(position);
            }
        });
        // Call setPages first: if the pager's current item is not below the dot count, this
        // initial sync is ignored.
        setCurrentPage(viewPager.getCurrentItem());
    }

    ///////////////////////// Private //////////////////////////////////

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one dot is highlighted as long as mCurrentPage is below the child count.
            final boolean selected = i == mCurrentPage;
            ((ImageView) getChildAt(i)).setImageDrawable(selected
                    ? dot(mSelectedIndicatorResId, Color.WHITE)
                    : dot(mUnselectedIndicatorResId, UNSELECTED_DOT_COLOR));
        }
    }

    private Drawable dot(@DrawableRes final int resId, final int fallbackColor) {
        // A set id is loaded as is, and fallbackColor goes unused; only id 0 falls back to the
        // coloured oval.
        if (resId != 0) {
            return ContextCompat.getDrawable(getContext(), resId);
        }
        // A fresh drawable is created for each dot, so the fallback dots never share one drawable.
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fallbackColor);
        return drawable;
    }

    private int dpInPx(final int dp) {
        // The cast truncates toward zero: 8 dp at density 1.33 gives 10.64, which becomes 10 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
