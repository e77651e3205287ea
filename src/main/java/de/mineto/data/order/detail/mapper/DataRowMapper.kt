/*
 * Converts a data row into a domain row by passing every cell, in order, through the cell mapper,
 * so an empty cell list gives an empty row.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataRow
import de.mineto.domain.order.detail.model.Row

import javax.inject.Inject

class DataRowMapper @Inject constructor(
    private val cellMapper: DataCellMapper
) : Mapper<DataRow, Row> {

    override fun map(from: DataRow) =
        Row(
            cells = from.cells.map(cellMapper::map)
        )
}
