/*
 * Copies the current state text and colour from the domain opening information into the
 * presentation model. The opening hour lists are not carried over here; the market mapper flattens
 * them separately.
 */
package de.mineto.presentation.stationary.market.mapper

import de.mineto.common.Mapper
import de.mineto.domain.market.model.OpeningInformation
import de.mineto.presentation.stationary.market.model.PresentationOpeningInformation
import javax.inject.Inject

class PresentationOpenInfoMapper @Inject constructor() :
    Mapper<OpeningInformation, PresentationOpeningInformation> {

    override fun map(from: OpeningInformation): PresentationOpeningInformation {
        return PresentationOpeningInformation(
            currentStateText = from.currentStateText,
            currentStateColor = from.currentStateColor
        )
    }
}
