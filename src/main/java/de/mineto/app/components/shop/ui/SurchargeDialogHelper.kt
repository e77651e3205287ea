/*
 * Adds surcharge-specific dialogs to HtmlDialogHelper. It chooses which HTML info file the shared
 * dialog shows, and it wires an ImageView so that it turns gray while pressed and opens that
 * dialog when clicked.
 */
package de.mineto.app.components.shop.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.MotionEvent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import de.mineto.app.R
import de.mineto.app.api.StaticContentApi
import de.mineto.app.utils.SnackUtils
import javax.inject.Inject

class SurchargeDialogHelper @Inject constructor(
    snackUtils: SnackUtils,
    staticContentApi: StaticContentApi
) : HtmlDialogHelper(snackUtils, staticContentApi) {

    @JvmOverloads
    fun showBulkyGoodsDialog(fragment: Fragment, withExtraInfoText: Boolean = true) {
        // The default true selects the full surcharge file, and false selects the variant without
        // the bulky-goods text.
        fun getInfoFileName() = when {
            withExtraInfoText -> SURCHARGE_INFO_FILENAME
            else -> SURCHARGE_INFO_WITHOUT_BULKY_GOODS_FILENAME
        }
        showDialog(fragment, getInfoFileName(), R.string.bulky_goods_dialog_title)
    }

    private fun applyGrayScaleColorFilter(view: ImageView) {
        val matrix = ColorMatrix()
        // Saturation 0 removes all color, so the drawable renders in grayscale.
        matrix.setSaturation(0f)
        view.drawable?.colorFilter = ColorMatrixColorFilter(matrix)
    }

    fun configureSurchargeIcon(fragment: Fragment, imageView: ImageView) {
        imageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    applyGrayScaleColorFilter(imageView)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // CANCEL is handled too, so the gray tint is removed when the press ends
                    // without a click.
                    imageView.drawable?.clearColorFilter()
                }
            }
            // Returning false leaves the touch unconsumed, so the click listener below still fires
            // after ACTION_UP.
            false
        }
        imageView.setOnClickListener {
            showBulkyGoodsDialog(fragment)
        }
    }

    private companion object {
        private const val SURCHARGE_INFO_WITHOUT_BULKY_GOODS_FILENAME = "surchargeinfowithoutbulkygoods.html"
        private const val SURCHARGE_INFO_FILENAME = "surchargeinfo.html"
    }
}
