/*
 * Callbacks a landing page screen implements to receive the checkout overview and categories, show
 * an error state, and open a category, offers or themes.
 */
package de.mineto.presentation.landingpage.view

import de.mineto.presentation.category.model.PresentationCategory
import de.mineto.presentation.checkout.overview.PresentationCheckoutOverview

interface LandingPageView {
    fun setCheckoutOverview(checkoutOverview: PresentationCheckoutOverview)
    fun setCategories(categories: List<PresentationCategory>)
    fun showErrorStateView()
    fun showCategory(presentationCategory: PresentationCategory)
    fun showOffers()
    fun showThemes()
}
