/*
 * A toolbar-sized frame with an icon and a counter text; the count is kept only in the counter's
 * text, written and read back through the setCount and getCount extensions.
 */
package de.mineto.app.components.shop.basket.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import de.mineto.app.R
import de.mineto.app.extensions.dimensionPixelSize
import de.mineto.app.extensions.findById
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.getCount
import de.mineto.app.utils.setCount

class BasketItemCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs on first access, after init has inflated the layout.
     */
    val counter: TextView by lazy { findById(R.id.basketCounter) as TextView }
    val icon: View by lazy { findById(R.id.icon) as View }

    init {
        inflate(context, R.layout.component_basket_item_count_view, this)
        val width = context.dimensionPixelSize(R.dimen.toolbar_action_layout_width)
        val height = context.dimensionPixelSize(R.dimen.toolbar_action_layout_height)
        layoutParams = LayoutParams(width, height)
    }

    fun getCount(): Int {
        return counter.text.getCount()
    }

    fun setCount(count: Int) {
        // Zero or negative counts are still written before the counter is hidden, so getCount
        // returns them and not the previous value.
        if (count > 0) {
            counter.setVisible()
            counter.setCount(count, true)
        } else {
            counter.setCount(count, true)
            counter.setGone()
        }
    }

}
