/*
 * Flattens the offers of every category into one list, keeping category order.
 */
@file:JvmName("OfferSearchToLegacyMapperKt")

package de.mineto.app.components.products.data

import de.mineto.app.api.responses.products.search.RemoteMarketOffers
import de.mineto.presentation.stationary.offer.model.PresentationOffer

/**
 * E.g. order 1 with two offers and order 2 with one give three offers tagged "1", "1", "2"; null
 * categories give an empty list.
 */
internal fun RemoteMarketOffers.mapOffers(mapper: OfferMapper): List<PresentationOffer> =
    categories?.flatMap { category ->
        category.offers.map { mapper.map(it, category.order.toString()) }
    } ?: emptyList()
