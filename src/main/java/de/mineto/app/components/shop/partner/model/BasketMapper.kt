package de.mineto.app.components.shop.partner.model

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.app.components.shop.partner.deliverycost.model.DetailTable

/**
 * Turns a merchant basket's cost tables into the parcelable tables of the delivery cost screen.
 * A null list stays null.
 */
object BasketMapper {

    fun from(tables: List<Basket.MerchantBasket.Table>?): ArrayList<DetailTable>? =
        tables?.mapTo(ArrayList()) { table ->
            DetailTable(rows = table.rows?.map { row ->
                DetailTable.Row(row.cells?.map { DetailTable.Row.Cell(it.text, it.type) })
            })
        }
}
