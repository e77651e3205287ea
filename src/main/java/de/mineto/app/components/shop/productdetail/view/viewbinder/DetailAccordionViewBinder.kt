/*
 * Builds one AccordionLayout per detail table and fills it from that table's rows. Plain rows show
 * their first cell as AccordionPlainCellView, and table rows show all cells as
 * AccordionTableRowView. Sections are inserted at their list position, and the same group is
 * returned.
 */
package de.mineto.app.components.shop.productdetail.view.viewbinder

import android.content.Context

import de.mineto.app.components.shop.productdetail.view.components.AccordionPlainCellView
import de.mineto.app.components.shop.productdetail.view.components.AccordionTableRowView
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.ui.widgets.accordion.AccordionGroup
import de.mineto.app.ui.widgets.accordion.AccordionLayout

/**
 * Binder for details subview in product detail.
 */
object DetailAccordionViewBinder {
    private const val STYLE_PLAIN = "plain"
    private const val STYLE_TABLE = "table"

    fun bind(
        context: Context,
        view: AccordionGroup,
        details: List<ProductDetail.DetailTable>
    ): AccordionGroup {
        details.forEachIndexed { index, detailTable ->
            val accordionLayout = AccordionLayout(context)
            view.addView(accordionLayout, index)
            // A null title gives an empty headline; null rows leave the section empty.
            accordionLayout.setHeadline(detailTable.title ?: "")
            detailTable.rows?.forEachIndexed { rowIndex, row ->
                if (row.cells != null) {
                    when (row.type) {
                        STYLE_PLAIN -> {
                            // first() throws on an empty list, so a plain row needs at least one
                            // cell.
                            val propertyValue = row.cells.first()
                            val cell = AccordionPlainCellView(context).apply { cell = propertyValue }
                            accordionLayout.addContent(cell)
                        }
                        STYLE_TABLE -> {
                            val rowView = AccordionTableRowView(context).apply {
                                this.rowIndex = rowIndex
                                cells = row.cells
                            }
                            accordionLayout.addContent(rowView)
                        }
                    }
                }
            }
        }
        return view
    }
}
