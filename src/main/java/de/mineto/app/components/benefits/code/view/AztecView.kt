/*
 * Image view that paints an Aztec code straight onto its canvas. showCode stores the string and
 * invalidates, onDraw hands it to AztecHelper, and onMeasure always asks for a square of
 * drawLength, ignoring the parent's measure specs.
 */
package de.mineto.app.components.benefits.code.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class AztecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val aztecHelper by lazy { AztecHelper(resources) }
    private var code = ""

    fun showCode(code: String) {
        this.code = code
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val length = aztecHelper.drawLength
        setMeasuredDimension(length, length)
    }

    override fun onDraw(canvas: Canvas) {
        if (width > 0 && height > 0 && code.isNotEmpty()) {
            aztecHelper.drawOnCanvas(canvas, code, width)
        }
        // Runs after the code is painted, so any drawable set on the view lands on top of it.
        super.onDraw(canvas)
    }
}
