/*
 * Slides a MotivationView down from above the container when the basket carries a motivation, and
 * back up when it does not. A four-value state tracks the banner through hidden, sliding in,
 * showing and sliding out. showView and hideView check this state so that repeated basket updates
 * do not restart a slide already heading the same way. Each slide-in schedules an automatic
 * slide-out after DISPLAY_TIME, and requestHideView skips the state checks entirely.
 */
package de.mineto.app.ui.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.extensions.setGone

class FloatingMotivationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DISPLAY_TIME = 4000L
        const val FADE_IN_TIME = 250L
        const val FADE_OUT_TIME = 250L
    }

    enum class AnimationState {
        ANIMATE_IN, ANIMATE_OUT, SHOWING, HIDDEN
    }

    private var state = AnimationState.HIDDEN
    internal val motivationView = MotivationView(context, attrs, defStyleAttr)
    /**
     * Hidden offset in pixels; it is never measured, so it stays 200 whatever the banner's real
     * height.
     */
    private var motivationViewHeight = 200f


    init {
        addView(motivationView)
        // Reuses any params that addView assigned and otherwise creates FrameLayout params, so the
        // banner spans the width and wraps its height.
        motivationView.layoutParams = motivationView.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } ?: LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        motivationView.setGone()
    }

    var ignorePartnerUpdates: Boolean
        get() = motivationView?.ignorePartnerUpdates ?: false
        set(value) {
            motivationView?.ignorePartnerUpdates = value
        }

    var theme: MotivationView.Theme
        get() = motivationView?.theme ?: MotivationView.Theme.MARKET
        set(value) {
            motivationView?.theme = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the banner above its place, so the first animateIn slides it down to translationY
        // 0.
        motivationView?.y = -motivationViewHeight
    }

    /**
     * Returns whatever MotivationView.updateView returns; the show or hide decision runs after the
     * content update.
     */
    fun updateView(viewBasket: ViewBasket?): Unit? {
        val result = motivationView?.updateView(viewBasket)
        animateView(viewBasket)
        return result
    }

    private fun animateView(viewBasket: ViewBasket?) {
        val motivation = viewBasket?.basket?.motivation ?: run {
            hideView()
            return
        }

        // A partner motivation while ignorePartnerUpdates is set leaves the banner as it is,
        // neither showing nor hiding it.
        if (motivation.merchantType == "PARTNER" && ignorePartnerUpdates) {
            return
        }

        showView()
    }

    private fun showView() {
        when (state) {
            // Coming from ANIMATE_OUT reverses a slide-out midway; a banner already in or coming
            // in is left alone, so its pending auto-hide is not pushed back.
            AnimationState.HIDDEN, AnimationState.ANIMATE_OUT -> {
                animateIn()
                delayAnimateOut()
            }

            AnimationState.SHOWING, AnimationState.ANIMATE_IN -> {
            }
        }
    }

    private fun hideView() {
        when (state) {
            AnimationState.SHOWING, AnimationState.ANIMATE_IN -> {
                animateOut()
            }

            AnimationState.ANIMATE_OUT, AnimationState.HIDDEN -> {
            }
        }
    }

    fun requestHideView() {
        animateOut(true)
    }

    private fun animateIn() {
        // Clears all pending callbacks on the view's handler, removing an earlier auto-hide before
        // delayAnimateOut schedules a new one.
        handler?.removeCallbacksAndMessages(null)
        state = AnimationState.ANIMATE_IN
        motivationView?.animate()?.apply {
            translationY(0f)
            duration = FADE_IN_TIME
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // The state check stops a late end callback from marking the banner as showing
                    // once a slide-out has begun.
                    if (this@FloatingMotivationView.state == AnimationState.ANIMATE_IN) {
                        this@FloatingMotivationView.state = AnimationState.SHOWING
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {
                    if (context == null) {
                        return
                    }

                    // Both the container and the banner are made visible, because the end of a
                    // slide-out sets both to GONE.
                    visibility = View.VISIBLE
                    motivationView.visibility = View.VISIBLE
                }
            })
            start()
        }
    }

    private fun delayAnimateOut() {
        // While the view is detached, handler is null and no auto-hide gets scheduled.
        handler?.postDelayed({
            animateOut()
        }, DISPLAY_TIME)
    }

    private fun animateOut(fast: Boolean = false) {
        state = AnimationState.ANIMATE_OUT
        motivationView?.run {
            animate().apply {
                translationY(-motivationViewHeight)
                // Fast mode uses a zero duration, so requestHideView moves the banner out of sight
                // at once.
                duration = if (fast) 0 else FADE_OUT_TIME
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (this@FloatingMotivationView.state == AnimationState.ANIMATE_OUT) {
                            this@FloatingMotivationView.state = AnimationState.HIDDEN
                        }
                        if (context == null) {
                            return
                        }

                        visibility = View.GONE
                        motivationView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}

                    override fun onAnimationStart(animation: Animator?) {}
                })
                start()
            }
        }
    }
}
