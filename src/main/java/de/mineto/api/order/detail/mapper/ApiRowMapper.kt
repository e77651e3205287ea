/*
 * Converts an API table row into a data row, mapping each cell through the cell mapper.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiRow
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataRow
import javax.inject.Inject

class ApiRowMapper @Inject constructor(
    private val cellMapper: ApiCellMapper
) : Mapper<ApiRow, DataRow> {
    override fun map(from: ApiRow): DataRow = DataRow(
        cells = from.cells?.map { cellMapper.map(it) }.orEmpty()
    )
}
