/*
 * Copies a handout's size and image list into the presentation model, pairing each image's
 * original with its thumbnail.
 */
package de.mineto.app.components.products.data

import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.presentation.stationary.handout.model.PresentationHandout
import javax.inject.Inject

class HandoutMapper @Inject constructor() {

    /**
     * An empty image list maps to an empty list.
     */
    fun map(from: RemoteMarketOffers.Handout) = PresentationHandout(
        width = from.width,
        height = from.height,
        images = from.images.map { image -> PresentationHandout.Image(image.original, image.thumbnail) }
    )

}
