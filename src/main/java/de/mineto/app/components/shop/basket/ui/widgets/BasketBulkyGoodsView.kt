/*
 * A fixed-height row showing the price without bulky goods, green once the minimum order value is
 * reached and yellow otherwise, next to the bulky goods price. showView and hideView go through
 * animateView, which ignores a request matching viewStatus, then handleViewVisibility runs an
 * alpha animator and a height animator one after the other.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import de.mineto.app.R
import kotlinx.android.synthetic.main.component_basket_bulky_goods.view.*

class BasketBulkyGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasketAnimatedView(context, attrs, defStyleAttr) {

    private var scaleAnimator: ValueAnimator? = null

    // Opened height in pixels; the height animator runs between 0 and this value.
    private val viewHeight: Int
    private val yellowColor: Int
    private val greenColor: Int

    init {
        inflate(context, R.layout.component_basket_bulky_goods, this)
        gravity = Gravity.CENTER_VERTICAL
        viewHeight = resources.getDimensionPixelSize(R.dimen.basket_bulky_goods_view_height)
        // setLayoutHeight changes the existing params, so they have to be in place before any show
        // or hide.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
        val lrPadding = resources.getDimensionPixelSize(R.dimen.basket_bulky_goods_view_lr_padding)
        setPadding(lrPadding, 0, lrPadding, 0)
        animationTime = 120
        yellowColor = ContextCompat.getColor(context, R.color.app_yellow)
        greenColor = ContextCompat.getColor(context, R.color.app_green)
    }


    fun setPriceWithoutBulkyGoodsText(text: String, minOrderValueReached: Boolean) {
        if (minOrderValueReached) {
            colorPriceWithoutBulkyGoodsText(text, greenColor)
        } else {
            colorPriceWithoutBulkyGoodsText(text, yellowColor)
        }
    }

    fun setBulkyGoodsPriceText(text: String) {
        bulkyGoodsPriceView.text = text
    }

    @JvmOverloads
    fun hideView(animate: Boolean = true) {
        animateView(true, animate)
    }

    @JvmOverloads
    fun showView(animate: Boolean = true) {
        animateView(false, animate)
    }

    private fun colorPriceWithoutBulkyGoodsText(text: String, color: Int) {
        priceWithoutBulkyGoodsView.setTextColor(color)
        priceWithoutBulkyGoodsView.text = text
    }

    private fun animateView(hideView: Boolean, animate: Boolean) {
        // A repeated show or hide does nothing and leaves a running animation alone.
        if (hideView && viewStatus == VIEW_STATUS_CLOSED) return
        else if (!hideView && viewStatus == VIEW_STATUS_OPENED) return
        if (hideView) viewStatus = VIEW_STATUS_CLOSED else viewStatus = VIEW_STATUS_OPENED
        handleViewVisibility(hideView, animate)
    }

    // Showing grows the height first and then fades in; hiding fades out first and then collapses
    private fun handleViewVisibility(hideView: Boolean, animate: Boolean) {
        // Both animators are cancelled first so old listeners stop writing alpha or height when
        // the direction reverses.
        alphaAnimator?.cancel()
        scaleAnimator?.cancel()
        val startAlphaValue = if (hideView) 1F else 0F
        val endAlphaValue = if (hideView) 0F else 1F

        val startHeight = if (hideView) viewHeight else 0
        val endHeight = if (hideView) 0 else viewHeight

        // Without animation the end alpha and height are applied at once.
        if (!animate) {
            alpha = endAlphaValue
            setLayoutHeight(endHeight)
            return
        }

        // Resets to the start values, so a reversal mid-animation begins from fully shown or fully
        // collapsed, not from the current state.
        alpha = startAlphaValue
        setLayoutHeight(startHeight)

        alphaAnimator = ValueAnimator.ofFloat(startAlphaValue, endAlphaValue).apply {
            duration = animationTime
            addUpdateListener { valueAnimator -> alpha = valueAnimator.animatedValue as Float }
            // When showing, the fade waits one animationTime (120 ms) so it begins after the
            // height has grown.
            if (!hideView) {
                startDelay = animationTime
            }
        }

        alphaAnimator?.start()

        scaleAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = animationTime
            addUpdateListener { animation -> setLayoutHeight(animation.animatedValue as Int) }
            // When hiding, the collapse waits until the fade has finished, so either direction
            // takes 240 ms.
            if (hideView) {
                startDelay = animationTime
            }
        }

        scaleAnimator?.start()

    }

    // Assigning layoutParams again triggers a new layout, which changing the height field alone
    // would not.
    private fun setLayoutHeight(newHeight: Int) {
        this.layoutParams = layoutParams.apply { height = newHeight }
    }


}
