/*
 * Callback contract for a tap on a product's favorite icon. The caller passes the hosting
 * fragment, the tapped view, the product and tracking labels, and the theme name and category
 * default to null.
 */
package de.mineto.app.listeners

import androidx.fragment.app.Fragment

import de.mineto.app.components.shop.favorites.ui.widgets.FavActionView
import de.mineto.app.models.Product

interface OnFavIconClickListener {

    fun onFavIconClick(
        fragment: Fragment,
        favActionView: FavActionView,
        product: Product,
        trackingPageName: String,
        addSource: String,
        trackingThemeName: String? = null,
        trackingThemeCategory: String? = null
    )

}
