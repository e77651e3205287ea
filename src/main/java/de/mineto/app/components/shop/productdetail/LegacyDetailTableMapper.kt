/*
 * Converts one delivery cost table into a DetailTable, keeping its title and mapping each row
 * through LegacyDetailTableRowMapper.
 */
package de.mineto.app.components.shop.productdetail

import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.common.Mapper

import javax.inject.Inject

class LegacyDetailTableMapper @Inject constructor(
    private val rowMapper: LegacyDetailTableRowMapper
) : Mapper<ProductDetail.DeliveryDetails.CostsTable, DetailTable> {

    /**
     * Row order and count are kept; only the cells inside each row can be filtered further down.
     */
    override fun map(from: ProductDetail.DeliveryDetails.CostsTable): DetailTable =
        with(from) {
            DetailTable(
                title = title,
                rows = rows.map(rowMapper::map)
            )
        }
}
