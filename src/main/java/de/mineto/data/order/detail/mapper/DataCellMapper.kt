/*
 * Copies a data-layer cell's text and type unchanged into a domain cell, and the row mapper calls
 * it for each cell of a row.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataCell
import de.mineto.domain.order.detail.model.Cell

import javax.inject.Inject

class DataCellMapper @Inject constructor() : Mapper<DataCell, Cell> {

    override fun map(from: DataCell) =
        Cell(
            text = from.text,
            type = from.type
        )
}
