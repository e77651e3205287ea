/*
 * LinearLayout that caps its measured width and height at optional pixel limits read from the
 * MaxLayout styled attributes. onMeasure works out a size per axis: for fixed sizes it takes the
 * size from the incoming spec, and for wrap_content it uses the largest measured child plus
 * margins. When that size is above the limit, the spec is shrunk to the limit while keeping its
 * original mode. The adjusted specs then go to the normal LinearLayout measuring.
 */
package de.mineto.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class MaxWidthHeightLinearLayout extends LinearLayout {

    ///////////////////////// Constants ////////////////////////////////

    private static final int NO_WIDTH = -1;

    ///////////////////////// Attributes ///////////////////////////////

    private final int mMaxWidth;
    /**
     * NO_WIDTH also serves as the unset marker for the height limit.
     */
    private final int mMaxHeight;

    ///////////////////////// Constructors /////////////////////////////

    public MaxWidthHeightLinearLayout(final Context context) {
        this(context, null);
    }

    public MaxWidthHeightLinearLayout(final Context context,
                                      final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthHeightLinearLayout(final Context context,
                                      final AttributeSet attrs,
                                      final int defStyle) {
        super(Preconditions.checkNotNull(context), attrs, defStyle);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLayout);
        try {
            // Styleable index 1 feeds the width limit and index 0 the height limit; an absent
            // attribute leaves NO_WIDTH, which means no limit.
            mMaxWidth = typedArray.getDimensionPixelSize(1, NO_WIDTH);
            mMaxHeight = typedArray.getDimensionPixelSize(0, NO_WIDTH);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            typedArray.recycle();
        }
    }

    ///////////////////////// Super classes overriden methods //////////

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final boolean isAutoWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
        final boolean isAutoHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;

        // Fixed sizes come from the spec; wrap_content axes start at 0 and grow from the children
        // below.
        int realWidth = isAutoWidth ? 0 : MeasureSpec.getSize(widthMeasureSpec);
        int realHeight = isAutoHeight ? 0 : MeasureSpec.getSize(heightMeasureSpec);

        if(isAutoWidth || isAutoHeight) {
            for(int index = 0; index < getChildCount(); index++) {
                View view = getChildAt(index);

                // Children are measured with the unmodified specs, so their sizes do not reflect
                // the limit at this stage.
                measureChild(view, widthMeasureSpec, heightMeasureSpec);

                if(isAutoWidth) {
                    // Takes the widest child, not the sum of the children, in either orientation.
                    realWidth = Math.max(realWidth, getViewWidth(view));
                }

                if(isAutoHeight) {
                    realHeight = Math.max(realHeight, getViewHeight(view));
                }
            }
        }

        int finalWidthMeasureSpec = createMeasureSpec(widthMeasureSpec, realWidth, mMaxWidth);
        int finalHeightMeasureSpec = createMeasureSpec(heightMeasureSpec, realHeight, mMaxHeight);
        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec);
    }

    ///////////////////////// Custom methods ///////////////////////////

    private int createMeasureSpec(int originalMeasureSpec, int realSize, int maxSize){
        // Example: max 300 and real 450 give a spec of size 300 in the original mode; with real
        // 200, or with no limit, the original spec passes through unchanged.
        if(hasMaxSize(maxSize) && maxSize < realSize) {
            return MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.getMode(originalMeasureSpec));
        } else {
            return originalMeasureSpec;
        }
    }

    private int getViewHeight(View child) {
        Preconditions.checkNotNull(child);

        // The cast needs MarginLayoutParams, which LinearLayout gives its children.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return (child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
    }

    private int getViewWidth(View child) {
        Preconditions.checkNotNull(child);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return (child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
    }

    private boolean hasMaxSize(int maxSize) {
        return maxSize != NO_WIDTH;
    }
}
