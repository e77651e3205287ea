/*
 * Common shape of theme tiles: a type string, plus a product that is null unless overridden.
 */
package de.mineto.app.components.shop.themes.models

import android.os.Parcelable

import de.mineto.app.models.Product
import de.mineto.app.models.ProductHolder

interface Tile : ProductHolder, Parcelable {
    val type: String

    @Suppress("PROPERTY_TYPE_MISMATCH_ON_OVERRIDE")
    override val product: Product?
        get() = null

}
