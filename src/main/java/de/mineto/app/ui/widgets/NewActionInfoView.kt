/*
 * A tooltip view that fades in and out and places a pointer and an info box relative to a target
 * position. The position is set through marginTop and marginLeft, which rewrite the children's
 * layout margins from their measured widths. show and hide share one alpha animator, so each new
 * fade cancels the previous one. The view starts fully transparent, so nothing is visible until
 * show is called.
 */
package de.mineto.app.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import kotlinx.android.synthetic.main.component_new_action_info_view.view.*

/**
 * Custom view for showing info tooltip for new user actions.
 */
class NewActionInfoView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    // Fade duration in milliseconds, read when each fade starts.
    var animationTime: Long = 300L
    // The running or most recent fade, replaced on each show or hide.
    var alphaAnimator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        // Starts transparent; show fades it in.
        alpha = 0F
        inflate(context, R.layout.component_new_action_info_view, this)
    }

    fun setTitle(titleResId: Int) {
        titleView.setText(titleResId)
    }

    fun setDescription(descriptionResId: Int) {
        descriptionView.setText(descriptionResId)
    }

    // Passing null still installs a click listener, but that listener does nothing.
    fun setOnInfoClickAction(onClick: (() -> Unit)? = null) {
        infoView.setOnClickListener {
            onClick?.invoke()
        }
    }

    // The pointer's top margin is value minus INFO_VIEW_MIN_OFFSET_IN_DP after conversion by
    // dpInPx.
    var marginTop: Int = 0
        set(value) {
            field = value
            pointerView.apply {
                val params = pointerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = value - this@NewActionInfoView.context.dpInPx(INFO_VIEW_MIN_OFFSET_IN_DP)
                layoutParams = params
            }
        }

    // Centres the pointer on value. It places the info box so that its right edge sits
    // pointerWidth/2 plus the rounded-corner offset past value, clamped between the minimum offset
    // and the parent's free width. The max is applied last, so it wins when the parent is narrower
    // than the box. This uses measured widths, which are 0 before layout. Example at 1 px per dp:
    // value 300, pointer 20, box 200 and parent 400 give 300-200+10+10 = 120, while value 50 gives
    // -130, which is raised to 5.
    var marginLeft: Int = 0
        set(value) {
            field = value
            pointerView.apply {
                val params = pointerView.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = value - pointerView.width / 2
                layoutParams = params
            }

            infoView.apply {
                val params = infoView.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = Math.max(this@NewActionInfoView.context.dpInPx(INFO_VIEW_MIN_OFFSET_IN_DP),
                        Math.min(
                                (infoView.parent as View).width - infoView.width,
                                value - infoView.width + this@NewActionInfoView.pointerView.width / 2 +
                                        this@NewActionInfoView.context.dpInPx(INFO_VIEW_ROUNDED_CORNER_OFFSET_IN_DP)
                        ))
                params.leftMargin = leftMargin
                layoutParams = params
            }
        }

    fun show() {
        animateAlpha(1F)
    }

    // The listener is added to the animator that was just started. ValueAnimator.cancel also calls
    // onAnimationEnd, so a later show or hide that cancels this fade still runs the callback.
    fun hide(onEndAnimation: (() -> Unit)? = null) {
        animateAlpha(0F)
        alphaAnimator?.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                onEndAnimation?.invoke()
            }
        })
    }

    // Starts from the current alpha, so an interrupted fade continues from where it stopped
    // instead of jumping.
    private fun animateAlpha(toAlpha: Float) {
        alphaAnimator?.cancel()
        alphaAnimator = ValueAnimator.ofFloat(alpha, toAlpha).apply {
            duration = animationTime
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
            start()
        }
    }

    private companion object {
        const val INFO_VIEW_MIN_OFFSET_IN_DP = 5
        const val INFO_VIEW_ROUNDED_CORNER_OFFSET_IN_DP = 10
    }
}
