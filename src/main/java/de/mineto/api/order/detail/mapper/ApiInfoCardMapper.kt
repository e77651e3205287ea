/*
 * Converts an API info card into its data-layer form, keeping the title and turning an absent
 * subtitle into an empty string.
 */
package de.mineto.api.order.detail.mapper

import de.mineto.api.order.detail.model.ApiInfoCard
import de.mineto.common.Mapper
import de.mineto.data.order.detail.model.DataInfoCard
import javax.inject.Inject

class ApiInfoCardMapper @Inject constructor() : Mapper<ApiInfoCard, DataInfoCard> {
    override fun map(from: ApiInfoCard): DataInfoCard {
        return DataInfoCard(from.title, from.firstSubtitle.orEmpty(), from.secondSubtitle.orEmpty())
    }
}
