/*
 * Shows a full-screen background with a ReweProgressAnimationView centred on it. Visibility set on
 * this view is passed on to the animation view, whose own setVisibility starts or stops its
 * animations.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import de.mineto.app.R

/**
 * A full screen progress and loading indicator.
 */
class ReweProgressView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = NO_STYLE)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val progressAnimationView = ReweProgressAnimationView(context)

    /**
     * The child is wrapped and centred, so it keeps its own size whatever this view's size is.
     */
    init {
        // Add progressAnimationView
        progressAnimationView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(progressAnimationView)

        // The background is read only when XML attributes exist, falling back to
        // R.color.background. A view built in code without attrs gets no background here. The
        // resource id is read out before recycle because the typed array must not be used
        // afterwards.
        attrs?.let {
            val ta = context.theme.obtainStyledAttributes(it, R.styleable.ReweProgressView, defStyleAttr, NO_STYLE)
            val backgroundDrawable = ta.getResourceId(R.styleable.ReweProgressView_android_background, R.color.background)
            ta.recycle()
            setBackgroundResource(backgroundDrawable)
        }
    }

    /**
     * Passing the value on lets the nested loader stop when this view is hidden and restart when
     * it is shown.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        progressAnimationView.setVisibility(visibility)
    }

    companion object {
        private const val NO_STYLE = 0
    }
}
