/*
 * Gives ViewPager swipes a depth effect: pages more than one page away are hidden, a page sliding
 * out to the left stays in place while it shrinks and fades, and other visible pages are reset to
 * full size.
 */
package de.mineto.app.utils.viewpager.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.75f
        private const val MIN_ALPHA = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width;

        when {
            position < -1 -> view.alpha = 0f
            position <= 0 -> {
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                // At position -0.5 the scale is 0.875 and the alpha 0.75; at -1 they reach 0.75
                // and 0.5.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                val alphaFactor = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - abs(position))

                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.alpha = alphaFactor
            }
            position <= 1 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            else -> view.alpha = 0f
        }
    }

}
