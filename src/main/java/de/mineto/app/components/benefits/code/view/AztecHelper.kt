/*
 * Turns a code string into an Aztec symbol drawn as filled squares. getBitMatrix asks ZXing's
 * AztecWriter for a NUMBER_OF_TILES-square matrix with three layers, and drawOnCanvas paints each
 * module black or white into an equal square of the given side length. generate wraps this in a
 * new square bitmap, while AztecView calls drawOnCanvas straight onto its own canvas.
 */
package de.mineto.app.components.benefits.code.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix

class AztecHelper(val resources: Resources) {

    private val writer by lazy { AztecWriter() }

    private val drawRect = RectF()
    /**
     * Side of about 1.18 inches in horizontal pixels, capped at the screen width: xdpi 400 gives
     * 472 px, which is cut to 420 on a 420 px wide screen.
     */
    val drawLength by lazy {
        with(resources.displayMetrics) {
            val calculatedDrawLength = (xdpi * VIEW_SIZE_IN_INCH).toInt()
            if (calculatedDrawLength > widthPixels) widthPixels else calculatedDrawLength
        }
    }

    fun generate(code: String, sideLength: Int = drawLength) = Bitmap.createBitmap(
        sideLength,
        sideLength,
        Bitmap.Config.ARGB_8888
    ).also {
        val canvas = Canvas(it)
        drawOnCanvas(canvas, code, sideLength)
    }

    fun drawOnCanvas(canvas: Canvas, code: String, sideLength: Int) = with(getBitMatrix(code)) {
        for (x in 0 until NUMBER_OF_TILES) {
            for (y in 0 until NUMBER_OF_TILES) {
                // x picks the column and y the row, matching the left and top that getRect derives
                // from them.
                val paint = when (get(x, y)) {
                    true -> BLACK
                    false -> WHITE
                }
                canvas.drawRect(getRect(sideLength, x, y), paint)
            }
        }
    }

    /**
     * Render a single aztec bit matrix.
     */
    private fun getBitMatrix(id: String): BitMatrix {
        return writer.encode(id, BarcodeFormat.AZTEC, NUMBER_OF_TILES, NUMBER_OF_TILES, HINTS)
    }

    /**
     * Fills and returns the one shared drawRect, so each result must be drawn before the next
     * call. Float tiles, such as 472/27 ≈ 17.48 px, add up to the full side with no leftover gap.
     */
    private fun getRect(itemLength: Int, xCoord: Int, yCoord: Int) = with(drawRect) {
        val tileLength = itemLength.toFloat() / NUMBER_OF_TILES
        left = xCoord * tileLength
        right = left + tileLength
        top = yCoord * tileLength
        bottom = top + tileLength
        this
    }

    companion object {
        private const val NUMBER_OF_TILES = 27
        private const val VIEW_SIZE_IN_INCH = 1.1811

        private val BLACK = Paint().apply { color = Color.BLACK }
        private val WHITE = Paint().apply { color = Color.WHITE }
        private val HINTS = mapOf(EncodeHintType.AZTEC_LAYERS to 3)
    }
}
