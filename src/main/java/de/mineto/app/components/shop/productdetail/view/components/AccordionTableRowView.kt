/*
 * A horizontal row that rebuilds its children whenever cells is assigned. It creates one
 * AccordionPlainCellView per cell, gives the first column weight 3 and each later column weight 4,
 * and colors each child by the cell's type. rowIndex is read during that rebuild, so set it before
 * cells.
 */
package de.mineto.app.components.shop.productdetail.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.mineto.app.R
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.extensions.color

class AccordionTableRowView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        setBackgroundColor(color(context, R.color.app_white))
    }

    companion object {
        const val CELL_TYPE_DARK = "dark"
        const val CELL_TYPE_REGULAR = "regular"
    }

    /**
     * Only read inside the cells setter; row 0 gets no dividers, and later changes do not touch
     * existing children.
     */
    var rowIndex = 0

    var cells: List<ProductDetail.DetailTable.Row.Cell> = arrayListOf()
        set(value) {
            // Clearing first makes reassignment replace the row instead of appending; an empty
            // list leaves the row blank.
            removeAllViews()
            value.forEachIndexed { i, it  ->
                val isFirst = i == 0
                val view = AccordionPlainCellView(context) // create view for single cell
                // Zero width lets weights split the row: with three cells, the weights are 3, 4
                // and 4, so the first column gets 3/11 and the others 4/11 each.
                view.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = if (isFirst) 3f else 4f

                }
                view.setTextPaddingEnabled(true)
                view.dividerVisible = rowIndex > 0
                view.cell = it

                // dark and regular pick their accordion colors; any other type falls back to
                // white.
                val bgColor = when {
                    it.type == CELL_TYPE_DARK -> color(context, R.color.accordion_table_cell_dark)
                    it.type == CELL_TYPE_REGULAR -> color(context, R.color.accordion_table_cell_bright)
                    else -> color(context, R.color.app_white)
                }
                view.background = bgColor
                addView(view)
            }
            field = value
        }

}
