/*
 * Inflates a vertical teaser card with an image, title and text, fixed at 250 dp wide and wrapping
 * its height. The image property hands out the inner ImageView so callers can load a picture into
 * it, while title and text read and write the child text views directly.
 */
package de.mineto.app.components.customer.payback.overview.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.extensions.dpInPx
import kotlinx.android.synthetic.main.component_payback_teaser_item.view.*

/**
 * Payback Teaser List Item
 *
 * [LinearLayout]
 */
class PaybackTeaserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * ImageView for adding image using Glide
     */
    val image: ImageView
        get() = imageView

    /**
     * Item title
     */
    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * Item text
     */
    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        inflate(context, R.layout.component_payback_teaser_item, this)
        // WIDTH_DP is converted to pixels by dpInPx before it becomes the width, so the card keeps
        // the same physical size across screen densities.
        layoutParams = LayoutParams(context.dpInPx(WIDTH_DP), LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    companion object {
        private const val WIDTH_DP = 250
    }
}
