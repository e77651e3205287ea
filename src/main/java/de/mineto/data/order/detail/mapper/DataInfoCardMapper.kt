/*
 * Converts a data info card into a domain info card by copying its title and both subtitles field
 * for field, without any other processing.
 */
package de.mineto.data.order.detail.mapper

import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataInfoCard
import de.mineto.domain.order.detail.model.InfoCard

import javax.inject.Inject

class DataInfoCardMapper @Inject constructor() : Mapper<DataInfoCard, InfoCard> {

    override fun map(from: DataInfoCard) =
        InfoCard(
            title = from.title,
            firstSubtitle = from.firstSubtitle,
            secondSubtitle = from.secondSubtitle
        )
}
