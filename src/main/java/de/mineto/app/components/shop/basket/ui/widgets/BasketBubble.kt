/*
 * Shows a text bubble that fades in on showView and hides itself three seconds after the latest
 * showView, with a triangle whose left margin follows a progress value. showView and hideView
 * check the shared viewStatus so repeated calls skip the fade, and a CountDownTimer calls hideView
 * when it finishes.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_basket_bubble.view.*

class BasketBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasketAnimatedView(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null


    init {
        inflate(context, R.layout.component_basket_bubble, this)
        animationTime = 240
        viewStatus = VIEW_STATUS_CLOSED
    }

    fun setText(text: String) {
        bubbleView.text = text
    }

    fun showView() {
        // Runs before the status check, so each call while already open still restarts the full
        // three seconds.
        refreshHideTimer()
        if (viewStatus == VIEW_STATUS_OPENED) return
        viewStatus = VIEW_STATUS_OPENED
        doAnimation(1F)
    }

    fun hideView() {
        if (viewStatus == VIEW_STATUS_CLOSED) return
        viewStatus = VIEW_STATUS_CLOSED
        cancelHideTimer()
        doAnimation(0F)
    }

    private fun refreshHideTimer() {
        cancelHideTimer()
        // Interval equals the total duration, so only onFinish does any work.
        countDownTimer = object : CountDownTimer(DateUtils.SECOND_IN_MILLIS * 3, DateUtils.SECOND_IN_MILLIS * 3) {
            override fun onFinish() {
                hideView()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }.start()
    }

    private fun cancelHideTimer() {
        countDownTimer?.cancel()
    }

    private fun doAnimation(toAlpha: Float) {
        alphaAnimator?.cancel()
        // Starting from the current alpha, not 0 or 1, lets a reversal continue from where the
        // cancelled fade stopped.
        ValueAnimator.ofFloat(alpha, toAlpha).apply {
            duration = animationTime
            addUpdateListener { alpha = it.animatedValue as Float }
        }.apply { start() }.also { alphaAnimator = it }
    }

    // Reads measured sizes, so it only places the triangle correctly after a layout pass.
    fun setProgress(progressInPercent: Float) {
        (triangleView.layoutParams as LayoutParams).apply {
            leftMargin = calculateMargin(progressInPercent)
            triangleView.layoutParams = this
        }
    }

    // Keeps the triangle between the rounded corners of the bubble
    private fun calculateMargin(progressInPercent: Float): Int {
        val triangleMinPadding = resources.getDimensionPixelSize(R.dimen.basket_progress_bar_padding) * 2
        // Half the triangle width, so the margin centres the tip on the progress point.
        val triangleWidth = triangleView.measuredWidth / 2
        val minMargin = resources.getDimensionPixelSize(R.dimen.basket_bubble_corner_radius)
        val margin = (measuredWidth * progressInPercent).toInt() - triangleMinPadding - triangleWidth - paddingLeft
        val maxMargin = measuredWidth - triangleView.measuredWidth - minMargin
        // Example: width 400, progress 0.5, doubled padding 16, half triangle 10, paddingLeft 0,
        // corner 12, triangle 20 gives 174, inside 12..368.
        return if (margin < minMargin) minMargin else if (margin > maxMargin) maxMargin else margin
    }
}
