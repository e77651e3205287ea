/*
 * Toolbar counter widget built on a FrameLayout with an inflated counterView text field. The count
 * is written to and read back from that text through CounterUtils.
 */
package de.mineto.app.components.shoppinglist.count

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import de.mineto.app.R
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setVisible
import de.mineto.app.utils.CounterUtils
import kotlinx.android.synthetic.main.component_shopping_list_item_count_view.view.counterView

class ShoppingListItemCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout's children to this view; counterView cannot be reached until this
        // has run.
        FrameLayout.inflate(context, R.layout.component_shopping_list_item_count_view, this)
    }

    fun getCount(): Int {
        // The count is read back from the displayed text, not from a stored field.
        return CounterUtils.getCount(this.counterView.text)
    }

    fun setCount(count: Int, animated: Boolean) {
        // Runs on every update, so the counter becomes visible the first time a count is set.
        this.counterView.setVisible()
        CounterUtils.setCount(this.counterView, count, animated)
    }

    fun setTextColor(colorResId: Int) {
        this.counterView.setTextColor(context.color(colorResId))
    }
}
