/*
 * A full-width row that inflates its own title, count and clear-button layout, with side padding
 * and a white ripple background. Callers set the title text, then call setCount to replace the
 * clear button with a count.
 */
package de.mineto.app.components.shop.search.adapters.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.mineto.app.R
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPaddings
import de.mineto.app.extensions.setVisible

class TextFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_text_filter_item_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPaddings(8, 0, 8, 0)
        setBackgroundResource(R.drawable.default_ripple_rectangle_white_bg)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.titleView).text = title
    }

    /**
     * Hides the clear button and shows the count in parentheses, so 5 displays as (5); nothing in
     * this class shows the clear button again.
     */
    fun setCount(count: Long) {
        findViewById<ImageView>(R.id.clearButton).setGone()
        findViewById<TextView>(R.id.countView).setVisible()
        findViewById<TextView>(R.id.countView).text = "($count)"
    }
}
