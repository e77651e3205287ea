/*
 * Collapsible section with a clickable header, made of an arrow icon and a label, and a body that
 * receives content. An AccordionState holds whether the section is open, plus the body height
 * remembered for expanding. Header clicks, expand() and collapse() each rotate the arrow and
 * animate the body height with AccordionAnimation. A header click updates the state only when the
 * body animation ends, after telling the listener, whereas expand() and collapse() update it at
 * once and notify nobody. addContent records the body height on a later pass.
 */
package de.mineto.app.ui.widgets.accordion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.mineto.app.R;
import de.mineto.app.utils.Preconditions;

public class AccordionLayout extends LinearLayout {

    /**
     * The arrow turns from 0 to 180 degrees on expand and from 180 to 360 on collapse, so it ends
     * looking as it started.
     */
    private final static float START_FIRST_ROTATION_DEGREE = 0f;
    private final static float END_FIRST_ROTATION_DEGREE = 180f;
    private final static float START_SECOND_ROTATION_DEGREE = 180f;
    private final static float END_SECOND_ROTATION_DEGREE = 360f;

    private static final float RELATIVE_PIVOT_X = .5f;
    private static final float RELATIVE_PIVOT_Y = .5f;

    /**
     * A zero duration snaps the arrow to the initial state during construction with no visible
     * motion.
     */
    private static final int ANIMATION_DURATION_NULL = 0;
    private static final int ANIMATION_DURATION = 250;

    private final boolean mIsExpand;
    /**
     * Set by addContent and cleared by removeChildren; views added to the body any other way do
     * not change it.
     */
    private boolean mHasChildViews = false;

    private ViewGroup body;
    private ViewGroup header;
    private ImageView headerImage;
    private TextView headerLabel;

    final AccordionState mAccordionState = new AccordionState();
    AccordionListener mListener;

    public AccordionLayout(final Context context) {
        this(context, null);
    }

    public AccordionLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccordionLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(Preconditions.checkNotNull(context), attrs, defStyle);

        String headline = "";

        if (attrs != null) {
            final TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.AccordionLayout);

            // Index 0 is the start-expanded flag (default false), index 1 the headline text.
            mIsExpand = typedArray.getBoolean(0, false);
            headline = typedArray.getString(1);

            typedArray.recycle();
        } else {
            mIsExpand = false;
        }

        // Must run before the arrow animation below, which reads the option set here.
        initAccordionStateOptions();

        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.component_product_widget_accordion_view, this);

        body = findViewById(com.rewedigital.shop.R.id.body);
        header = findViewById(com.rewedigital.shop.R.id.header);
        headerImage = findViewById(R.id.header_image);
        headerLabel = findViewById(R.id.header_label);

        header.setOnClickListener(view -> onHeaderClick());

        // Turns the arrow to match the initial option at once; fillAfter keeps that rotation
        // afterwards.
        headerImage.startAnimation(
                getRotationAnimation(mAccordionState.getOption(), ANIMATION_DURATION_NULL)
        );

        headerLabel.setText(headline);
    }

    public void addContent(final View view) {
        Preconditions.checkNotNull(view);

        // The posted runnable runs after this method returns, so the height it records includes
        // the view added below and comes from a later layout. The body is then hidden if the
        // section is collapsed.
        body.post(() -> {
            mAccordionState.setHeight(body.getHeight());

            body.setVisibility(mAccordionState.getOption() == AccordionState.AccordionStateOption.COLLAPSE ? GONE : VISIBLE);
        });

        body.addView(view);
        // Reset by removeChildren.
        mHasChildViews = true;
    }

    public void removeChildren() {
        body.removeAllViews();
        mHasChildViews = false;
    }

    public void expand() {
        // Opens the section programmatically: the option is set right away and no listener is
        // notified. The body animation is built while the option still holds its old value, and
        // that value decides whether the height is saved or reused.
        headerImage.startAnimation(getRotationAnimation(AccordionState.AccordionStateOption.EXPAND, ANIMATION_DURATION));
        body.startAnimation(getAccordionAnimation(AccordionState.AccordionStateOption.EXPAND, mAccordionState));

        mAccordionState.setOption(AccordionState.AccordionStateOption.EXPAND);
    }

    public void collapse() {
        headerImage.startAnimation(getRotationAnimation(AccordionState.AccordionStateOption.COLLAPSE, ANIMATION_DURATION));
        body.startAnimation(getAccordionAnimation(AccordionState.AccordionStateOption.COLLAPSE, mAccordionState));

        mAccordionState.setOption(AccordionState.AccordionStateOption.COLLAPSE);
    }

    public boolean hasChildViews() {
        return mHasChildViews;
    }

    public void setAccordionListener(final AccordionListener accordionListener) {
        mListener = Preconditions.checkNotNull(accordionListener);
    }

    public void setHeaderBackgroundResource(final int res) {
        header.setBackgroundResource(res);
    }

    public void setHeadline(final String headline) {
        headerLabel.setText(headline);
    }

    AccordionState getAccordionState() {
        return mAccordionState;
    }

    /**
     * Uses the next option for both the arrow and the body. The state keeps the current option
     * until the body animation ends, so a second click during the animation targets the same
     * option again.
     */
    private void onHeaderClick() {
        headerImage.startAnimation(
                getRotationAnimation(mAccordionState.nextStateOption(), ANIMATION_DURATION));

        final AccordionAnimation animation = getAccordionAnimation(mAccordionState.nextStateOption(), mAccordionState);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // The listener sees the state before it is flipped on the next line.
                if (mListener != null) {
                    mListener.onAccordionWidgetClick(AccordionLayout.this, mAccordionState, body);
                }

                mAccordionState.setOption(mAccordionState.nextStateOption());
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
        });

        body.startAnimation(animation);
    }

    private AccordionAnimation getAccordionAnimation(final AccordionState.AccordionStateOption option,
                                                     final AccordionState state) {
        Preconditions.checkNotNull(state);
        Preconditions.checkNotNull(option);

        // Building the animation already resets the body's layout height, so the animation must be
        // started soon after.
        final AccordionAnimation animation = new AccordionAnimation(body, ANIMATION_DURATION, option);

        // An open section saves its current body height for the next expand, and a closed one
        // expands toward the saved height. Example: a body 300 px tall is collapsed, storing 300;
        // the next expand grows it from 0 to 300, then switches to WRAP_CONTENT.
        if (state.getOption() == AccordionState.AccordionStateOption.EXPAND) {
            state.setHeight(animation.getViewHeight());
        } else {
            animation.setEndHeight(state.getHeight());
        }

        return animation;
    }

    private RotateAnimation getRotationAnimation(final AccordionState.AccordionStateOption option,
                                                 final int duration) {
        Preconditions.checkNotNull(option);

        final float startDegree = option == AccordionState.AccordionStateOption.EXPAND ?
                START_FIRST_ROTATION_DEGREE : START_SECOND_ROTATION_DEGREE;

        final float endDegree = option == AccordionState.AccordionStateOption.EXPAND ?
                END_FIRST_ROTATION_DEGREE : END_SECOND_ROTATION_DEGREE;

        // Pivots at the icon's center; the animation is linear, runs once, and uses fillAfter so
        // the end angle stays after it finishes.
        final RotateAnimation rotateAnimation = new RotateAnimation(startDegree, endDegree,
                Animation.RELATIVE_TO_SELF, RELATIVE_PIVOT_X, Animation.RELATIVE_TO_SELF, RELATIVE_PIVOT_Y);

        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(duration);

        return rotateAnimation;
    }

    private void initAccordionStateOptions() {
        mAccordionState.setOption( mIsExpand ?
                AccordionState.AccordionStateOption.EXPAND :
                AccordionState.AccordionStateOption.COLLAPSE
        );

        // Stays zero until the measurement posted by addContent records the real body height.
        mAccordionState.setHeight(0);
    }
}
