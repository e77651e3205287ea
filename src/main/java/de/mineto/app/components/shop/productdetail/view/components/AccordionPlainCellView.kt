/*
 * A FrameLayout that inflates the cell layout and shows the text of one detail-table cell.
 * Assigning cell writes the text and switches the typeface by the cell's type. The divider starts
 * hidden and is switched through dividerVisible. Inner text padding is toggled separately.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.color
import de.mineto.app.extensions.setGone
import de.mineto.app.extensions.setPadding
import kotlinx.android.synthetic.main.component_product_detail_cell_view.view.*

class AccordionPlainCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // The setter only recolors the view; the getter keeps returning the initial color.
    var background: Int = color(context, R.color.app_white)
        set(value) {
            setBackgroundColor(value)
        }

    init {
        inflate(context, R.layout.component_product_detail_cell_view, this)

        // background is declared above this block, so its initializer has already run and this
        // paints the default white.
        setBackgroundColor(background)
        // New cells start without a divider; AccordionTableRowView turns it on per row.
        divider.setGone()
    }

    var cell: ProductDetail.DetailTable.Row.Cell? = null
        set(value) {

            // A null cell leaves the previous text and typeface on screen and only clears the
            // stored field.
            value?.let {
                textView.text = it.text

                // Only the exact type string bold takes the first branch; every other value takes
                // the else branch.
                if (it.type == "bold") {
                    textView.setTypeface(2)
                }else{
                    textView.setTypeface(0)
                }

            }
            field = value
        }

    fun setTextPaddingEnabled(enabled: Boolean) {
        // Enabled passes a fixed 16 to the setPadding extension, and disabled passes zero.
        textView.setPadding(if (enabled) 16 else 0)
    }

    // The getter reads the live view, so it is true only while the divider's visibility is
    // VISIBLE.
    var dividerVisible: Boolean
        get() = divider.visibility == View.VISIBLE
        set(value) {
            divider.setGone(!value)
        }


}
