/*
 * Callbacks LandingPageAdapter calls, chosen by the clicked category's type.
 */
package de.mineto.app.components.shop.landingpage.adapters

import de.mineto.presentation.category.model.PresentationCategory

interface LandingPageClickListener {
    fun onCategoryClick(item: PresentationCategory)
    fun onThemesClick()
    fun onOffersClick()
}
