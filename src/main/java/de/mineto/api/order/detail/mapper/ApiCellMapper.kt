/*
 * Converts an API table cell into a data-layer cell, copying its text and type unchanged.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiCell
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataCell
import javax.inject.Inject

class ApiCellMapper @Inject constructor() : Mapper<ApiCell, DataCell> {
    override fun map(from: ApiCell): DataCell {
        return DataCell(from.text, from.type)
    }
}
