/*
 * Maps a data cost table to a domain table by converting each row, which in turn converts each of
 * its cells, so row and cell order are kept.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataTable
import de.mineto.domain.order.detail.model.Table

import javax.inject.Inject

class DataTableMapper @Inject constructor(
    private val rowMapper: DataRowMapper
) : Mapper<DataTable, Table> {

    override fun map(from: DataTable) =
        Table(
            rows = from.rows.map(rowMapper::map)
        )
}
