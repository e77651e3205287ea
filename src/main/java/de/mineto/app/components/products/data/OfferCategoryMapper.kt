/*
 * Turns a remote offer category into a Category keyed by its order.
 */
package de.mineto.app.components.products.data

import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.app.models.Category
import de.mineto.common.Mapper
import javax.inject.Inject

class OfferCategoryMapper @Inject constructor() : Mapper<RemoteMarketOffers.Category, Category> {

    /**
     * The id is the order as text, e.g. order 3 gives "3", which matches the categoryId that
     * mapOffers sets on offers.
     */
    override fun map(from: RemoteMarketOffers.Category) = Category(
        id = from.order.toString(),
        name = from.title
    )
}
