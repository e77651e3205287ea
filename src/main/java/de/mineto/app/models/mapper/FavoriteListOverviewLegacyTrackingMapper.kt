/*
 * Builds a FAVORITES-type ProductsFavListModel from a FavoriteList, using its id and name. The
 * product list is empty, and the line-item count is given both as a number and as a formatted
 * label.
 */
package de.mineto.app.models.mapper

import de.mineto.app.api.models.shop.favorites.FavoriteList
import de.mineto.common.Mapper
import de.mineto.domain.productsfavlist.ProductsFavListModel
import de.mineto.domain.productsfavlist.ProductsFavListType
import java.util.Locale
import javax.inject.Inject

/**
 *  Don't use this elsewhere outside FavListsOverviewControllerImpl.
 */
@Deprecated(message = "See javadoc - don't use this elsewhere outside FavListsOverviewControllerImpl")
class FavoriteListOverviewLegacyTrackingMapper @Inject constructor(): Mapper<FavoriteList, ProductsFavListModel> {

    private companion object {
        /**
         * Wraps the count in parentheses, so a list with 3 line items gets "(3)".
         */
        private const val STRING_COUNT_FORMAT = "(%d)"
    }

    override fun map(from: FavoriteList): ProductsFavListModel {
        // Locale.US keeps the label's digits in ASCII whatever the default locale is.
        return ProductsFavListModel(from.id, ProductsFavListType.FAVORITES, from.name,
                emptyList(), from.lineItems.size,
                String.format(Locale.US, STRING_COUNT_FORMAT, from.lineItems.size))
    }
}
