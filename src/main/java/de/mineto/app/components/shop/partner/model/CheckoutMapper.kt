package de.mineto.app.components.shop.partner.model

import de.mineto.app.api.responses.checkout.CheckoutModel
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable

/**
 * Turns the checkout's cost tables into the parcelable tables of the delivery cost screen.
 */
object CheckoutMapper {

    fun from(tables: List<CheckoutModel.OrderDetail.Table>): List<DetailTable> =
        tables.map { table ->
            DetailTable(rows = table.rows?.map { row ->
                DetailTable.Row(row.cells?.map { DetailTable.Row.Cell(it.text, it.type) })
            })
        }
}
