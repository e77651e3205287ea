/*
 * Draws a filled, downward-pointing triangle into a bitmap sized from its layout params and sets
 * that bitmap as the view's background.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import de.mineto.app.R
import de.mineto.app.utils.CompatUtils

class BasketBubbleTriangle @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // Posted so it runs after the view is attached and its layoutParams are set; width and
        // height must be positive pixel sizes, since createBitmap rejects MATCH_PARENT or
        // WRAP_CONTENT values.
        post { drawTriangle() }
    }

    private fun drawTriangle() {
        val p = Path()
        p.fillType = Path.FillType.EVEN_ODD
        p.moveTo(0f, 0f)
        p.lineTo(layoutParams.width.toFloat(), 0f)
        // The apex sits at the bottom centre; for 20x10 the points are (0,0), (20,0) and (10,10).
        p.lineTo((layoutParams.width / 2).toFloat(), layoutParams.height.toFloat())
        p.lineTo(0f, 0f)
        p.close()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.app_notice_blue)
            style = Paint.Style.FILL
        }
        val output = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawPath(p, paint)
        }
        CompatUtils.setBackground(this, BitmapDrawable(resources, output))
    }

}
