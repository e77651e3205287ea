/*
 * Shows one product-recall row: on creation it inflates the recall item layout into itself, fills
 * the parent's width with wrapped height, and sets padding and a ripple background. Its three text
 * properties read and write the title, best-before and reason text views by id. They hold no state
 * of their own and work only after that inflation has run.
 */
package de.mineto.app.components.products.recall.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import de.mineto.app.R
import de.mineto.app.extensions.padding
import de.mineto.app.ui.widgets.FontTextView

class ProductRecallItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.component_product_recall_item, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        padding = 20
        setBackgroundResource(R.drawable.default_ripple_rectangle)
    }

    /**
     * Each get and set looks the child view up again with findViewById; no reference is cached.
     */
    var titleText: CharSequence?
        get() = findViewById<FontTextView>(R.id.productTitleView).text
        set(value) {
            findViewById<FontTextView>(R.id.productTitleView).text = value
        }

    var bestBeforeText: CharSequence?
        get() = findViewById<TextView>(R.id.bestBeforeView).text
        set(value) {
            findViewById<TextView>(R.id.bestBeforeView).text = value
        }

    var reasonText: CharSequence?
        get() = findViewById<TextView>(R.id.reasonView).text
        set(value) {
            findViewById<TextView>(R.id.reasonView).text = value
        }

}
