/*
 * Holds the open or closed status, the animation duration and the running alpha animator that
 * BasketBubble and BasketBulkyGoodsView share, set in their init blocks and checked before each
 * animation.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BasketAnimatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        internal const val VIEW_STATUS_OPENED = 0
        internal const val VIEW_STATUS_CLOSED = 1
    }

    /**
     * Starts opened; BasketBubble switches it to closed in init, while BasketBulkyGoodsView keeps
     * it, so its first showView returns early.
     */
    internal var viewStatus: Int = VIEW_STATUS_OPENED

    internal var animationTime: Long = 0
    internal var alphaAnimator: ValueAnimator? = null
}
