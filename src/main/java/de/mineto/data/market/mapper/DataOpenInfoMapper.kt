/*
 * Converts data opening information to the domain form, copying the current state text and color
 * as they are. Both the regular and the special opening-hour lists go through the same interval
 * mapper, which keeps their order, and empty lists stay empty.
 */
package de.mineto.data.market.mapper

import de.mineto.common.Mapper
import de.mineto.data.market.model.DataOpeningInformation
import de.mineto.domain.market.model.OpeningInformation
import javax.inject.Inject

class DataOpenInfoMapper @Inject constructor(
    private val openIntervalMapper: DataOpenIntervalMapper
) : Mapper<DataOpeningInformation, OpeningInformation> {

    override fun map(from: DataOpeningInformation): OpeningInformation {
        return OpeningInformation(
            currentStateText = from.currentStateText,
            currentStateColor = from.currentStateColor,
            openingHours = from.openingHours.map { openIntervalMapper.map(it) },
            specialOpeningHours = from.specialOpeningHours.map { openIntervalMapper.map(it) }
        )
    }
}
