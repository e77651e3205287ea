/*
 * Horizontal progress bar built from an inflated background view and a progress view, whose pixel
 * width is set from a fraction. A row of 20 translucent separator lines is drawn over both. Setup
 * is split: the constructor inflates the layout, and a posted task later adds the separator
 * overlay and resets the progress to zero. Callers then drive the bar with setProgress and with
 * setProgressBarStatus, which switches the fill drawable between green and yellow.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.utils.CompatUtils

class BasketProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.component_basket_progress_bar, this)

        // This is posted rather than run inline, so it executes after construction.
        // minProgressBarWidth is declared below this init block, and its lazy delegate is not yet
        // assigned while init runs.
        post {
            addView(SeparatorView(context),
                    FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.basket_progress_bar_height)))
            setProgress(0f)
        }

    }

    // Wide enough for both rounded corners
    private val minProgressBarWidth: Int by lazy {
        resources.getDimension(R.dimen.basket_progress_bar_corner_radius).toInt() * 2
    }

    fun setProgressBarStatus(minOrderValueReached: Boolean){
        if(minOrderValueReached)
            setProgressBarDrawable(R.drawable.basket_progress_bar_green)
        else
            setProgressBarDrawable(R.drawable.basket_progress_bar_yellow)
    }

    private fun setProgressBarDrawable(drawable: Int){
        val progressView = findViewById<View>(R.id.progressView)
        // The !! throws if the drawable resource cannot be loaded.
        val backgroundDrawable = ContextCompat.getDrawable(context, drawable)!!
        CompatUtils.setBackground(progressView, backgroundDrawable)
    }

    fun setProgress(progressInPercent: Float) {
        if (findViewById<View>(R.id.backgroundView) != null && findViewById<View>(R.id.progressView) != null) {
            // The value is multiplied by the background width as it stands, so 1f fills the bar.
            // With a 400px background, 0.25f gives 100px.
            val progressWidth = (findViewById<View>(R.id.backgroundView).width * progressInPercent).toInt()
            // Small widths are raised to twice the corner radius so both rounded ends still show.
            // With a 6px radius the minimum is 12px, so 0.02f of 400px (8px) becomes 12px.
            val adjustedWidth = if (progressWidth < minProgressBarWidth) minProgressBarWidth else progressWidth
            findViewById<View>(R.id.progressView).layoutParams.width = adjustedWidth
            // Changing layoutParams.width alone does not start a new layout pass, so one is
            // requested explicitly.
            requestLayout()
        }
    }

    private class SeparatorView(context: Context) : View(context) {

        private val SEPARATOR_COUNT = 20

        private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.app_white)
            style = Paint.Style.FILL
            // An alpha of 140 out of 255 keeps the white lines semi-transparent over the fill.
            alpha = 140
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            drawSeparators(canvas)
        }

        private fun drawSeparators(canvas: Canvas) {
            // Dividing by the count plus one spaces the lines evenly and leaves a gap at both
            // ends. At 420px wide the lines fall at 20, 40, and so on up to 400.
            val padding = width.toFloat() / (SEPARATOR_COUNT + 1)
            (1..SEPARATOR_COUNT).map { it * padding }.forEach {
                canvas.drawLine(it, 0f, it, height.toFloat(), separatorPaint)
            }
        }
    }

}
