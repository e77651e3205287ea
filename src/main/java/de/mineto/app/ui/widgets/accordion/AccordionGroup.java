/*
 * Vertical container that coordinates its AccordionLayout children. After inflation it registers
 * itself as the click listener of each direct AccordionLayout child. Every toggle is forwarded to
 * an optional outer listener. Unless multi-select is on, the toggle also collapses each other
 * child that is not already collapsed, so sibling sections close when one is toggled.
 */
package de.mineto.app.ui.widgets.accordion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AccordionGroup extends LinearLayout implements AccordionListener {

    private final List<AccordionLayout> mAccordionLayouts = new ArrayList<>();

    private AccordionListener mListener;
    /**
     * Read from the first AccordionGroup styleable attribute with default true; without attributes
     * it keeps the field default false, so siblings close each other.
     */
    private boolean mMultiSelect;


    public AccordionGroup(final Context context) {
        this(context, null);
    }

    public AccordionGroup(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
        // The background is set only on the one- and two-argument paths, after the three-argument
        // constructor has finished.
        setBackgroundResource(R.color.app_white);
    }

    public AccordionGroup(final Context context, final AttributeSet attrs, final int defStyle) {
        super(Preconditions.checkNotNull(context), attrs, defStyle);

        if (attrs != null) {
            final TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.AccordionGroup);

            mMultiSelect = typedArray.getBoolean(0, true);

            typedArray.recycle();
        }
    }

    @Override
    public void onAccordionWidgetClick(final AccordionLayout accordionLayout,
                                       final AccordionState accordionState,
                                       final View view) {
        Preconditions.checkNotNull(accordionLayout);
        Preconditions.checkNotNull(accordionState);
        Preconditions.checkNotNull(view);

        // The outer listener hears the toggle before any sibling is collapsed.
        if (mListener != null) {
            mListener.onAccordionWidgetClick(accordionLayout, accordionState, view);
        }

        if (mMultiSelect) {
            return;
        }

        for (final AccordionLayout layout : mAccordionLayouts) {
            if (layout == accordionLayout) {
                continue;
            }

            // When the call comes from a header click, the clicked layout still holds its
            // pre-toggle option, because AccordionLayout flips it after notifying; a sibling's
            // collapse() sets its option to COLLAPSE at once.
            if (layout.getAccordionState().getOption() != AccordionState.AccordionStateOption.COLLAPSE) {
                layout.collapse();
            }
        }
    }

    public void setListener(final AccordionListener listener) {
        mListener = Preconditions.checkNotNull(listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View childAt = getChildAt(i);

            if (!(childAt instanceof AccordionLayout)) {
                continue;
            }

            // Stops a child from being registered twice if inflation finishes more than once; only
            // direct children are scanned, so nested layouts are not grouped.
            if (mAccordionLayouts.indexOf(childAt) != -1) {
                continue;
            }

            final AccordionLayout accordionLayout = (AccordionLayout) childAt;
            accordionLayout.setAccordionListener(this);

            mAccordionLayouts.add(accordionLayout);
        }
    }
}
