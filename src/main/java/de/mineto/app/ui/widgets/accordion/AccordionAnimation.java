/*
 * Animates a LinearLayout child's height between zero and a target height to expand or collapse
 * it. The constructor immediately resets the view's layout height to the start value and makes the
 * view visible, so the animation should be started right after it is built. A caller may replace
 * the target with setEndHeight before starting. Each frame scales the height by elapsed time and
 * requests layout. The final frame leaves an expanded view at WRAP_CONTENT or hides a collapsed
 * one.
 */
package de.mineto.app.ui.widgets.accordion;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import de.mineto.app.utils.Preconditions;

public class AccordionAnimation extends Animation {

    /**
     * Normalized time of the final frame; it is also the 1 in the collapse factor 1 - t.
     */
    private static final float MIN_INTERPOLATION_TIME = 1;

    private final View mView;
    private final LinearLayout.LayoutParams mLayoutParams;
    private final AccordionState.AccordionStateOption mAccordionStateOption;

    private int mEndHeight;

    public AccordionAnimation(final View view, final int duration,
                              final AccordionState.AccordionStateOption option) {
        mView = Preconditions.checkNotNull(view);
        mAccordionStateOption = Preconditions.checkNotNull(option);

        mEndHeight = mView.getHeight();

        // Throws ClassCastException unless the view sits in a LinearLayout; every frame edits this
        // params object in place.
        mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

        if (mAccordionStateOption == AccordionState.AccordionStateOption.EXPAND) {
            mLayoutParams.height = 0;
        } else {
            mLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        view.setVisibility(View.VISIBLE);

        setDuration(duration);
    }

    public int getViewHeight() {
        return mView.getHeight();
    }

    public void setEndHeight(final int height) {
        mEndHeight = height;
    }

    @Override
    protected void applyTransformation(final float normalizedTime, final Transformation transformation) {
        super.applyTransformation(normalizedTime, transformation);

        // Example with end height 400 at t = 0.25: expand gives 100, collapse gives 400 * 0.75 =
        // 300.
        if (normalizedTime < MIN_INTERPOLATION_TIME) {
            if (mAccordionStateOption == AccordionState.AccordionStateOption.EXPAND) {
                mLayoutParams.height = (int) (mEndHeight * normalizedTime);
            } else {
                mLayoutParams.height = (int) (mEndHeight * (MIN_INTERPOLATION_TIME - normalizedTime));
            }

            mView.requestLayout();
        } else {
            if (mAccordionStateOption == AccordionState.AccordionStateOption.EXPAND) {
                mLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

                mView.requestLayout();
            } else {
                mView.setVisibility(View.GONE);
            }
        }
    }
}
