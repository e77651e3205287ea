package de.mineto.app.components.shop.favorites.adapters

import de.mineto.domain.productsfavlist.ProductsFavListModel

/**
 * Adapter item holding the view type and, for list items, the fav list to show; the header has no entity.
 */
internal data class AdapterModel(val type: Int, val entity: ProductsFavListModel? = null)
