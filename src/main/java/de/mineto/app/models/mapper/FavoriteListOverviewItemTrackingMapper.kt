/*
 * Reduces a favorites list model to tracking data made of its id, its title and its count as text.
 */
package de.mineto.app.models.mapper

import de.mineto.app.components.tracking.models.TrackingFavorites
import de.mineto.common.Mapper
import de.mineto.domain.productsfavlist.ProductsFavListModel
import javax.inject.Inject

class FavoriteListOverviewItemTrackingMapper @Inject constructor(): Mapper<ProductsFavListModel, TrackingFavorites> {

    override fun map(from: ProductsFavListModel): TrackingFavorites {
        // The id must be non-null, because a null id throws here.
        return TrackingFavorites(from.id!!, from.title, from.count.toString())
    }
}
