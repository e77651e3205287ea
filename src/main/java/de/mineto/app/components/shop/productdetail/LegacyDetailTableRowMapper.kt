/*
 * Builds a DetailTable row from a cost table row, converting each cell with
 * LegacyDetailTableRowCellMapper.
 */
package de.mineto.app.components.shop.productdetail

import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.common.Mapper

import javax.inject.Inject

class LegacyDetailTableRowMapper @Inject constructor(
    private val cellMapper: LegacyDetailTableRowCellMapper
) : Mapper<ProductDetail.DeliveryDetails.CostsTable.Row, DetailTable.Row> {

    /**
     * A null cell list stays null. mapNotNull drops invalid cells, so three cells with one missing
     * its type give a two-cell row.
     */
    override fun map(from: ProductDetail.DeliveryDetails.CostsTable.Row): DetailTable.Row =
        DetailTable.Row(from.cells?.mapNotNull(cellMapper::map))
}
