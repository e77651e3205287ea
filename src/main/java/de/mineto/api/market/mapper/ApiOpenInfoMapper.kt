/*
 * Turns API opening information into the data-layer form by flattening the current state and
 * mapping each interval through the injected interval mapper.
 */
package de.mineto.api.market.mapper

import de.mineto.api.market.model.ApiOpeningInformation
import de.mineto.common.Mapper
import de.mineto.data.market.model.DataOpeningInformation
import javax.inject.Inject

class ApiOpenInfoMapper @Inject constructor(
    private val apiOpenIntervalMapper: ApiOpenIntervalMapper
) : Mapper<ApiOpeningInformation, DataOpeningInformation> {

    override fun map(from: ApiOpeningInformation) = with(from) {
        // Regular and special hours both use the same interval mapper and keep their list order.
        DataOpeningInformation(
            currentStateText = currentState.currentStateText,
            currentStateColor = currentState.currentStateColor,
            openingHours = openingHours.map { apiOpenIntervalMapper.map(it) },
            specialOpeningHours = specialOpeningHours.map { apiOpenIntervalMapper.map(it) }
        )
    }
}
