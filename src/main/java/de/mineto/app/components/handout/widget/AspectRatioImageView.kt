package de.mineto.app.components.handout.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height follows its width in the ratio of the target dimensions, so a row has its
 * final size before the image is loaded.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var targetWidth = 0
    private var targetHeight = 0

    fun setTargetDimensions(width: Int, height: Int) {
        if (width != targetWidth || height != targetHeight) {
            targetWidth = width
            targetHeight = height
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without both target dimensions the image measures as usual.
        if (targetWidth > 0 && targetHeight > 0) {
            val width = measuredWidth
            setMeasuredDimension(width, width * targetHeight / targetWidth)
        }
    }
}
