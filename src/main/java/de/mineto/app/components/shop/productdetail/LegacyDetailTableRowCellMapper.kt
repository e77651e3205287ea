/*
 * Converts one delivery cost table cell into a DetailTable cell, or into null when the cell cannot
 * be shown.
 */
package de.mineto.app.components.shop.productdetail

import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.common.Mapper

import javax.inject.Inject

class LegacyDetailTableRowCellMapper @Inject constructor() :
    Mapper<ProductDetail.DeliveryDetails.CostsTable.Row.Cell, DetailTable.Row.Cell?> {

    override fun map(from: ProductDetail.DeliveryDetails.CostsTable.Row.Cell): DetailTable.Row.Cell? =
        with(from) {
            // A cell needs both text and type; if either is null the result is null, and the row
            // mapper then drops it.
            if (text != null && type != null) {
                DetailTable.Row.Cell(
                    text = text,
                    type = type
                )
            } else null
        }
}
