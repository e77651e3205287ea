/*
 * Draws a fixed-height colored banner with the given text in a gap it reserves above adapter
 * position 0. getItemOffsets makes the gap and onDraw paints into it, and both use bannerHeight,
 * so the two stay the same size.
 */
package de.mineto.app.components.shop.favorites

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.mineto.app.R

/**
 * Shows text as a notice banner above the first row of the list.
 */
class ProductNotAvailableInMarketItemDecoration(private val text: String) : RecyclerView.ItemDecoration() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = bannerHeight(parent)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // When position 0 is scrolled out of view, no banner is drawn.
        val firstRow = (0 until parent.childCount)
            .map(parent::getChildAt)
            .firstOrNull { parent.getChildAdapterPosition(it) == 0 } ?: return
        val context = parent.context
        val height = bannerHeight(parent)
        val bottom = firstRow.top.toFloat()
        // The banner ends at the first row's top and fills the reserved offset; at density 2 the
        // height is 80 px, so a row at top 80 gives a banner from 0 to 80.
        val top = bottom - height

        backgroundPaint.color = ContextCompat.getColor(context, R.color.app_notice_red)
        canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)

        textPaint.color = ContextCompat.getColor(context, R.color.app_white)
        textPaint.textSize = px(parent, TEXT_SIZE_SP, TypedValue.COMPLEX_UNIT_SP)
        // ascent is negative and descent positive, so subtracting their mean centers the text;
        // with ascent -28 and descent 8 the baseline sits 10 px below the middle.
        val baseline = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, parent.paddingLeft + px(parent, PADDING_DP, TypedValue.COMPLEX_UNIT_DIP), baseline, textPaint)
    }

    private fun bannerHeight(parent: RecyclerView) = px(parent, HEIGHT_DP, TypedValue.COMPLEX_UNIT_DIP).toInt()

    private fun px(parent: RecyclerView, value: Float, unit: Int) =
        TypedValue.applyDimension(unit, value, parent.resources.displayMetrics)

    private companion object {
        const val HEIGHT_DP = 40f
        const val PADDING_DP = 16f
        const val TEXT_SIZE_SP = 14f
    }
}
