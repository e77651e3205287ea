/*
 * A category row widget with an icon and a label, inflated from its own layout. Callers set the
 * label through text, load images straight into iconView, and switch the highlight with
 * setSelection.
 */
package de.mineto.app.components.offers.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.findById

class OfferCategoryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This is public so an adapter can load the icon image into it. It is resolved lazily after
     * the inflate in init.
     */
    val iconView: ImageView by lazy {
        findById<ImageView>(R.id.offerCategoryListIcon)
    }

    private val textView: TextView by lazy {
        findById<TextView>(R.id.offerCategoryListText)
    }

    init {
        RelativeLayout.inflate(context, R.layout.component_offer_category_list_item, this)
    }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    /**
     * Selected tints both the label and the icon with one color. Unselected sets the label back to
     * dark gray and clears the icon tint, so a reused row drops any earlier highlight.
     */
    fun setSelection(isSelected: Boolean) {
        when (isSelected) {
            true -> {
                val color = context.color(R.color.app_red)
                textView.setTextColor(color)
                iconView.setColorFilter(color)
            }
            else -> {
                textView.setTextColor(context.color(R.color.app_gray_dark))
                iconView.clearColorFilter()
            }
        }
    }
}
