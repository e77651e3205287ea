/*
 * Shows an order-count badge that is hidden at zero and otherwise revealed with a bouncing
 * grow-in. One ScaleAnimation, built at construction, serves every update and is stopped when the
 * view is detached.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import kotlinx.android.synthetic.main.component_open_orders_count_view.view.*

class OpenOrdersCountView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val animation : ScaleAnimation
    init {
        // Pivot type 1 is RELATIVE_TO_SELF, so the badge grows from 60% to full size around its
        // centre over 1000 ms.
        animation = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f, 1, 0.5f, 1, 0.5f)
        animation.duration = 1000
        animation.interpolator = BounceInterpolator()

        inflate(context, R.layout.component_open_orders_count_view, this)
    }

    // Text is set even for zero, so the hidden counter still holds "0". Every non-zero value,
    // negatives included, restarts the animation.
    fun updateCount(newCount: Int) {
        if (newCount == 0) {
            openOrderCounter.setGone()
        } else {
            openOrderCounter.setVisible()
            openOrderCounter.startAnimation(animation)
        }

        openOrderCounter.text = newCount.toString()
    }

    override fun onDetachedFromWindow() {
        animation.cancel()
        animation.reset()
        super.onDetachedFromWindow()
    }
}
