/*
 * Converts an API cost table into a data table by mapping every row through the row mapper.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiTable
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataTable
import javax.inject.Inject

class ApiTableMapper @Inject constructor(
    private val rowMapper: ApiRowMapper
) : Mapper<ApiTable, DataTable> {
    override fun map(from: ApiTable): DataTable {
        return DataTable(
            rows = from.rows?.map { rowMapper.map(it) }.orEmpty()
        )
    }
}
