/*
 * Draws its bitmap drawable clipped to a circle instead of the normal image drawing. On each draw
 * it copies the bitmap, scales it so its shorter side equals the view width, and masks a
 * width-by-width square to a circle. The result is drawn at the top-left corner.
 */
package de.mineto.app.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * super.onDraw is not called, so only the circular bitmap appears. Zero width or height
     * returns early, because a bitmap of that size cannot be created.
     */
    override fun onDraw(canvas: Canvas) {
        drawable ?: return

        if (width == 0 || height == 0) {
            return
        }
        val b = (drawable as BitmapDrawable).bitmap
        val bitmap = b.copy(Bitmap.Config.ARGB_8888, true)

        val roundBitmap = getCroppedBitmap(bitmap, width)
        canvas.drawBitmap(roundBitmap, 0f, 0f, null)
    }

    private companion object {
        /**
         * Scales so the shorter side equals radius. Example: a 200x100 bitmap with radius 50 gives
         * smallest 100, factor 2, and a 100x50 result.
         */
        private fun getCroppedBitmap(bmp: Bitmap, radius: Int): Bitmap {
            var bitmap = bmp

            if (bitmap.width != radius || bitmap.height != radius) {
                val smallest = Math.min(bitmap.width, bitmap.height).toFloat()
                val factor = smallest / radius
                bitmap = Bitmap.createScaledBitmap(bitmap,
                        (bitmap.width / factor).toInt(),
                        (bitmap.height / factor).toInt(),
                        false)
            }

            val output = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(output)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            paint.isDither = true

            // The canvas is cleared to transparent and the circle is drawn as a mask. SRC_IN then
            // keeps bitmap pixels only inside the circle. Using the same rect as source and
            // destination takes the top-left radius-by-radius square, so a 100x50 scaled bitmap
            // contributes its left 50x50.
            canvas.drawARGB(0, 0, 0, 0)
            canvas.drawCircle((radius / 2).toFloat() + 0.7f, (radius / 2).toFloat() + 0.7f, (radius / 2).toFloat() + 0.1f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val rect = Rect(0, 0, radius, radius)

            canvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        }
    }
}
